// Replacement for the IM SDK's user lookup callback.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {
  public abstract void gotResult(int code, String desc, UserInfo userInfo);
}
