/*
 * Drives the AI dubbing page under Robolectric. A videoEdit link leads to the draft editor, whose
 * 配音 button asks for the text-to-speech page; the test builds that page itself, so it holds the
 * page's controller and can hand the result back to the editor. Tests type text, pick voices in
 * the grid and check toasts, the page's result intent and routes counted in the shared server log
 * since the @Before mark. WavRetriever and a MediaPlayer info provider give Robolectric's media
 * classes durations by reading the byte rate in the WAV header.
 */
package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.data.User;
import com.lanleza.aivoice.ui.main.MainActivity;
import com.veltatix.myvideo.bean.MusicInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** AI dubbing: the editor's text-reading entry, synthesis of the text, the word-count rule and the voice's cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Text2SpeechTest.WavRetriever.class)
public class Text2SpeechTest extends WithServer {

    /** Robolectric decodes no media: this reads the duration of the PCM wav the stand-in's espeak-ng wrote from its header. */
    @Implements(MediaMetadataRetriever.class)
    public static class WavRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Kept from setDataSource so extractMetadata knows which file to read.
         */
        private String path;

        @Implementation
        protected void setDataSource(String path) {
            this.path = path;
        }

        @Implementation
        protected String extractMetadata(int key) {
            // Only the duration key is answered; every other key, or no source yet, yields null.
            if (key != MediaMetadataRetriever.METADATA_KEY_DURATION || path == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(path)) {
                byte[] h = new byte[44];
                // Requires the full 44-byte header and the RIFF magic; anything shorter or
                // different yields null.
                if (in.read(h) != 44 || !"RIFF".equals(new String(h, 0, 4, StandardCharsets.US_ASCII))) {
                    return null;
                }
                // Bytes 28 to 31 hold the little-endian byte rate. The top byte is widened to long
                // so a high bit does not make the value negative.
                long byteRate = (h[28] & 0xff) | (h[29] & 0xff) << 8 | (h[30] & 0xff) << 16 | (long) (h[31] & 0xff) << 24;
                // Treats everything after the 44-byte header as audio. For example, 64000 data
                // bytes at 32000 bytes per second give 2000 ms.
                return String.valueOf((new File(path).length() - 44) * 1000 / byteRate);
            } catch (Exception e) {
                return null;
            }
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier done, String what) throws InterruptedException {
        assertTrue("timed out waiting: " + what, StartDriver.waitFor(20, done));
    }

    private int mark; // the server log's length when this test began: the server is shared by the tests of this JVM

    @Before
    public void markServerLog() {
        // Runs before each test, so log() and logged() see only lines written by the current test.
        mark = TestServer.get().log.size();
    }

    private List<String> log() {
        List<String> all = TestServer.get().log;
        synchronized (all) {
            // Copies under the lock so callers can iterate while server threads keep appending.
            return new ArrayList<>(all.subList(mark, all.size()));
        }
    }

    private long logged(String route) {
        // The trailing space matches a route only when the line carries text after it. A bare line
        // such as files/voice1.wav is never counted here, which is why the sample test uses
        // contains.
        return log().stream().filter(line -> line.startsWith(route + " ")).count();
    }

    /**
     * From the app's start to the editor (route videoEdit, as a link opened in the app routes it),
     * then the editing screen's dubbing entry.
     */
    private static Activity dubbingEditor; // the editing screen that asked for the dubbing, and its request
    private static Intent dubbingRequest;

