/*
 * Robolectric tests that drive the app's start-up against the test server inherited from
 * WithServer, through StartDriver's helpers for launching, finding dialogs, clicking by visible
 * text and following activity starts. Each test launches the splash and acts on the privacy
 * dialog, which it picks out by its 不同意 text. The first test launches twice in one run, so the
 * consent given at the first start is what keeps the second start free of the dialog and leads it
 * to the splash ad instead.
 */
package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start job: splash, privacy consent, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithServer {

    /**
     * Several dialogs can be up during start-up, so the privacy one is picked by content: the one
     * holding a 不同意 text view.
     */
    private static Dialog privacyDialog() throws InterruptedException {
        return StartDriver.dialogWhere(view -> StartDriver.find(view, TextView.class, "不同意") != null);
    }

    @Test
    public void firstStartAsksConsentThenShowsHomeAndLaterStartsDoNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = StartDriver.launch(app);
        View dialog = privacyDialog().getWindow().getDecorView();
        // A null text makes find match any CheckBox; it must be ticked before 同意, or the dialog
        // stays up with a toast, as agreeNeedsTheCheckbox checks.
        StartDriver.find(dialog, CheckBox.class, null).setChecked(true);
        assertTrue(StartDriver.clickText(dialog, "同意"));

        Activity main = StartDriver.followUntil(app, splash, "MainActivity", Duration.ofSeconds(30));
        assertEquals("MainActivity", main.getClass().getSimpleName());
        Fragment home = null;
        // The loop keeps the last visible fragment, so with several visible the latest one counts.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                home = f;
            }
        }
        assertNotNull("a tab shows", home);
        assertEquals("HomeFragment", home.getClass().getSimpleName());
        // Each server log line starts with the request path and a space.
        assertTrue("the splash fetched the app config from the server",
                TestServer.get().log.stream().anyMatch(line -> line.startsWith("sys/appConfig ")));

        // A second launch in the same app reuses the consent stored above.
        Activity second = StartDriver.launch(app);
        assertNull("no privacy dialog on a later start", StartDriver.shownDialog(view -> StartDriver.find(view, TextView.class, "不同意") != null));
        assertTrue("the splash ad shows its button", StartDriver.waitFor(10, () -> second.findViewById(R.id.iv_ad_click).hasOnClickListeners()));
        second.findViewById(R.id.iv_ad_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> started = new ArrayList<>();
        // Drains every intent Robolectric queued, since the ad click may start more than one
        // screen.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next);
        assertTrue("the main screen opens", started.stream().anyMatch(i -> i.getComponent().getClassName().endsWith(".MainActivity")));
        assertTrue("and the ad's page over it", started.stream().anyMatch(i -> i.getComponent().getClassName().endsWith(".WebViewActivity")
                && i.getStringExtra("URL").contains("h5/splash-ad")));
    }

    @Test
    public void consentGivenInTheSecondDialogLeadsToTheServerSetting() throws Exception {
        StartDriver.launch(RuntimeEnvironment.getApplication());
        assertTrue(StartDriver.clickText(privacyDialog().getWindow().getDecorView(), "不同意"));
        // Refusing opens a tips dialog (tv_tips); its 确定 leads on to the server-setting dialog
        // with rb_dev.
        assertTrue(StartDriver.clickText(StartDriver.dialogWhere(view -> view.findViewById(R.id.tv_tips) != null).getWindow().getDecorView(), "确定"));
        View setting = StartDriver.dialogWhere(view -> view.findViewById(R.id.rb_dev) != null).getWindow().getDecorView();
        setting.findViewById(R.id.rb_dev).performClick(); // 测试环境
        assertTrue(StartDriver.clickText(setting, "确定"));
        // The choice is stored as index 1 under SERVER_ARRAY_INDEX; the 0 default covers a missing
        // key.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 0));
    }

    @Test
    public void agreeNeedsTheCheckbox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = StartDriver.launch(app);
        Dialog dialog = privacyDialog();
        assertTrue(StartDriver.clickText(dialog.getWindow().getDecorView(), "同意"));

        // Only 3 seconds, because MainActivity is expected never to appear; followUntil then
        // returns whatever screen it last reached.
        Activity after = StartDriver.followUntil(app, splash, "MainActivity", Duration.ofSeconds(3));
        assertFalse("MainActivity".equals(after.getClass().getSimpleName()));
        assertTrue(dialog.isShowing());
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
    }
}
