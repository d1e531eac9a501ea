/*
 * Drives the app under Robolectric against the shared test backend through the template flow. The
 * flow opens a hot template's preview from Home, taps 一键成片 until material selection opens, fills
 * slots from the library, and then checks the cut-same editor, a paid template's cashier and the
 * per-account draft store. The helpers chain: openEditor runs useTemplate on openPreview's result,
 * picks materials, then uses startNext to start whatever screen the app launched. Views and
 * fragments are found by shown text or class simple name through scrollTo, clickableAround and
 * fragment. Server effects are read as counts in TestServer's log or cosObjects, taken before each
 * action and compared after it.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.StartDriver.post;
import static com.lanleza.aivoice.StartDriver.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import app.databinding.FragmentCutSameEditorBinding;
import app.databinding.FragmentMaterialSelectionBinding;
import app.databinding.VideoClipRecordTabBinding;
import com.lanleza.aivoice.base.BaseFragment;
import com.lanleza.aivoice.data.TemplateDraft;
import com.lanleza.aivoice.data.User;
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic;
import com.tencent.mmkv.MMKV;

import editor.AssetPackageManagerWrapper;
import com.veltatix.engine.bean.MeicamVideoTrack;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The template ("cut same") job: preview and install, materials, the cut-same editor, the pay gate, export; the template drafts. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest extends WithServer {

    /** Home → a free template's preview (installed) → 一键成片 → library materials fill the slots → the cut-same editor shows them. */
    @Test
    public void freeTemplateGoesFromItsPreviewThroughMaterialsToTheEditor() throws Exception {
        signIn("13800000031");
        // The numbers are child positions in the remote materials list, picked in this order; the
        // assertion below expects them on the timeline as m1.mp4, m3.mp4 and m7.jpg.
        Activity editor = openEditor("旅行日记", 0, 1, 3); // two videos and a picture of the library's first category
        assertNotNull("the cut-same editor opens", fragment(editor, "CutSameEditorFragment"));
        assertEquals("the editor shows the picked materials, the first pick in the first footage", List.of("m1.mp4", "m3.mp4", "m7.jpg"), timelineFiles());
        // Reads the streaming context's liveTimeline field by reflection, and setAccessible lets
        // the read pass even if the field is not public.
        java.lang.reflect.Field shown = com.meicam.sdk.NvsStreamingContext.class.getDeclaredField("liveTimeline"); // the engine stand-in's live window
        shown.setAccessible(true);
        AssetPackageManagerWrapper engine = AssetPackageManagerWrapper.getInstance();
        // assertSame checks identity, so the live window must hold that very timeline object, not
        // an equal one.
        assertSame("the preview pane shows the editor's timeline", engine.getCurrentTimeline().getObject(), shown.get(engine.getStreamingContext()));
    }

    /** A package the engine can't read is refused: the preview wipes it, fetches it again and installs that. */
    @Test
    public void unreadablePackageIsRefusedAndFetchedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13800000032");
        // The folder follows the engine's asset layout under the app's external files dir, so the
        // preview finds this package already present.
        File folder = new File(app.getExternalFilesDir(""), "NvStreamingSdk/Asset/Template/tpl3-t3-1");
        folder.mkdirs();
        // The .template file holds plain text, which the engine cannot read as a template.
        Files.write(new File(folder, "tpl3.template").toPath(), "not a template".getBytes());
        Files.write(new File(folder, "tpl3.lic").toPath(), "licence".getBytes());
        // Baseline count of exact template fetches in the server log; a refetch shows as the count
        // rising above it.
        long before = count("files/tpl3.template");

        Activity preview = openPreview(app, "生日祝福");
        assertTrue("the refused package is fetched again", StartDriver.waitFor(30, () -> count("files/tpl3.template") > before));
        Activity materials = useTemplate(app, preview);
        // Only a freshly installed package lets 一键成片 reach material selection, so this confirms
        // the refetched copy was installed.
        assertEquals("MaterialSelectionFragment", shownFragment(materials).getClass().getSimpleName());
    }

    /** A paid template's export stops at the cashier: the order is made, not paid, and back on the page the pay check finds it unpaid; nothing is exported. */
    @Test
    public void paidTemplateStopsUnpaidAtTheCashier() throws Exception {
        signIn("13800000033");
        Activity editor = openEditor("美食探店", 0, 1, 2, 3);
        // Baseline of stored objects, compared at the end to prove nothing was uploaded.
        int stored = TestServer.get().cosObjects.size(); // the server is shared by the tests of this JVM
        publish(editor);
        assertTrue("the cashier shows", StartDriver.waitFor(30, () -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.pay_items) != null;
        }));
        // Order submissions before the tap, so the wait below detects exactly the new order.
        long orders = StartDriver.requests("order/submitOrderPay");
        // Holds this dialog now, so the wait below watches this very cashier even if another
        // dialog is shown later.
        android.app.Dialog cashier = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        latestDialog().findViewById(R.id.btn_confirm).performClick(); // pay with the first channel
        assertTrue("the order is created", StartDriver.waitFor(30, () -> StartDriver.requests("order/submitOrderPay") > orders));
        assertTrue("the page records the order and closes the cashier", StartDriver.waitFor(30, () -> !cashier.isShowing()));
        // back on the page from the pay app: it asks for the order's result, which is unpaid
        long checks = StartDriver.requests("order/payResult_v2");
        ((org.robolectric.android.controller.ActivityController<?>) org.robolectric.util.ReflectionHelpers.getField(shadowOf(editor), "controller")).pause().resume();
        assertTrue("the pay check runs on resume", StartDriver.waitFor(30, () -> StartDriver.requests("order/payResult_v2") > checks));
        // Runs the pay check's main-thread callbacks before the started activities are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every activity started for a result. String.valueOf turns a missing "fragment"
        // extra into "null", so endsWith never meets null.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(editor).getNextStartedActivityForResult()) != null; ) {
            assertTrue("no export starts", !String.valueOf(started.intent.getStringExtra("fragment")).endsWith("CutSameExportFragment"));
        }
        assertEquals("nothing is uploaded", stored, TestServer.get().cosObjects.size());
    }

    /** Each account has its own draft store; a list keeps the 50 newest drafts and drops the rest from the store. */
    @Test
    public void draftStoreIsPerAccountAndKeepsTheFiftyNewest() throws Exception {
        StartDriver.startToMain(RuntimeEnvironment.getApplication()); // the app runs its tasks on the shown activity's scope
        User first = signIn("13800000021");
        // The store ID is the account followed by TEMPLATE_DRAFT; each value is a draft's JSON
        // from draft().
        MMKV firstStore = MMKV.mmkvWithID(first.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        firstStore.encode("a1", draft("a1", "甲的草稿", 1L));
        assertEquals(1, draftList().size());

        User second = signIn("13800000022");
        assertEquals("the second account does not see the first's drafts", 0, draftList().size());
        MMKV secondStore = MMKV.mmkvWithID(second.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        // i runs 0 to 50 inclusive, writing 51 drafts with times 1000 to 1050. The list keeps 50,
        // so b50 (time 1050) comes first and b0 (time 1000) is dropped from the store.
        for (int i = 0; i <= 50; i++) {
            secondStore.encode("b" + i, draft("b" + i, "草稿" + i, 1000L + i));
        }
        List<TemplateDraft> list = draftList();
        assertEquals(50, list.size());
        assertEquals("newest first", "b50", list.get(0).getId());
        assertNull("the oldest left the store", secondStore.decodeString("b0"));
        // The second account's trimming leaves the first account's store untouched.
        assertNotNull(firstStore.decodeString("a1"));
    }

    /**
     * Seeds two drafts and opens the drafts page from the Mine tab. It renames one draft and
     * deletes the other through their options sheets, checking both the list and the MMKV store
     * each time. It then opens the cloud tab against a draft saved on the server.
     */
    @Test
    public void localDraftsListShowsAndRenameAndDeleteWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User user = signIn("13800000011");
        MMKV store = MMKV.mmkvWithID(user.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        // dA has the later time, 2000 against 1000, so it is the newest draft.
        store.encode("dA", draft("dA", "草稿甲", 2000L));
        store.encode("dB", draft("dB", "草稿乙", 1000L));

        Activity main = StartDriver.startToMain(app);
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The text view sits inside its row; clickableAround climbs to the ancestor that holds the
        // click listener.
        clickableAround(scrollTo(main, "视频剪辑")).performClick();
        Activity drafts = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(10));
        assertEquals("VideoClipRecordTabFragment", shownFragment(drafts).getClass().getSimpleName());
        assertNotNull("the newest draft shows", scrollTo(drafts, "草稿甲"));
        assertNotNull(scrollTo(drafts, "草稿乙"));

        // rename 草稿甲 through its options sheet
        openOptions(drafts, "草稿甲").findViewById(R.id.ll_rename).performClick();
        View rename = latestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("旅行草稿");
        // The assertion requires the dialog to have a 确定 view to tap.
        assertTrue(StartDriver.clickText(rename, "确定"));
        assertNotNull("the list shows the new name", scrollTo(drafts, "旅行草稿"));
        // The store holds JSON, so decoding it with Gson shows the rename was saved and not only
        // displayed.
        assertEquals("旅行草稿", new Gson().fromJson(store.decodeString("dA"), TemplateDraft.class).getName());

        // delete 草稿乙
        openOptions(drafts, "草稿乙").findViewById(R.id.ll_delete).performClick();
        assertTrue(StartDriver.clickText(latestDialog(), "确定"));
        assertNull("the draft is gone from the store", store.decodeString("dB"));
        // Uses find rather than scrollTo, because scrollTo throws when the text never shows.
        assertNull("and from the list", StartDriver.find(drafts.getWindow().getDecorView(), TextView.class, "草稿乙"));
        assertNotNull(store.decodeString("dA"));

        // the cloud drafts: the list the server keeps for this account
        post("clip/same/style/save", user.getToken(), "{\"name\":\"云端草稿\",\"status\":1,\"templateId\":\"tpl1\"}");
        ((VideoClipRecordTabBinding) ((BaseFragment<?>) shownFragment(drafts)).getBinding()).tabBar.leftLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records started intents, so the cloud list's activity is started by
        // hand.
        Activity cloud = StartDriver.start(shadowOf(app).getNextStartedActivity());
        assertNotNull("the cloud list shows the server's draft", scrollTo(cloud, "云端草稿"));
    }

    // ------------------------------------------------------------------ helpers
    /** From the start: Home → the hot template named so → its preview, agreeing to the cut-same terms. */
    static Activity openPreview(Application app, String name) throws Exception {
        // Each call starts from the main screen again.
        Activity main = StartDriver.startToMain(app);
        clickableAround(scrollTo(main, name)).performClick();
        Activity preview = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(10));
        assertEquals("TemplatePreviewFragment", shownFragment(preview).getClass().getSimpleName());
        View terms = latestDialog();
        terms.findViewById(R.id.btn_cancel).performClick(); // the terms' agree button
        // Processes the dialog's dismissal and whatever the preview starts afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    /** Taps 一键成片 until the installed template opens material selection. */
    static Activity useTemplate(Application app, Activity preview) throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES); // the user allows the photo library
        android.content.Intent next = null;
        // Up to 30 rounds. Each round advances the main looper by one second and sleeps 200 ms of
        // real time so background work can progress. The loop stops as soon as a started activity
        // is recorded.
        for (int tap = 0; tap < 30 && next == null; tap++) { // taps a second apart, as a user waiting for the install
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
            StartDriver.clickText(preview.getWindow().getDecorView(), "一键成片");
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the installed template opens material selection", next);
        return StartDriver.start(next);
    }

    /** From the start to the cut-same editor of the template named so, its slots filled with these hot materials (by place in the list). */
    static Activity openEditor(String name, int... materials) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity selection = useTemplate(app, openPreview(app, name));
        Fragment library = fragment(selection, "MaterialSelectionResourceFragment");
        // Finds the library tab by the app's own string resource, so the text matches whatever
        // locale is in use.
        clickableAround(StartDriver.find(library.requireView(), TextView.class, library.getString(R.string.template_material_selection_library))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The select button's text changes as slots fill, which serves as the progress signal for
        // each pick.
        TextView done = ((FragmentMaterialSelectionBinding) ((BaseFragment<?>) shownFragment(selection)).getBinding()).tabSelectButton;
        for (int material : materials) {
            // remoteItems is re-evaluated on each poll, because the sub-fragment or its list may
            // not exist yet.
            assertTrue(StartDriver.waitFor(30, () -> remoteItems(selection) != null && remoteItems(selection).getChildCount() > material));
            String before = done.getText().toString();
            remoteItems(selection).getChildAt(material).performClick();
            // A pick counts as done when the button text differs from its text just before the
            // tap.
            assertTrue("the material fills a slot", StartDriver.waitFor(30, () -> !done.getText().toString().equals(before)));
        }
        done.performClick();
        return startNext(selection);
    }

    /** Starts the screen the app opens next (each page here is a ContainerActivity). */
    static Activity startNext(Activity from) throws Exception {
        // An AtomicReference lets the polling lambda hand the intent out.
        AtomicReference<android.content.Intent> next = new AtomicReference<>();
        boolean opened = StartDriver.waitFor(30, () -> {
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // A plain startActivity is taken first; the for-result queue is consumed only when
            // peek shows an entry.
            if (next.get() == null && shadowOf(from).peekNextStartedActivityForResult() != null) { // opened for a result
                next.set(shadowOf(from).getNextStartedActivityForResult().intent);
            }
            return next.get() != null;
        });
        // The message lists every ErrorLogger log entry with its throwable. It is built before the
        // assertion runs, even when a screen opened.
        assertTrue("a screen opens; the app logged " + org.robolectric.shadows.ShadowLog.getLogsForTag("ErrorLogger").stream()
                .map(item -> item.msg + " " + item.throwable).collect(java.util.stream.Collectors.toList()), opened);
        return StartDriver.start(next.get());
    }

    /**
     * Taps the cut-same editor's publish button and runs the main looper so the click's follow-up
     * work starts.
     */
    static void publish(Activity editor) {
        ((FragmentCutSameEditorBinding) ((BaseFragment<?>) fragment(editor, "CutSameEditorFragment")).getBinding()).btnPublish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The hot materials of the library's first category (风景). */
    private static RecyclerView remoteItems(Activity selection) {
        // Returns null while the remote sub-fragment is not shown yet, so callers poll.
        Fragment page = fragment(selection, "MaterialSelectionResourceRemoteSubFragment");
        RecyclerView list = page == null ? null : StartDriver.find(page.requireView(), RecyclerView.class, null);
        // Lays out the list only when the adapter has items but no child views exist yet, so later
        // calls leave an already laid-out list alone.
        if (list != null && list.getChildCount() == 0 && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            // the made-up layout gives the list no height of its own: lay it out on a phone's screen
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    /** The file names the current template timeline shows, clip by clip. */
    static List<String> timelineFiles() {
        List<String> files = new java.util.ArrayList<>();
        // Only video track 0 is read.
        MeicamVideoTrack track = AssetPackageManagerWrapper.getInstance().getCurrentTimeline().getVideoTrack(0);
        for (int i = 0; i < track.getClipCount(); i++) {
            // getName keeps the last path segment, for example /a/b/m1.mp4 becomes m1.mp4.
            files.add(new File(track.getVideoClip(i).getFilePath()).getName());
        }
        return files;
    }

    /** The first fragment of this class shown anywhere in the activity. */
    static Fragment fragment(Activity activity, String simpleName) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), simpleName);
    }

    private static Fragment fragment(List<Fragment> fragments, String simpleName) {
        for (Fragment f : fragments) {
            // A fragment matches only once its view exists, so fragments whose view is not created
            // are passed over.
            if (f.getClass().getSimpleName().equals(simpleName) && f.getView() != null) {
                return f;
            }
            // The child manager is asked for only on added fragments; the search is depth-first,
            // so the first match in manager order wins.
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), simpleName) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Counts log lines equal to the whole string. It locks the log because server threads append
     * to it.
     */
    private static long count(String line) {
        synchronized (TestServer.get().log) {
            return TestServer.get().log.stream().filter(line::equals).count();
        }
    }

    /** The local drafts of type 0 as DraftLogic lists them for the signed-in account. */
    private static List<TemplateDraft> draftList() throws InterruptedException {
        AtomicReference<List<TemplateDraft>> got = new AtomicReference<>();
        // DraftLogic takes a Kotlin callback, which must return Unit.
        DraftLogic.INSTANCE.getAllDraftList(0, list -> {
            got.set(list);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue("the list arrives", StartDriver.waitFor(5, () -> got.get() != null));
        return got.get();
    }

    /**
     * Builds a draft's JSON with templateId tpl1 and duration 15000. The time value decides its
     * place in the newest-first list.
     */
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
        // Passing the row as the excluded view skips the row itself and returns its first visible
        // ImageView with a listener, in depth-first order.
        View button = firstClickable(row, row);
        assertNotNull("the row has an options button", button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return latestDialog();
    }

    /**
     * Depth-first search for a visible ImageView with a click listener, other than the excluded
     * view.
     */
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

    /**
     * Returns the last visible top-level fragment in manager order, or null when none is visible.
     */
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
        // Up to 100 rounds, each scrolling lists, advancing the looper 100 ms and sleeping 30 ms,
        // before the search fails.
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
        // The failure message lists every visible text on screen.
        throw new AssertionError("no view shows " + text + " among " + texts(root, new StringBuilder()));
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Invisible and gone views are skipped together with their whole subtree.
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
            // Each visible RecyclerView, nested ones included, moves 300 px down per round.
            view.scrollBy(0, 300);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static View clickableAround(View view) {
        // Climbs while the view has no listener and its parent is a View. It stops at the window's
        // root and returns that root when no ancestor has a listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
