/*
 * Looks up a user and, on success, applies the stored no-disturb value to that user.
 * SetNoDisturbCallback reports the outcome of that second call by reading this object's result
 * field.
 */
package com.jalderio.jmessageflutter;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

import io.flutter.plugin.common.MethodChannel;

class UserNoDisturbCallback extends GetUserInfoCallback {

    final int noDisturb;
    final MethodChannel.Result result;

    UserNoDisturbCallback(JMessagePlugin plugin, int noDisturb, MethodChannel.Result result) {
        this.noDisturb = noDisturb;
        this.result = result;
    }

    @Override
    public void gotResult(int code, String desc, UserInfo userInfo) {
        if (code == 0) {
            userInfo.setNoDisturb(this.noDisturb, new SetNoDisturbCallback(this));
        } else {
            // A failed lookup ends the chain here, so no no-disturb update is attempted.
            ResultReporter.handleResult(code, desc, this.result);
        }
    }

}
