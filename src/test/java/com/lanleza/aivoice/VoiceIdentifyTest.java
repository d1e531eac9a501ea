/*
 * Tests voice identification on Home against the test server. openIdentifyDialog puts text on the
 * clipboard, starts the app to MainActivity, opens the identify dialog and keeps the dialog's view
 * in the dialog field, which both tests then search. The first test checks that a copied link is
 * filled in and leads to the result page. The second checks three cases in turn: text without a
 * link sends nothing, a running job can be cancelled, and an unknown voice leaves the user on the
 * input.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Voice identification from Home: a copied video link is identified and the voices it names open in the result page. */
@RunWith(RobolectricTestRunner.class)
public class VoiceIdentifyTest extends WithServer {

    /**
     * The decor view of the identify dialog, set by openIdentifyDialog, so that method must run
     * before a test reads this field.
     */
    private View dialog;

    /** Copies text, starts the app and taps Home's identify button; answers MainActivity, the dialog showing. */
    private Activity openIdentifyDialog(Application app, String copied) throws Exception {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", copied));
        Activity main = StartDriver.startToMain(app);
        main.findViewById(R.id.ll_voice_identify).performClick();
        // Runs the work the click posted, so the dialog is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Of the dialogs open, the identify dialog is the one whose view holds ll_searching.
        dialog = StartDriver.dialogWhere(view -> view.findViewById(R.id.ll_searching) != null).getWindow().getDecorView();
        return main;
    }

    @Test
    public void aCopiedLinkIsIdentifiedAndItsVoicesShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The whole clipboard text is expected in the input, not just the link inside it.
        Activity main = openIdentifyDialog(app, "看这个 https://video.example/share/晓北的配音 好听");
        EditText input = StartDriver.find(dialog, EditText.class, null);
        assertEquals("the copied text with its link is filled in", "看这个 https://video.example/share/晓北的配音 好听", input.getText().toString());

        assertTrue(StartDriver.clickText(dialog, "开始识别"));
        // Identification finishes asynchronously, so this waits up to 20 seconds for
        // ContainerActivity to start from main.
        Activity result = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(20));
        assertEquals("ContainerActivity", result.getClass().getSimpleName());
        assertTrue(requests("voice/recognition/query") >= 2); // polled until the job was done
        assertTrue("the identified voice shows",
                StartDriver.waitFor(10, () -> StartDriver.find(result.getWindow().getDecorView(), TextView.class, "晓北") != null));
    }

    @Test
    public void anEmptyLinkSendsNothingAndAnUnknownVoiceGoesBackToTheInput() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Commit requests are counted against this starting value, so requests made before this
        // test do not matter.
        long jobsBefore = requests("voice/recognition/commitJob");
        openIdentifyDialog(app, "no link here");
        EditText input = StartDriver.find(dialog, EditText.class, null);
        assertEquals("text without a link is not filled in", "", input.getText().toString());
        StartDriver.clickText(dialog, "开始识别");
        assertEquals("请粘贴视频链接", ShadowToast.getTextOfLatestToast());
        // The commit count is unchanged, so the empty input sent no job.
        assertEquals(jobsBefore, requests("voice/recognition/commitJob"));

        input.setText("https://video.example/share/晓北的配音"); // a search the user cancels before its job is done
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the double-tap guard
        StartDriver.clickText(dialog, "开始识别");
        // Polls at most 100 times 20 ms, about 2 seconds, until the server has counted a new
        // commit job.
        for (int i = 0; i < 100 && requests("voice/recognition/commitJob") == jobsBefore; i++) Thread.sleep(20);
        // Gives the server's answer time to come back before the looper is idled.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle(); // its job is answered, and its first query waits a second
        // 600 ms is less than the one second the first query waits, so the job is still running
        // when cancel is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The cancel text shows only while a search runs, and clickText returns true only when it
        // finds and clicks it.
        assertTrue(StartDriver.clickText(dialog, "取消识别"));

        input.setText("https://video.example/share/nobody");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the double-tap guard
        StartDriver.clickText(dialog, "开始识别");
        assertTrue("未识别到声音", StartDriver.waitFor(10, () -> "未识别到声音".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("back to the input", input.isShown());
        // The next started activity is only peeked at, and it may be null, which counts as no
        // result page.
        assertFalse("no result page", "ContainerActivity".equals(String.valueOf(shadowOf(app).peekNextStartedActivity() == null
                ? null : shadowOf(app).peekNextStartedActivity().getComponent().getShortClassName())));
    }
}
