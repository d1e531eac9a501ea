// Stand-in for Umeng's PushAgent (push service). There is no push service here: registration hands
// back a device token made from the device (its ANDROID_ID and the app's package, hashed), the same
// for the same device and app, as the service's token would be.
package com.umeng.message;

import android.content.Context;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void register(UPushRegisterCallback callback) {
        if (callback == null) return;
        try {
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((device + "/" + context.getPackageName()).getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 22; i++) token.append(String.format("%02x", hash[i]));
            callback.onSuccess(token.toString());
        } catch (Exception e) {
            callback.onFailure("-1", String.valueOf(e));
        }
    }
}
