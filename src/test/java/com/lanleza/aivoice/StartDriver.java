package com.lanleza.aivoice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Drives the app from its launcher as a user would: starts activities the app asks for, lets time pass. */
final class StartDriver {
    private StartDriver() {
    }

    /** Starts the manifest's launcher activity. */
    static Activity launch(Application app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    /** Starts the app as a user would and agrees to the privacy dialog if it shows; returns MainActivity. */
    static Activity startToMain(Application app) throws Exception {
        Activity splash = launch(app);
        android.app.Dialog privacy = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            View dialog = privacy.getWindow().getDecorView();
            find(dialog, android.widget.CheckBox.class, null).setChecked(true);
            clickText(dialog, "同意");
        }
        return followUntil(app, splash, "MainActivity", Duration.ofSeconds(30));
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper and the network run, starting each activity the app starts, until one named so shows. */
    static Activity followUntil(Application app, Activity current, String simpleName, Duration limit) throws Exception {
        long end = System.nanoTime() + limit.toNanos();
        while (!current.getClass().getSimpleName().equals(simpleName) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE
                && (text == null || (view instanceof TextView && text.contentEquals(((TextView) view).getText())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible text view showing exactly this text; false if there is none. */
    static boolean clickText(View root, String text) {
        TextView view = find(root, TextView.class, text);
        if (view == null) {
            return false;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }
}
