package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanleza.aivoice.data.User;
import com.veltatix.base.bean.MediaData;
import com.veltatix.myvideo.activity.DraftEditActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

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
        boolean updateOffered = !new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date())
                .equals(com.tencent.mmkv.MMKV.defaultMMKV().decodeString("CHECK_UPDATE_DATE", ""));
        Activity splash = launch(app);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog privacy = shownDialog(view -> find(view, TextView.class, "不同意") != null);
        if (privacy != null) {
            View dialog = privacy.getWindow().getDecorView();
            find(dialog, android.widget.CheckBox.class, null).setChecked(true);
            clickText(dialog, "同意");
        }
        Activity main = followUntil(app, splash, "MainActivity", Duration.ofSeconds(30));
        if (updateOffered) { // the stand-in offers a newer version, once a day: the user puts it off
            waitFor(30, () -> updateDialog() != null);
            if (updateDialog() != null) updateDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /** From the app's start, the Tool tab's 视频剪辑 opens the editor's home. */
    static Activity openEditorHome(Application app) throws Exception {
        Activity main = startToMain(app);
        main.findViewById(main.getResources().getIdentifier("ll_tab_tool", "id", app.getPackageName())).performClick();
        View tool = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("TOOL").getView();
        assertTrue("the tool list shows 视频剪辑", waitFor(10, () -> find(tool, TextView.class, "视频剪辑") != null));
        ((View) find(tool, TextView.class, "视频剪辑").getParent()).performClick();
        return followUntil(app, main, "EditMainActivity", Duration.ofSeconds(5));
    }

    /** The editing screen as the material selection (type 0) opens it: two pictures and a 5 s video. */
    static Activity openEditingScreen(Application app) throws Exception {
        ArrayList<MediaData> media = new ArrayList<>();
        media.add(new MediaData().setPath("/sdcard/a.png").setType(2));
        media.add(new MediaData().setPath("/sdcard/v.mp4").setType(1).setDuration(5000));
        media.add(new MediaData().setPath("/sdcard/b.png").setType(2));
        return start(new Intent(app, DraftEditActivity.class).putExtra("from_page", 1)
                .putParcelableArrayListExtra("bundle.data", media));
    }

    /** 保存 on the editing screen, then the draft it wrote reopened as the draft box reopens it (from_page 7 and its id). */
    static Activity saveAndReopen(Application app, Activity edit) throws Exception {
        assertTrue(clickText(edit.getWindow().getDecorView(), "保存"));
        assertTrue("saving goes back to the draft box", waitFor(10, edit::isFinishing));
        String[] drafts = new java.io.File(app.getFilesDir(), "draft").list();
        assertEquals("one draft is written", 1, drafts.length);
        return start(new Intent(app, DraftEditActivity.class).putExtra("from_page", DraftEditActivity.FROM_DRAFT)
                .putExtra("bundle.data", drafts[0]));
    }

    /** The fragment of this type that shows in the activity. */
    static <T extends androidx.fragment.app.Fragment> T shown(Activity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " does not show");
    }

    /** The update dialog, if it shows. */
    static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.versionchecklib_version_dialog_commit) != null) return d;
        }
        return null;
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

    /** 字幕 with this text confirmed; the caption dialog. */
    static AlertDialog addCaption(Activity edit, String text) {
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "字幕"));
        AlertDialog caption = (AlertDialog) ShadowDialog.getLatestDialog();
        StartDriver.find(caption.getWindow().getDecorView(), EditText.class, null).setText(text);
        caption.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return caption;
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

    /**
     * Lets the main looper and the network run until the condition holds, at most this many seconds of real
     * time (Robolectric's clock only moves on idling); whether it holds.
     */
    static boolean waitFor(int seconds, BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** How many requests for this path the backend stand-in has answered. */
    static long requests(String path) {
        return TestServer.get().log.stream().filter(line -> line.startsWith(path + " ")).count();
    }

    /** The window of the dialog showing last. */
    static View latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * The showing dialog, the latest such, whose window holds what the test looks for: home popups
     * answered by the server may show over it at any time. Waits for it (bounded).
     */
    static Dialog dialogWhere(Predicate<View> holds) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        waitFor(10, () -> (found[0] = shownDialog(holds)) != null);
        assertNotNull("the dialog shows", found[0]);
        return found[0];
    }

    /** The showing dialog, the latest such, whose window holds this; null if none shows now. */
    static Dialog shownDialog(Predicate<View> holds) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && holds.test(dialog.getWindow().getDecorView())) {
                return dialog;
            }
        }
        return null;
    }

    /** Signs in at the stand-in and stores the user as App.saveUser does after a sign-in. */
    static User signIn(String mobile) throws Exception {
        JsonObject answer = post("login/mobileLogin", "", "{\"mobile\":\"" + mobile + "\"}");
        User user = new Gson().fromJson(answer.get("data"), User.class);
        App.Companion.getInstance().saveUser(user);
        return user;
    }

    /** Posts JSON to the stand-in's api/v1/path as the app would; its answer. */
    static JsonObject post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + "api/v1/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
