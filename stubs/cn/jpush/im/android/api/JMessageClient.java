// Replacement for the IM SDK's client and its server: groups and users kept in memory.
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class JMessageClient {
  /**
   * The SDK's client has no such public maps; here they play the IM server's groups and users.
   */
  public static final Map<Long, GroupInfo> groups = new HashMap<>();
  public static final Map<String, UserInfo> users = new HashMap<>();

  public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
    GroupInfo group = groups.get(groupId);
    callback.gotResult(group == null ? 404 : 0, group == null ? "no group " + groupId : "Success", group);
  }

  public static String userKey(String username, String appKey) {
    return username + "@" + appKey;
  }

  public static void getUserInfo(String username, String appKey, GetUserInfoCallback callback) {
    UserInfo user = users.get(userKey(username, appKey));
    callback.gotResult(user == null ? 404 : 0, user == null ? "no user " + username : "Success", user);
  }
}
