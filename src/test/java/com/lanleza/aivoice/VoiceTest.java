/*
 * Tests the voice tab against the test server: filters and order, a search from Home that hands
 * its pick to the tab, paging, the empty list and favourites. voiceTab and fragmentView start the
 * app and find the visible fragment's view. shown reads the names from the grid's adapter.
 * requested checks the server's request log, which each flow clears first so that only its own
 * calls count. waitFor turns a timeout into a failure message that lists the server log. start
 * resets the app's stored search before each test.
 */
package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.base.BaseVoiceAdapter;
import com.lanleza.aivoice.data.VoiceItem;
import com.lanleza.aivoice.ui.main.voice.VoiceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice tab: browsing with filters and order, the search that leads to it, paging and the empty list. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends WithServer {

    /**
     * The application Robolectric provides, set again before each test by start.
     */
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.MessageStore.INSTANCE.setVoiceSearchTemp(null); // the app's memory of an earlier test's search
    }

    @Test
    public void browsingTheVoiceTabFiltersSortsAndOpensAVoice() throws Exception {
        Activity main = voiceTab();
        View tab = voiceView(main);
        // 21 matches the pageSize of 21 in the first request.
        assertEquals("the first page: 21 of the voices", 21, shown(tab).size());
        assertEquals("晓北", shown(tab).get(0));
        // The first request asks for page 1 with sortType=1, the order the tab opens with.
        assertTrue(requested("voiceTab/getVoiceTabPage", "pageNo=1", "pageSize=21", "sortType=1"));

        clickRow(tab, "性别");
        // The gender dialog is found by its 女声 row, and tapping that row reloads the list with
        // gender=2.
        clickRow(dialogShowing("女声"), "女声");
        waitFor(() -> requested("voiceTab/getVoiceTabPage", "gender=2"), "the filtered page");
        // The list reloads asynchronously, so this waits until 晓北, a male voice, is gone.
        waitFor(() -> !shown(tab).contains("晓北"), "the female voices");
        assertTrue(shown(tab).contains("小萌"));
        assertNotNull("the chip shows the choice", StartDriver.find(tab, TextView.class, "女声"));

        tab.findViewById(R.id.ll_voice_order).performClick();
        clickRow(dialogShowing("热门排序"), "热门排序");
        // Both parameters appear in one request, so the new order keeps the gender filter.
        waitFor(() -> requested("voiceTab/getVoiceTabPage", "sortType=2", "gender=2"), "the hot order");
        assertEquals("热门排序", ((TextView) tab.findViewById(R.id.tv_voice_order)).getText().toString());
        waitFor(() -> "晴天".equals(shown(tab).get(0)), "the hottest female voice first");

        RecyclerView grid = tab.findViewById(R.id.rv_voice);
        // The first cell, 晴天 under this filter and order, opens a web page whose URL path carries
        // the voice's id, 19.
        grid.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lanleza.aivoice.ui.web.WebViewActivity", detail.getComponent().getClassName());
        assertTrue("the voice's detail page", detail.getStringExtra("URL").startsWith(TestServer.get().baseUrl() + "h5/voice/19?"));
    }

    @Test
    public void aVoicePickedInTheHomeSearchShowsOnTheVoiceTab() throws Exception {
        Activity main = StartDriver.startToMain(app);
        // Clears the log so that requested sees only the requests this search flow makes.
        TestServer.get().log.clear();
        fragmentView(main, "HomeFragment").findViewById(R.id.view_to_search).performClick();
        Activity search = StartDriver.start(shadowOf(app).getNextStartedActivity());
        waitFor(() -> StartDriver.find(search.getWindow().getDecorView(), TextView.class, "热门搜索") != null, "the hot tips");

        ((EditText) search.findViewById(R.id.et_search)).setText("晓");
        // Typing alone, with no submit, sends the name search for suggestions.
        waitFor(() -> requested("voiceTab/voiceTabNameSearch", "searchContent=晓"), "the suggestions");
        RecyclerView suggestions = search.findViewById(R.id.rv_search_result);
        waitFor(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getChildCount() == 1, "one suggestion");
        suggestions.getChildAt(0).performClick();
        // Runs the posted work, so the search page has finished and the tab switch has taken place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the search page closes", search.isFinishing());

        View tab = voiceView(main);
        // A picked suggestion reaches the tab as id=1, unlike a typed search, which sends
        // searchContent.
        waitFor(() -> requested("voiceTab/getVoiceTabPage", "id=1"), "the picked voice's page");
        waitFor(() -> shown(tab).size() == 1, "the picked voice alone");
        assertEquals("晓北", shown(tab).get(0));
        // The tab's search field shows the picked name.
        assertEquals("晓北", ((TextView) tab.findViewById(R.id.et_id)).getText().toString());
    }

    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        Activity main = voiceTab();
        View tab = voiceView(main);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true only if it starts a load.
        assertTrue("a second page is offered", refresh.autoLoadMore());
        // 23 is the 21 rows of page 1 plus the 2 rows of page 2.
        waitFor(() -> shown(tab).size() == 23, "both pages");
        assertTrue(requested("voiceTab/getVoiceTabPage", "pageNo=2"));
        // autoLoadMore does not start while the footer is busy, so waiting for the None state
        // means the false below comes from having no more pages.
        waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, "the footer to close");
        assertFalse("no page after the last", refresh.autoLoadMore());
        // A second of looper time lets any queued load run before checking that page 3 was never
        // asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(requested("voiceTab/getVoiceTabPage", "pageNo=3"));
    }

    @Test
    public void aTypedSearchWithoutResultsShowsTheNoVoiceView() throws Exception {
        Activity main = StartDriver.startToMain(app);
        TestServer.get().log.clear();
        fragmentView(main, "HomeFragment").findViewById(R.id.view_to_search).performClick();
        Activity search = StartDriver.start(shadowOf(app).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("没有这种声音");
        search.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());

        View tab = voiceView(main);
        // The typed text goes out as searchContent, starting again from page 1.
        waitFor(() -> requested("voiceTab/getVoiceTabPage", "searchContent=没有这种声音", "pageNo=1"), "the typed search");
        waitFor(() -> tab.findViewById(R.id.rv_voice).getVisibility() == View.GONE, "the list to hide");
        assertNotNull("the no-voice text shows", StartDriver.find(tab, TextView.class, "暂无声音"));
    }

    @Test
    public void theHeartLeadsALoggedOutUserToLoginAndStoresNothing() throws Exception {
        Activity main = voiceTab();
        View tab = voiceView(main);
        RecyclerView grid = tab.findViewById(R.id.rv_voice);
        grid.getChildAt(0).findViewById(R.id.iv_collection).performClick();
        // The login page may start after a posted step, so this waits for it instead of reading
        // the intent at once.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, "a page to open");
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("a page opens", login);
        // The login page opens as a container whose fragment extra names LoginFragment.
        assertEquals("com.lanleza.aivoice.ui.login.LoginFragment", login.getStringExtra("fragment"));
        assertFalse(requested("customerVoiceCollect/collect"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFavouriteIsKeptAfterReload() throws Exception {
        // Signs in before the tab opens, so the heart sends a favourite instead of opening login.
        StartDriver.signIn("13800000077");
        RecyclerView grid = voiceView(voiceTab()).findViewById(R.id.rv_voice);
        grid.getChildAt(0).findViewById(R.id.iv_collection).performClick();
        // speakerId=1 is 晓北, the first cell of the default list.
        waitFor(() -> requested("customerVoiceCollect/collect", "speakerId=1"), "the favourite sent");

        // A second voiceTab call starts main again and reloads the list from the server, so the
        // favourite must come back from the server.
        RecyclerView again = voiceView(voiceTab()).findViewById(R.id.rv_voice);
        VoiceItem first = ((BaseVoiceAdapter<VoiceItem, ?>) again.getAdapter()).getData().get(0);
        assertEquals("晓北", first.getVoiceName());
        // isFavorite is an int, and 1 marks a favourite.
        assertEquals("still a favourite after the list is loaded again", 1, first.isFavorite());
    }

    // ---- helpers

    private Activity voiceTab() throws Exception {
        // Each call starts the app afresh and clears the server log, so requested sees only what
        // the tab loads.
        Activity main = StartDriver.startToMain(app);
        TestServer.get().log.clear();
        TextView label = StartDriver.find(main.findViewById(R.id.tab_bar), TextView.class, "声音");
        ((View) label.getParent()).performClick();
        View tab = voiceView(main);
        waitFor(() -> !shown(tab).isEmpty(), "the voice list");
        return main;
    }

    private static View voiceView(Activity main) {
        return fragmentView(main, VoiceFragment.class.getSimpleName());
    }

    private static View fragmentView(Activity main, String name) {
        // Lets pending fragment transactions commit before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Fragments of the same class can be added but hidden, so only a visible one is
            // returned.
            if (f.getClass().getSimpleName().equals(name) && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError(name + " does not show");
    }

    /** The names in the voice grid's list. */
    @SuppressWarnings("unchecked")
    private static List<String> shown(View tab) {
        RecyclerView grid = tab.findViewById(R.id.rv_voice);
        // Reads the adapter's data rather than the views, so rows that are not laid out still
        // count, for example all 23 after two pages.
        List<VoiceItem> data = ((BaseVoiceAdapter<VoiceItem, ?>) grid.getAdapter()).getData();
        return data.stream().map(v -> v.getVoiceName()).collect(Collectors.toList());
    }

    /** Clicks the row showing this text (its listener sits on the row, not on the text). */
    private static void clickRow(View root, String text) {
        TextView label = StartDriver.find(root, TextView.class, text);
        assertNotNull(text + " shows", label);
        ((View) label.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialogShowing(String text) throws InterruptedException {
        return StartDriver.dialogWhere(view -> StartDriver.find(view, TextView.class, text) != null).getWindow().getDecorView();
    }

    private static boolean requested(String path, String... params) {
        // The log is locked while it is streamed, as the server may append to it meanwhile.
        synchronized (TestServer.get().log) {
            // A line "voiceTab/getVoiceTabPage {pageNo=1, pageSize=21, sortType=1}" is cut after
            // "path {" and before the last "}", then split on ", ". Each given param must appear
            // in the result, in any order, so calling this with no params matches any request to
            // the path.
            return TestServer.get().log.stream().anyMatch(line -> line.startsWith(path + " {")
                    && java.util.Arrays.asList(line.substring(path.length() + 2, line.length() - 1).split(", "))
                            .containsAll(java.util.Arrays.asList(params)));
        }
    }

    private static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        if (!StartDriver.waitFor(10, condition)) {
            throw new AssertionError("waited in vain for " + what + "; the server saw " + TestServer.get().log);
        }
    }
}
