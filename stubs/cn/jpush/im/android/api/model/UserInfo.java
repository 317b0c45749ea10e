// Replacement for the IM SDK's user: a user the in-memory server keeps.
package cn.jpush.im.android.api.model;

import cn.jpush.im.api.BasicCallback;

public class UserInfo {
  private final String userName;
  private int noDisturb;

  public UserInfo(String userName) {
    this.userName = userName;
  }

  public void setNoDisturb(int noDisturb, BasicCallback callback) {
    System.out.println("user " + userName + " noDisturb -> " + noDisturb);
    this.noDisturb = noDisturb;
    callback.gotResult(0, "Success");
  }
}
