package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The template job: Home's hot templates, the template preview, the template download and install. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {

    @BeforeClass // runs before Robolectric creates the App, so its server setting names the stand-in
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void hotTemplateOnHomeOpensItsPreviewAndFetchesItsFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartDriver.startToMain(app);
        View item = clickableAround(scrollTo(main, "旅行日记"));
        item.performClick();

        Activity preview = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(10));
        assertEquals("TemplatePreviewFragment", shownFragment(preview).getClass().getSimpleName());
        View screen = preview.getWindow().getDecorView();
        assertNotNull("the preview names the template", StartDriver.find(screen, TextView.class, "旅行日记"));
        assertNotNull("and its tags", StartDriver.find(screen, TextView.class, "#旅行"));
        waitForLog("files/tpl1.lic", preview);
        assertTrue("the template package was fetched", TestServer.get().log.contains("files/tpl1.template"));
    }

    // ------------------------------------------------------------------ helpers
    static Fragment shownFragment(Activity activity) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown = f;
            }
        }
        return shown;
    }

    /** Scrolls every list of the screen until a view shows this text; the text view. */
    static TextView scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        for (int step = 0; step < 40; step++) {
            TextView found = StartDriver.find(root, TextView.class, text);
            if (found != null) {
                return found;
            }
            scrollLists(root);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("no view shows " + text);
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            view.scrollBy(0, 300);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static View clickableAround(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void waitForLog(String line, Activity activity) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!TestServer.get().log.contains(line) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the server was asked for " + line, TestServer.get().log.contains(line));
    }
}
