// Replacement for the IM SDK's callback that answers a code and a description.
package cn.jpush.im.api;

public abstract class BasicCallback {
  public abstract void gotResult(int code, String desc);
}
