// Stand-in for Umeng push's notification-click handler. A notification click carries the message
// in the intent extra "body" (JSON); without one, onMessage gets an empty message.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        UMessage message = null;
        String body = intent != null ? intent.getStringExtra("body") : null;
        if (body != null) {
            try {
                message = new Gson().fromJson(body, UMessage.class);
            } catch (Exception ignored) {
            }
        }
        onMessage(message != null ? message : new UMessage());
    }

    protected abstract void onMessage(UMessage msg);
}
