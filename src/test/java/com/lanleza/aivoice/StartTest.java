package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start job: splash, privacy consent, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithServer {

    private static Dialog privacyDialog() throws InterruptedException {
        return StartDriver.dialogWhere(view -> StartDriver.find(view, TextView.class, "不同意") != null);
    }

    @Test
    public void firstStartAsksConsentThenShowsHomeAndLaterStartsDoNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = StartDriver.launch(app);
        View dialog = privacyDialog().getWindow().getDecorView();
        StartDriver.find(dialog, CheckBox.class, null).setChecked(true);
        assertTrue(StartDriver.clickText(dialog, "同意"));

        Activity main = StartDriver.followUntil(app, splash, "MainActivity", Duration.ofSeconds(30));
        assertEquals("MainActivity", main.getClass().getSimpleName());
        Fragment home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                home = f;
            }
        }
        assertNotNull("a tab shows", home);
        assertEquals("HomeFragment", home.getClass().getSimpleName());
        assertTrue("the splash fetched the app config from the server",
                TestServer.get().log.stream().anyMatch(line -> line.startsWith("sys/appConfig ")));

        Activity second = StartDriver.launch(app);
        assertNull("no privacy dialog on a later start", StartDriver.shownDialog(view -> StartDriver.find(view, TextView.class, "不同意") != null));
        Activity again = StartDriver.followUntil(app, second, "MainActivity", Duration.ofSeconds(30));
        assertEquals("MainActivity", again.getClass().getSimpleName());
    }

    @Test
    public void agreeNeedsTheCheckbox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = StartDriver.launch(app);
        Dialog dialog = privacyDialog();
        assertTrue(StartDriver.clickText(dialog.getWindow().getDecorView(), "同意"));

        Activity after = StartDriver.followUntil(app, splash, "MainActivity", Duration.ofSeconds(3));
        assertFalse("MainActivity".equals(after.getClass().getSimpleName()));
        assertTrue(dialog.isShowing());
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
    }
}
