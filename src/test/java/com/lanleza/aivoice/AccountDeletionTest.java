/*
 * Walks a signed-in app from the main screen's mine tab through settings to the account deletion
 * web page, then calls that page's JavaScript bridge directly, as the page's script would. The
 * order matters: clearChatRecord is called first and must leave the user signed in, so the later
 * sign-out can only come from logoutAccount. The test then checks three effects: the app goes back
 * to MainActivity, the test server logged a logout request carrying the user's token, and the
 * stored token is empty.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.shown;
import static com.lanleza.aivoice.StartDriver.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import app.databinding.FragmentSettingBinding;
import app.databinding.MineFragmentBinding;
import com.lanleza.aivoice.base.BaseFragment;
import com.lanleza.aivoice.data.User;
import com.lanleza.aivoice.ui.main.mine.MineFragment;
import com.lanleza.aivoice.ui.main.mine.setting.SettingFragment;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account deletion: Settings → 注销账户 opens its page, whose logoutAccount signs the account out. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest extends WithServer {

    @Test
    public void theDeletionPageSignsTheAccountOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User user = signIn("13800000041");
        Activity main = StartDriver.startToMain(app);
        main.findViewById(R.id.ll_tab_mine).performClick();
        // Runs the queued main-thread work so the tab switch has shown MineFragment before its
        // binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragmentBinding) shown(main, MineFragment.class).getBinding()).settingsItem.getRoot().performClick();
        Activity container = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(5));
        ((FragmentSettingBinding) ((BaseFragment<?>) shown(container, SettingFragment.class)).getBinding()).rowFive.performClick();
        Activity page = StartDriver.followUntil(app, container, "WebViewActivity", Duration.ofSeconds(5));
        WebView web = StartDriver.find(page.getWindow().getDecorView(), WebView.class, null);
        assertNotNull(web);

        // The bridge object's class is not named in this code, so each of its methods is looked up
        // by name through reflection; both take two strings.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("clearChatRecord", String.class, String.class).invoke(bridge, "{}", "1");
        // assertFalse passes only if the signed-out condition is not met within the 3 s wait, so
        // clearing the chat must not sign the user out.
        assertFalse("clearing the chat keeps the account", StartDriver.waitFor(3, () -> !App.Companion.getInstance().isLoggedIn()));
        bridge.getClass().getMethod("logoutAccount", String.class, String.class).invoke(bridge, "{}", "2");
        assertTrue("signed out", StartDriver.waitFor(30, () -> !App.Companion.getInstance().isLoggedIn()));
        Activity after = StartDriver.followUntil(app, page, "MainActivity", Duration.ofSeconds(10));

        assertEquals("MainActivity", after.getClass().getSimpleName());
        // The log line must start with the logout path and carry this user's token.
        assertTrue(TestServer.get().log.stream().anyMatch(l -> l.startsWith("login/logout ") && l.contains("token=" + user.getToken())));
        assertEquals("", MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN"));
    }
}
