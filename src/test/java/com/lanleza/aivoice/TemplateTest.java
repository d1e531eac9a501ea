package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.StartDriver.post;
import static com.lanleza.aivoice.StartDriver.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.databinding.VideoClipRecordTabBinding;
import com.lanleza.aivoice.base.BaseFragment;
import com.lanleza.aivoice.data.TemplateDraft;
import com.lanleza.aivoice.data.User;
import com.lanleza.aivoice.ui.login.LoginFragment;
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
        waitForLog("files/tpl1.lic");
        assertTrue("the template package was fetched", TestServer.get().log.contains("files/tpl1.template"));
        preview.finish(); // ends the refetch the refused install starts
    }

    /** The engine refuses the made-up package: the app wipes the folder and fetches both files again; use needs login. */
    @Test
    public void refusedInstallFetchesAgainAndUseWhileLoggedOutOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartDriver.startToMain(app);
        clickableAround(scrollTo(main, "美食探店")).performClick();
        Activity preview = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(10));
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (count("files/tpl2.lic") < 2 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("after the refusal the licence is fetched again", count("files/tpl2.lic") >= 2);
        assertTrue(count("files/tpl2.template") >= 2);

        assertTrue(StartDriver.clickText(preview.getWindow().getDecorView(), "一键成片"));
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        assertEquals(LoginFragment.class.getCanonicalName(), next.getStringExtra("fragment"));
        preview.finish(); // ends the refetch the refused install starts
    }

    /** Each account has its own draft store; a list keeps the 50 newest drafts and drops the rest from the store. */
    @Test
    public void draftStoreIsPerAccountAndKeepsTheFiftyNewest() throws Exception {
        StartDriver.startToMain(RuntimeEnvironment.getApplication()); // the app runs its tasks on the shown activity's scope
        User first = signIn("13800000021");
        MMKV firstStore = MMKV.mmkvWithID(first.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        firstStore.encode("a1", draft("a1", "甲的草稿", 1L));
        assertEquals(1, draftList().size());

        User second = signIn("13800000022");
        assertEquals("the second account does not see the first's drafts", 0, draftList().size());
        MMKV secondStore = MMKV.mmkvWithID(second.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        for (int i = 0; i <= 50; i++) {
            secondStore.encode("b" + i, draft("b" + i, "草稿" + i, 1000L + i));
        }
        List<TemplateDraft> list = draftList();
        assertEquals(50, list.size());
        assertEquals("newest first", "b50", list.get(0).getId());
        assertNull("the oldest left the store", secondStore.decodeString("b0"));
        assertNotNull(firstStore.decodeString("a1"));
    }

    @Test
    public void localDraftsListShowsAndRenameAndDeleteWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User user = signIn("13800000011");
        MMKV store = MMKV.mmkvWithID(user.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        store.encode("dA", draft("dA", "草稿甲", 2000L));
        store.encode("dB", draft("dB", "草稿乙", 1000L));

        Activity main = StartDriver.startToMain(app);
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickableAround(scrollTo(main, "视频剪辑")).performClick();
        Activity drafts = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(10));
        assertEquals("VideoClipRecordTabFragment", shownFragment(drafts).getClass().getSimpleName());
        assertNotNull("the newest draft shows", scrollTo(drafts, "草稿甲"));
        assertNotNull(scrollTo(drafts, "草稿乙"));

        // rename 草稿甲 through its options sheet
        openOptions(drafts, "草稿甲").findViewById(R.id.ll_rename).performClick();
        View rename = latestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("旅行草稿");
        assertTrue(StartDriver.clickText(rename, "确定"));
        assertNotNull("the list shows the new name", scrollTo(drafts, "旅行草稿"));
        assertEquals("旅行草稿", new Gson().fromJson(store.decodeString("dA"), TemplateDraft.class).getName());

        // delete 草稿乙
        openOptions(drafts, "草稿乙").findViewById(R.id.ll_delete).performClick();
        assertTrue(StartDriver.clickText(latestDialog(), "确定"));
        assertNull("the draft is gone from the store", store.decodeString("dB"));
        assertNull("and from the list", StartDriver.find(drafts.getWindow().getDecorView(), TextView.class, "草稿乙"));
        assertNotNull(store.decodeString("dA"));

        // the cloud drafts: the list the server keeps for this account
        post("clip/same/style/save", user.getToken(), "{\"name\":\"云端草稿\",\"status\":1,\"templateId\":\"tpl1\"}");
        ((VideoClipRecordTabBinding) ((BaseFragment<?>) shownFragment(drafts)).getBinding()).tabBar.leftLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity cloud = StartDriver.start(shadowOf(app).getNextStartedActivity());
        assertNotNull("the cloud list shows the server's draft", scrollTo(cloud, "云端草稿"));
    }

    // ------------------------------------------------------------------ helpers
    private static long count(String line) {
        synchronized (TestServer.get().log) {
            return TestServer.get().log.stream().filter(line::equals).count();
        }
    }

    /** The local drafts of type 0 as DraftLogic lists them for the signed-in account. */
    private static List<TemplateDraft> draftList() throws InterruptedException {
        AtomicReference<List<TemplateDraft>> got = new AtomicReference<>();
        DraftLogic.INSTANCE.getAllDraftList(0, list -> {
            got.set(list);
            return kotlin.Unit.INSTANCE;
        });
        long end = System.nanoTime() + Duration.ofSeconds(5).toNanos();
        while (got.get() == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertNotNull("the list arrives", got.get());
        return got.get();
    }

    static String draft(String id, String name, long time) {
        TemplateDraft d = new TemplateDraft();
        d.setId(id);
        d.setName(name);
        d.setTemplateId("tpl1");
        d.setTime(time);
        d.setDuration(15000L);
        return new Gson().toJson(d);
    }

    /** Taps the options button of the draft row showing this name; the options sheet. */
    static View openOptions(Activity activity, String name) {
        View row = clickableAround(scrollTo(activity, name));
        View button = firstClickable(row, row);
        assertNotNull("the row has an options button", button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return latestDialog();
    }

    private static View firstClickable(View view, View except) {
        if (view != except && view instanceof ImageView && view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i), except);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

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
        for (int step = 0; step < 100; step++) {
            TextView found = StartDriver.find(root, TextView.class, text);
            if (found != null) {
                return found;
            }
            scrollLists(root);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30); // the network answers in real time
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no view shows " + text + " among " + texts(root, new StringBuilder()));
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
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

    static void waitForLog(String line) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!TestServer.get().log.contains(line) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the server was asked for " + line, TestServer.get().log.contains(line));
    }
}
