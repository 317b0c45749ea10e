// Replacement for the IM SDK's group lookup callback.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

public abstract class GetGroupInfoCallback {
  public abstract void gotResult(int code, String desc, GroupInfo groupInfo);
}
