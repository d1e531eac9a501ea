/*
 * Exercises the JavaScript bridge that the app's WebViewActivity exposes under the name "android".
 * webPage starts the app, opens a server page in WebViewActivity and returns its WebView. bridge
 * fetches the interface from Robolectric's WebView shadow and calls loadBridge on it before any
 * other method. call invokes a bridge method reflectively with a JSON argument and a callback id.
 * Answers to the page are read back as the last JavaScript the WebView evaluated. The tests cover
 * opening the export-success page and sharing to Douyin, an Alipay order answer, and the page
 * storage kept in MMKV.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What web pages hand to the app through the bridge: the hot-video share page and pay. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends WithServer {

    /** Starts the app, opens a web page of the server's as the app opens them, and returns its WebView. */
    private static WebView webPage(Application app, String path) throws Exception {
        // The app is brought to MainActivity first, privacy dialog included, so the web page runs
        // in a started app.
        Activity main = StartDriver.startToMain(app);
        Intent open = new Intent(main, Class.forName("com.lanleza.aivoice.ui.web.WebViewActivity"))
                .putExtra("URL", TestServer.get().baseUrl() + path);
        // Takes the first visible WebView in the started activity's window.
        WebView view = StartDriver.find(StartDriver.start(open).getWindow().getDecorView(), WebView.class, null);
        assertNotNull(view);
        return view;
    }

    private static Object bridge(WebView view) throws Exception {
        // The page's interface is registered as "android"; loadBridge must run first so the
        // methods called afterwards have their bridge ready.
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        bridge.getClass().getMethod("loadBridge").invoke(bridge);
        return bridge;
    }

    private static void call(Object bridge, String method, String data, String callbackId) throws Exception {
        // Every bridge method used here takes the page's JSON data and its callback id, in that
        // order.
        bridge.getClass().getMethod(method, String.class, String.class).invoke(bridge, data, callbackId);
    }

    @Test
    public void aPageOpensTheExportSuccessPageWhichDownloadsAndShares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebView view = webPage(app, "h5/pages/hotNewsVideoHistory/index");
        String video = TestServer.get().baseUrl() + "files/hot1.mp4";
        String pic = TestServer.get().baseUrl() + "files/hot1.png";
        // The page's path names exportSuccessPage, with the video and picture URLs encoded as its
        // query parameters.
        call(bridge(view), "openNativePage", "{\"path\":\"exportSuccessPage?videoUrl=" + URLEncoder.encode(video, "UTF-8")
                + "&picUrl=" + URLEncoder.encode(pic, "UTF-8") + "\"}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment extra names the native page's fragment class, which must be
        // ExportSuccessFragment.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the page opens a native page", next);
        assertTrue(next.getStringExtra("fragment"), next.getStringExtra("fragment").endsWith("ExportSuccessFragment"));
        // A device's media store takes the app's "video/*" for a .mp4; Robolectric's stand-in store takes only the
        // MIME type its MimeTypeMap gives the name's extension (and back).
        org.robolectric.shadows.ShadowMimeTypeMap mime = shadowOf(android.webkit.MimeTypeMap.getSingleton());
        mime.clearMappings();
        // Set before the share page starts, so the MIME lookups made for its save use this
        // mapping.
        mime.addExtensionMimeTypeMapping("mp4", "video/*");
        Activity share = StartDriver.start(next);
        View page = share.getWindow().getDecorView();
        // Waiting on the tag request confirms the share page has loaded before any tap.
        assertTrue("the share tags are fetched", waitFor(10, () -> TestServer.get().log.stream().anyMatch(l -> l.startsWith("sys/defaultSubjectTagConfig"))));

        // Douyin needs the video on the device first: it is downloaded, then the app says Douyin isn't installed.
        View douyin = page.findViewById(app.getResources().getIdentifier("dy", "id", app.getPackageName()));
        // The first Douyin tap runs while Douyin is not installed, so it only downloads the video
        // and shows the toast.
        douyin.performClick();
        // The download lands under JsDownload in the app's external files directory, keeping the
        // file's own name.
        File saved = new File(app.getExternalFilesDir(""), "JsDownload/hot1.mp4");
        assertTrue("the video is downloaded", waitFor(10, () -> saved.isFile() && saved.length() > 0));
        // The server logs the file request as its bare path, so an exact match is used.
        assertTrue(TestServer.get().log.contains("files/hot1.mp4"));
        assertTrue(waitFor(10, () -> "抖音应用未安装".equals(ShadowToast.getTextOfLatestToast())));

        // With Douyin on the device, the saved video goes to it with the server's share tags.
        ComponentName aweme = new ComponentName("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(aweme);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // With a launcher filter, the package manager reports Douyin as installed and resolvable.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(aweme, launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the click debounce
        douyin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share intent is started from the share activity, so it is read from that activity's
        // shadow.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertNotNull("the video goes to Douyin", sent);
        assertEquals("com.ss.android.ugc.aweme", sent.getPackage());
        // The tags fetched from the server become the shared text.
        assertEquals("#AI配音 #配音 #短视频", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aPagesAlipayOrderAnswersUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebView view = webPage(app, "h5/pages/buyVip/index");
        call(bridge(view), "aliPay", "{\"aliAppPayOrderStr\":\"app_id=1&biz_content=order1\"}", "pay1");
        assertTrue("the page gets the pay answer",
                waitFor(10, () -> String.valueOf(shadowOf(view).getLastEvaluatedJavascript()).contains("\"responseId\":\"pay1\"")));
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        // Robolectric has no Alipay, so the order is answered as not paid.
        assertTrue(answer, answer.contains("\"paid\":false"));
    }

    /** A page's first setStorage starts the store (there is none yet); removeStorage takes one key out; getStorage answers a kept key's value. */
    @Test
    public void aPagesStorageKeepsItsKeys() throws Exception {
        WebView view = webPage(RuntimeEnvironment.getApplication(), "h5/pages/buyVip/index");
        Object bridge = bridge(view);
        call(bridge, "setStorage", "{\"key\":\"a\",\"value\":\"1\"}", "s1");
        call(bridge, "setStorage", "{\"key\":\"b\",\"value\":\"2\"}", "s2");
        // All of a page's keys are kept as one JSON object under STORAGE_LIST, in the order they
        // were set; the writes are already visible without idling.
        assertEquals("{\"a\":\"1\",\"b\":\"2\"}", com.tencent.mmkv.MMKV.defaultMMKV().getString("STORAGE_LIST", ""));
        call(bridge, "removeStorage", "{\"key\":\"a\"}", "s3");
        assertEquals("{\"b\":\"2\"}", com.tencent.mmkv.MMKV.defaultMMKV().getString("STORAGE_LIST", ""));
        call(bridge, "getStorage", "{\"key\":\"b\"}", "g1");
        // The getStorage answer is evaluated in the page via the main looper, so the looper is
        // idled before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String answer = String.valueOf(shadowOf(view).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("\"responseId\":\"g1\"") && answer.contains("\"value\":\"2\""));
    }
}