    private static ActivityController<Activity> openTextToSpeech() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.startToMain(app);
        Intent link = new Intent(app, MainActivity.class).setData(Uri.parse("aivoice://open?path=videoEdit"));
        // The link goes to MainActivity, and followUntil follows the activities it starts until
        // EditMainActivity appears.
        Activity home = StartDriver.followUntil(app, StartDriver.start(link), "EditMainActivity", Duration.ofSeconds(10));
        assertEquals("EditMainActivity", home.getClass().getSimpleName());
        ArrayList<com.veltatix.base.bean.MediaData> picked = new ArrayList<>(); // as the material selection hands it on
        // A single picture entry, with a path and type 2, is handed to the draft editor.
        picked.add(new com.veltatix.base.bean.MediaData().setPath("/sdcard/a.png").setType(2));
        Activity editor = StartDriver.start(new Intent(app, com.veltatix.myvideo.activity.DraftEditActivity.class)
                .putExtra("from_page", 1).putParcelableArrayListExtra("bundle.data", picked));
        assertTrue(StartDriver.clickText(editor.getWindow().getDecorView(), "配音"));
        // The editor asks for the dubbing page for a result; the intent is kept so the result can
        // be delivered against it later.
        Intent page = shadowOf(editor).getNextStartedActivityForResult().intent;
        dubbingEditor = editor;
        dubbingRequest = page;
        assertEquals("com.lanleza.aivoice.ui.main.videoedit.Text2SpeechFragment", page.getStringExtra("fragment"));
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(page.getComponent().getClassName());
        // setup takes the page through its lifecycle to resumed, and the returned controller lets
        // tests pause and resume it later.
        return Robolectric.buildActivity(type, page).setup();
    }

    private static View root(Activity page) {
        return page.getWindow().getDecorView();
    }

    private static View byId(Activity page, String name) {
        // IDs are resolved by name at runtime from the app's resources.
        return page.findViewById(page.getResources().getIdentifier(name, "id", page.getPackageName()));
    }

    private static void waitForVoices(Activity page) throws InterruptedException {
        RecyclerView grid = (RecyclerView) byId(page, "rv");
        // Waits for adapter items and for laid-out children, because pickVoice only searches child
        // views.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0, "the voice grid");
    }

    /** Taps the grid cell of the voice with this name. */
    private static void pickVoice(Activity page, String name) {
        RecyclerView grid = (RecyclerView) byId(page, "rv");
        View cell = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // When several cells hold the name, the last matching cell is tapped.
            if (StartDriver.find(grid.getChildAt(i), TextView.class, name) != null) {
                cell = grid.getChildAt(i);
            }
        }
        assertNotNull("voice " + name + " shows", cell);
        cell.performClick();
        idle(1000);
    }

    private static void synthesise(Activity page, String text) {
        ((EditText) byId(page, "et_input")).setText(text);
        byId(page, "tv_next").performClick();
    }

    @Test
    public void editorReadsTextAloudWithAnOwnedVoiceAndGetsTheAudioBack() throws Exception {
        ActivityController<Activity> controller = openTextToSpeech();
        Activity page = controller.get();
        waitForVoices(page);
        synthesise(page, "你好，欢迎使用配音。");
        // The page finishes after it sets its result, so isFinishing marks the hand-back.
        waitFor(page::isFinishing, "the page hands the audio back");

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        MusicInfo audio = (MusicInfo) result.getSerializableExtra("bundle.data");
        // No voice was picked, so the audio carries the title of the voice already selected when
        // the grid loaded.
        assertEquals("晓北", audio.getTitle());
        byte[] wav = Files.readAllBytes(new File(audio.getFilePath()).toPath());
        assertEquals("the downloaded audio is the wav espeak-ng spoke", "RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
        // trimOut equal to the duration means the whole clip is used.
        assertTrue("it lasts", audio.getDuration() > 0 && audio.getTrimOut() == audio.getDuration());
        assertTrue(result.getStringExtra("bundle.data.extra").contains("欢迎使用配音。"));
        // The editing screen puts the audio on a track of its own and a caption per sentence.
        shadowOf(dubbingEditor).receiveResult(dubbingRequest, Activity.RESULT_OK, result);
        View tracks = byId(dubbingEditor, "edit_timeline");
        // The duration is divided by 1e6 to get seconds with one decimal, for example 2345678
        // becomes ♪ 2.3s. Locale.US keeps the decimal point a dot.
        assertNotNull(StartDriver.find(tracks, TextView.class, String.format(java.util.Locale.US, "♪ %.1fs", audio.getDuration() / 1e6f)));
        assertNotNull(StartDriver.find(tracks, TextView.class, "欢迎使用配音。"));
        assertTrue("the owned free voice (Microsoft, thirdType 1) was synthesised and polled",
                logged("speech/microsoft/textToVoice") == 1 && logged("speech/microsoft/getAudioResult") >= 1);
        assertEquals("a free voice spends no words", 0, logged("usableWord/checkWordCount"));
    }

    @Test
    public void tappingAVoicePlaysItsSampleFromTheServer() throws Exception {
        String sample = TestServer.get().baseUrl() + "files/voice1.wav"; // 晓北's defaultAudioUrl
        // Robolectric's MediaPlayer knows no media: as a device's media framework would, it reads the source
        // the app's player sets, here the sample the stand-in's espeak-ng speaks, and learns its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Only the sample's source gets media info; any other source gets none.
            if (!source.equals(DataSource.toDataSource(sample))) {
                return null;
            }
            try (InputStream in = new URL(sample).openStream()) {
                byte[] wav = in.readAllBytes();
                int byteRate = ByteBuffer.wrap(wav, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                // The duration is in milliseconds, computed the same way as in WavRetriever, with
                // a preparation delay of 0.
                return new ShadowMediaPlayer.MediaInfo((int) ((wav.length - 44) * 1000L / byteRate), 0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records every player created, and the wait below checks the newest one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity page = openTextToSpeech().get();
        waitForVoices(page);
        pickVoice(page, "晓北");
        waitFor(() -> !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED, "the sample to play");
        assertEquals(DataSource.toDataSource(sample), players.get(players.size() - 1).getDataSource());
        // Matches the exact log line for the sample fetch.
        assertTrue("the sample was fetched from the server", log().contains("files/voice1.wav"));
    }

    @Test
    public void refusesEmptyTextAndAVipVoiceTextBeyondTheWordsLeft() throws Exception {
        ActivityController<Activity> controller = openTextToSpeech();
        Activity page = controller.get();
        waitForVoices(page);
        synthesise(page, "");
        idle(1000);
        // Empty text is stopped on the page with a toast and no request.
        assertEquals("请输入字幕内容", ShadowToast.getTextOfLatestToast());
        // Lets the earlier toast pass, so the toast count below starts from a settled state.
        idle(1000);
        int toasts = ShadowToast.shownToastCount();
        synthesise(page, "  "); // blank text passes the page's check: the server refuses it, and its message shows
        waitFor(() -> logged("speech/microsoft/textToVoice") == 1 && ShadowToast.shownToastCount() > toasts, "the refused request");
        assertEquals("请输入文本", ShadowToast.getTextOfLatestToast());

        pickVoice(page, "雅琪"); // an owned VIP voice: its words count
        StringBuilder longText = new StringBuilder();
        // Eleven copies of a 12-character sentence give 132 characters, more than this account's
        // words left, according to the assertion below.
        for (int i = 0; i < 11; i++) {
            longText.append("这是一段较长的配音文字。");
        }
        int shown = ShadowToast.shownToastCount();
        synthesise(page, longText.toString());
        waitFor(() -> logged("usableWord/checkWordCount") == 1 && ShadowToast.shownToastCount() > shown, "the word count check");
        assertEquals("配音字数不足", ShadowToast.getTextOfLatestToast());
        // After the refused word check, no audio creation request is sent.
        assertEquals("no audio is created", 0, logged("aliyunSpeech/createAudio"));
        assertFalse(page.isFinishing());

        idle(1000);
        synthesise(page, "你好"); // within the words left: the VIP voice (Aliyun, thirdType 3) speaks it
        waitFor(page::isFinishing, "the page hands the audio back");
        // Two word checks: one for the refused long text and one for 你好.
        assertEquals(2, logged("usableWord/checkWordCount"));
        assertTrue(logged("aliyunSpeech/createAudio") == 1 && logged("aliyunSpeech/getAudio") >= 1);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aVipVoiceLeadsToTheMembershipPageAndAVoiceNotOwnedToItsPurchaseWhichStaysUnpaid() throws Exception {
        signIn("13800001234");
        ActivityController<Activity> controller = openTextToSpeech();
        Activity page = controller.get();
        waitForVoices(page);
        pickVoice(page, "小萌"); // a VIP voice the user does not have: 是否购买会员？ leads to the membership page
        synthesise(page, "你好");
        idle(500);
        // Finds the dialog that shows the membership question and taps its 确定.
        assertTrue(StartDriver.clickText(StartDriver.dialogWhere(view -> StartDriver.find(view, TextView.class, "是否购买会员？") != null)
                .getWindow().getDecorView(), "确定"));
        Intent vip = shadowOf(page).getNextStartedActivity();
        assertTrue(vip.getStringExtra("URL").contains("/pages/moduleD/buyVip/index"));
        long voiceLoads = logged("edit/getEditSpeakerPage");
        // Resuming stands for coming back from the membership page; the wait below expects exactly
        // one more voice load.
        controller.pause().resume(); // back from the page: the voices are loaded again
        waitFor(() -> logged("edit/getEditSpeakerPage") == voiceLoads + 1, "the voices reloaded");

        pickVoice(page, "青禾"); // a voice on sale that the user does not have: its purchase sheet, then the cashier
        synthesise(page, "你好");
        // The purchase sheet is recognised by its ll_btn_parent view.
        Dialog sheet = StartDriver.dialogWhere(view -> view.findViewById(page.getResources().getIdentifier("ll_btn_parent", "id", page.getPackageName())) != null);
        assertTrue(log().stream().anyMatch(l -> l.startsWith("product/productDetail ") && l.contains("goodType=ZHPYB")));
        ((CheckBox) sheet.findViewById(page.getResources().getIdentifier("cb_agreement", "id", page.getPackageName()))).setChecked(true);
        sheet.findViewById(page.getResources().getIdentifier("btn_confirm", "id", page.getPackageName())).performClick();
        Dialog cashier = StartDriver.dialogWhere(view -> view.findViewById(page.getResources().getIdentifier("pay_items", "id", page.getPackageName())) != null);
        assertEquals(1, logged("order/cashierConfig"));
        assertFalse("the sheet gave way to the cashier", sheet.isShowing());
        ListView channels = cashier.findViewById(page.getResources().getIdentifier("pay_items", "id", page.getPackageName()));
        // Selects the channel at position 1 by clicking the adapter's view for that row.
        channels.performItemClick(channels.getAdapter().getView(1, null, channels), 1, 1); // 支付宝
        cashier.findViewById(page.getResources().getIdentifier("btn_confirm", "id", page.getPackageName())).performClick();
        waitFor(() -> !cashier.isShowing(), "the order and Alipay");
        // Checks the submitted order's parameters as the server logged them; voiceIds only has to
        // start with [12.
        assertTrue("the order names the business, the product, the voice and the channel", log().stream().anyMatch(l ->
                l.startsWith("order/submitOrderPay ") && l.contains("payChannel=2") && l.contains("businessCode=1001100103")
                        && l.contains("productId=p1") && l.contains("voiceIds=[12")));

        idle(2000); // Alipay's answer (not paid) comes back; the user returns to the page
        controller.pause().resume();
        waitFor(() -> logged("order/payResult_v2") == 1, "the pay check");
        idle(1000);
        // Samples the voice loads after the pay check, then again after one more second; an equal
        // count means the unpaid result triggered no reload.
        long loads = logged("edit/getEditSpeakerPage");
        idle(1000);
        assertEquals("unpaid: the voices are not reloaded", loads, logged("edit/getEditSpeakerPage"));
        assertFalse(page.isFinishing());
    }

    /** A signed-in user, as the sign-in page leaves it: the server's login answer stored by the app. */
    private static void signIn(String mobile) throws Exception {
        // Signs in through the shared driver, then checks that the user record has customer info
        // and that the app reports itself logged in.
        User user = StartDriver.signIn(mobile);
        assertNotNull(user.getCustomerInfo());
        assertTrue(App.instance.isLoggedIn());
    }
}
