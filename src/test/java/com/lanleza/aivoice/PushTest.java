/*
 * Checks push handling end to end. After a sign-in through the API and a normal start, the app
 * must upload a device token tied to the user's session token. Starting PushActivity with a
 * notification body whose extra path names webViewPage must then lead to WebViewActivity loaded
 * with the encoded URL.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.StartDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanleza.aivoice.data.User;
import com.lanleza.aivoice.ui.PushActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: the device's push token is sent for the signed-in user; a notification tap opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends WithServer {

    @Test
    public void theDeviceTokenIsSentAndANotificationTapOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User user = signIn("13800000061");
        Activity main = StartDriver.startToMain(app);
        // Waits up to 30 s for an upload line that carries both the session token and a
        // deviceToken of exactly 44 lowercase hex characters.
        assertTrue("the push token is sent", waitFor(30, () -> TestServer.get().log.stream().anyMatch(l ->
                l.startsWith("customerDevice/uploadToken ") && l.contains("token=" + user.getToken()) && l.matches(".*deviceToken=[0-9a-f]{44}.*"))));
        // The token the app holds must be the one that was uploaded.
        String token = App.Companion.getInstance().getDeviceToken();
        assertTrue(TestServer.get().log.stream().anyMatch(l -> l.startsWith("customerDevice/uploadToken ") && l.contains("deviceToken=" + token)));

        String url = TestServer.get().baseUrl() + "h5/activity";
        // The inner URL is percent-encoded so its own characters stay inside the path's url
        // parameter.
        String body = "{\"title\":\"活动\",\"extra\":{\"path\":\"webViewPage?url=" + URLEncoder.encode(url, StandardCharsets.UTF_8) + "\"}}";
        // Starting PushActivity with the body extra is what a notification tap would hand it.
        Activity tap = StartDriver.start(new Intent(app, PushActivity.class).putExtra("body", body));
        Activity page = StartDriver.followUntil(app, tap, "WebViewActivity", Duration.ofSeconds(10));
        assertEquals("WebViewActivity", page.getClass().getSimpleName());
        // The app appends a query string to the page URL, so only the prefix up to "?" is fixed.
        assertTrue(page.getIntent().getStringExtra("URL").startsWith(url + "?"));
    }
}
