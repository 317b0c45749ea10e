/*
 * Passes the code and message of a no-disturb update to the Flutter result held by the
 * UserNoDisturbCallback that created it.
 */
package com.jalderio.jmessageflutter;

import cn.jpush.im.api.BasicCallback;

class SetNoDisturbCallback extends BasicCallback {

    final UserNoDisturbCallback outer;

    SetNoDisturbCallback(UserNoDisturbCallback outer) {
        this.outer = outer;
    }

    @Override
    public void gotResult(int code, String desc) {
        ResultReporter.handleResult(code, desc, this.outer.result);
    }
}
