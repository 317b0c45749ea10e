/*
 * Short-lived activity that hands each incoming intent to WechatIntentHandler and then finishes,
 * whether it is newly created or reused.
 */
package com.prirolix.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class WechatCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        this.handleIntent(intent);
        this.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent. The activity still finishes
        // when the intent is null.
        this.setIntent(intent);
        if (null != intent) {
            this.handleIntent(intent);
        }

        this.finish();
    }

    private final void handleIntent(Intent intent) {
        WechatIntentHandler.Companion.handleIntent(this, intent);
    }
}
