/*
 * Robolectric tests that drive the tool tab against the test server that WithServer provides.
 * toolTab starts the app to its main screen, clicks the tab and returns the view of the fragment
 * tagged "TOOL". tapTool then waits for a named row to appear and clicks that row. Each test reads
 * the application shadow's next started activity to see where the tap led. One test follows the
 * tool's web page into its JavaScript bridge; the other ends at the sign-in screen.
 */
package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tool tab: its tools come from the server's function config and open their web pages. */
@RunWith(RobolectricTestRunner.class)
public class ToolTest extends WithServer {

    /** Starts the app, taps the tool tab and answers the tab's page. */
    private static View toolTab(Application app) throws Exception {
        Activity main = StartDriver.startToMain(app);
        // The tab's id is looked up by name at runtime; if no id has that name, getIdentifier
        // returns 0, findViewById returns null and the click throws a NullPointerException.
        main.findViewById(main.getResources().getIdentifier("ll_tab_tool", "id", app.getPackageName())).performClick();
        // Idling the main looper runs the click and the fragment transaction it queues; without it
        // the "TOOL" fragment would not be found yet.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment tool = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("TOOL");
        assertNotNull("the tool tab shows", tool);
        assertTrue(tool.isVisible());
        return tool.getView();
    }

    /** Taps the tool row that shows this name, once the server's tool list shows it. */
    private static void tapTool(View page, String name) throws InterruptedException {
        // The rows come from the server's function config, so they can show after the tab does;
        // the loop polls until the label appears or the limit of 10 runs out, with the name as the
        // failure message.
        assertTrue(name, StartDriver.waitFor(10, () -> StartDriver.find(page, android.widget.TextView.class, name) != null));
        android.widget.TextView label = StartDriver.find(page, android.widget.TextView.class, name);
        ((View) label.getParent()).performClick();
        // Idling lets the click's activity start be recorded before the caller reads it from the
        // application shadow.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aToolOpensItsWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        tapTool(toolTab(app), "文案提取");

        // getNextStartedActivity removes the intent it returns, so each test reads the tap's
        // result exactly once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tool opens a page", next);
        assertEquals("com.lanleza.aivoice.ui.web.WebViewActivity", next.getComponent().getClassName());
        String url = next.getStringExtra("URL");
        // Only a prefix is compared, so parameters after isVerify=0 may vary; the prefix is built
        // on the test server's base URL.
        assertTrue(url, url.startsWith(TestServer.get().baseUrl() + "h5/pages/extracttext/index?isVerify=0"));

        Activity web = StartDriver.start(next);
        WebView view = StartDriver.find(web.getWindow().getDecorView(), WebView.class, null);
        assertNotNull(view);
        // The shadow remembers the last URL passed to the WebView, which proves that the activity
        // loaded exactly the URL from the intent.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        // The page asks the app through its bridge ("android") and gets the answer under its callback id.
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        assertNotNull("the page's bridge is registered", bridge);
        // The bridge's class is reached only through reflection, so its methods are called by
        // name, with the same string arguments the page would pass.
        bridge.getClass().getMethod("loadBridge").invoke(bridge);
        bridge.getClass().getMethod("getSystemInfo", String.class, String.class).invoke(bridge, "{}", "cb1");
        // Idling runs the queued main-thread work, so the script the bridge evaluates is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String answer = shadowOf(view).getLastEvaluatedJavascript();
        // The answer has to echo the request's callback id "cb1" and carry the app version, so
        // that the page can match the answer to its request.
        assertTrue(answer, answer.contains("\"responseId\":\"cb1\"") && answer.contains("\"appVersion\":\"2.0.7\""));
    }

    @Test
    public void aToolThatNeedsSignInAsksForItFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        tapTool(toolTab(app), "提取记录");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        // A tool that needs a signed-in user does not open WebViewActivity; it opens
        // ContainerActivity, whose "fragment" extra names the sign-in fragment class.
        assertEquals("com.lanleza.aivoice.ui.ContainerActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("fragment").endsWith("LoginFragment"));
    }
}
