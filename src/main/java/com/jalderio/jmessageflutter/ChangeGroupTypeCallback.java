/*
 * Fetches a group's info, then switches the group to private or public according to a string, and
 * reports the outcome to a Flutter method-channel result through ResultReporter. A failed lookup
 * is reported with its own code and message. A successful lookup starts a second asynchronous
 * call, and that call's callback reports its own code instead.
 */
package com.jalderio.jmessageflutter;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupBasicInfo;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.api.BasicCallback;

import io.flutter.plugin.common.MethodChannel;

class ChangeGroupTypeCallback extends GetGroupInfoCallback {

    final String type;
    final MethodChannel.Result result;

    ChangeGroupTypeCallback(JMessagePlugin plugin, String type, MethodChannel.Result result) {
        this.type = type;
        this.result = result;
    }

    @Override
    public void gotResult(int code, String desc, GroupInfo groupInfo) {
        if (code == 0) {

            // Matching is exact and case-sensitive, and type must be non-null or equals throws.
            // Any other value, such as "Private", reaches the parameter-error branch below.
            if (type.equals("private")) {
                groupInfo.changeGroupType(GroupBasicInfo.Type.private_group, new BasicCallback() {
                    @Override
                    public void gotResult(int code, String desc) {
                        // The qualified this reaches the outer object's result, because a bare
                        // this here would be the anonymous BasicCallback.
                        ResultReporter.handleResult(code, desc, ChangeGroupTypeCallback.this.result);
                    }
                });

            } else if (type.equals("public")) {
                groupInfo.changeGroupType(GroupBasicInfo.Type.public_group, new BasicCallback() {
                    @Override
                    public void gotResult(int code, String desc) {
                        ResultReporter.handleResult(code, desc, ChangeGroupTypeCallback.this.result);
                    }
                });

            } else {
                // Unknown group type: report it as a parameter error
                ResultReporter.handleResult(1, "Parameters error:" + this.type, this.result);
            }
        } else {
            ResultReporter.handleResult(code, desc, this.result);
        }
    }

}
