/*
 * Starts the app and reports what it reaches instead of asserting anything. It accepts the privacy
 * dialog if one is showing, then follows started activities until MainActivity, for up to 30 s. On
 * that screen it prints the visible view tree and every request line the test server logged. It
 * also draws the same decor view into a PNG, so the printed tree and the picture describe the same
 * screen.
 */
package com.lanleza.aivoice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would: the Application from the manifest, then the manifest's launcher activity,
 * with the backend stand-in running. It agrees to the privacy dialog as a user would, lets the splash run out,
 * follows each activity the app starts, and on the screen it reaches prints the activity and its visible views
 * and writes a picture of it to target/app-start.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends WithServer {

    @Test
    public void start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; // the app's own log, errors included
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = StartDriver.launch(app);
        // Only the latest dialog is looked at, and only while it is showing; when none is showing
        // the test goes straight on to following activities.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            System.out.println("== privacy dialog");
            print(privacy.getWindow().getDecorView(), "  ");
            CheckBox box = StartDriver.find(privacy.getWindow().getDecorView(), CheckBox.class, null);
            if (box != null) {
                // The first CheckBox found in the dialog is ticked before 同意 is clicked; a dialog
                // without one only gets the click.
                box.setChecked(true);
            }
            StartDriver.clickText(privacy.getWindow().getDecorView(), "同意");
        }
        screen = StartDriver.followUntil(app, screen, "MainActivity", Duration.ofSeconds(30));
        System.out.println("== screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root, "  ");
        System.out.println("== requests the backend stand-in answered: " + TestServer.get().log.size());
        for (String line : TestServer.get().log) {
            System.out.println("  " + line);
        }
        writePng(root, new File("target/app-start.png"));
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so the dump lists
        // only what can be on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id that has no resource entry, and the raw number
            // is printed in that case.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // A view that has not been laid out reports a width or height of 0, and createBitmap
        // rejects zero sizes, so 1080 × 1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory when it is missing; the result of mkdirs is not needed,
        // because opening the stream fails anyway if the directory cannot be made.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }
}
