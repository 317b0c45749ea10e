// Replacement for the IM SDK's group: a group the in-memory server keeps.
package cn.jpush.im.android.api.model;

import cn.jpush.im.api.BasicCallback;

public class GroupInfo extends GroupBasicInfo {
  private final long groupId;
  private Type groupType = Type.private_group;

  public GroupInfo(long groupId) {
    this.groupId = groupId;
  }

  public void changeGroupType(Type type, BasicCallback callback) {
    System.out.println("group " + groupId + " type -> " + type);
    groupType = type;
    callback.gotResult(0, "Success");
  }
}
