/*
 * Robolectric tests of the video editor, starting from the editor home that StartDriver opens.
 * pickFromLibrary walks from 开始创作 through the material library and returns the editing screen.
 * tracks reads that screen's timeline as one list of texts per row, so tests compare whole tracks
 * before and after undo, save, reopen and a routed link. The draft box is read back through
 * draftBox and boxWith. The draft database is shared across the JVM, so the box checks look for a
 * draft by its length instead of counting every row. Other tests cover the caption style and
 * sticker panels, an empty selection, an export that is retried in software, and drafts kept apart
 * per signed-in account.
 */
package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.addCaption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.ui.main.MainActivity;
import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.base.bean.MediaData;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamStickerClip;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.myvideo.activity.DraftEditActivity;
import com.veltatix.myvideo.activity.EditMainActivity;

import app.caption.edit.CaptionStyleFragment2;
import app.caption.edit.StickerPanelFragment;
import editor.EditorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The video editor: Tool tab → 视频剪辑 → 开始创作 → the editing screen → save → the draft box → reopen. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest extends WithServer {

    /**
     * 开始创作 → the material selection (type 0) → 素材库: these materials of its first category (by place) are
     * downloaded and picked with their select buttons → 添加; the editing screen that opens.
     */
    private static Activity pickFromLibrary(Application app, Activity home, int... materials) throws Exception {
        // The materials are picked one at a time and in the order given, because each pick waits
        // for the add button's text to change before the next pick starts.
        assertTrue(StartDriver.clickText(home.getWindow().getDecorView(), "开始创作"));
        // The selection screen is built from the intent recorded by the click, since Robolectric
        // only records activity starts.
        Activity selection = StartDriver.start(shadowOf(app).getNextStartedActivity());
        View resources = TemplateTest.fragment(selection, "VideoEditMaterialSelectionResourceFragment").requireView();
        // The 素材库 label itself may not be clickable, so the click goes to the clickable view
        // around it.
        TemplateTest.clickableAround(StartDriver.find(resources, TextView.class, "素材库")).performClick();
        TextView add = selection.findViewById(R.id.tv_material_done);
        for (int material : materials) {
            assertTrue("the library lists its materials", StartDriver.waitFor(10, () -> libraryItem(selection, material) != null));
            // The add button's text changes with each pick, so keeping the old text lets waitFor
            // notice that the pick has registered.
            String before = add.getText().toString();
            libraryItem(selection, material).findViewById(R.id.view_select).performClick();
            assertTrue("the material is picked", StartDriver.waitFor(10, () -> !add.getText().toString().equals(before)));
        }
        add.performClick();
        // peek leaves the intent queued, so the get call below still returns it.
        assertTrue("添加 opens the editing screen", StartDriver.waitFor(10, () -> shadowOf(app).peekNextStartedActivity() != null));
        Intent edit = shadowOf(app).getNextStartedActivity();
        // Whatever materials were picked, 添加 must open DraftEditActivity.
        assertEquals(DraftEditActivity.class.getName(), edit.getComponent().getClassName());
        return StartDriver.start(edit);
    }

    /** The item of the library's first category at this place, scrolled to; null until it shows. */
    private static View libraryItem(Activity selection, int place) {
        // The fragment, its list or its adapter may not exist yet, and the item may not be loaded;
        // each of these returns null so that waitFor tries again. For example, place 4 needs at
        // least 5 items.
        androidx.fragment.app.Fragment page = TemplateTest.fragment(selection, "VideoEditMaterialSelectionResourceRemoteSubFragment");
        RecyclerView list = page == null ? null : StartDriver.find(page.requireView(), RecyclerView.class, null);
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= place) {
            return null;
        }
        // Scrolling first makes the list bind the holder at that place; before layout the lookup
        // can still return null, which also counts as not shown.
        list.scrollToPosition(place);
        RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(place);
        return item == null ? null : item.itemView;
    }

    /** The texts of the editing screen's timeline, one list per track row. */
    private static List<List<String>> tracks(Activity edit) {
        // Each child of the timeline is taken as a row ViewGroup, and each child of a row as a
        // TextView; any other child would throw a ClassCastException. Row 0 holds the media clips
        // and row 1 the captions.
        ViewGroup timeline = edit.findViewById(com.veltatix.myvideo.R.id.edit_timeline);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < timeline.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) timeline.getChildAt(i);
            List<String> texts = new ArrayList<>();
            for (int j = 0; j < row.getChildCount(); j++) {
                texts.add(((TextView) row.getChildAt(j)).getText().toString());
            }
            rows.add(texts);
        }
        return rows;
    }

    private static RecyclerView draftBox(Activity home) {
        // The list lookup is repeated on each call, so callers always see the box as it is at that
        // moment.
        return home.findViewById(com.veltatix.myvideo.R.id.rv_draft_list);
    }

    @Test
    public void createEditSaveAndReopenADraft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = StartDriver.openEditorHome(app);
        assertEquals("EditMainActivity", home.getClass().getSimpleName());
        assertTrue("the editor is set up once", EditMainActivity.k);
        // the device's media framework reads the downloaded video's length: 9 s, as the library gives it
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(new java.io.File(app.getExternalFilesDir(""),
                "NvStreamingSdk/material/m1.mp4").getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        // With the 9000 ms length registered just above, the library places 3, 0 and 4 give a
        // picture, the video and a picture. Their lengths, 3 + 9 + 3 s, make the 15 s draft that
        // the box later lists as "00:15".
        Activity edit = pickFromLibrary(app, home, 3, 0, 4); // a picture, a video, a picture
        assertEquals(List.of("3.0s", "9.0s", "3.0s"), tracks(edit).get(0));
        edit.findViewById(com.veltatix.myvideo.R.id.edit_preview_view).performClick();
        // Playback is checked right after the tap, so starting to play must happen synchronously
        // on the click.
        assertEquals("a tap on the preview plays the timeline", NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK,
                NvsStreamingContext.getInstance().getStreamingEngineState());
        // The timeline is only 15 s long, so playback reaches its end and the engine stops within
        // the limit.
        assertTrue("it plays to the end", StartDriver.waitFor(10, () -> NvsStreamingContext.getInstance().getStreamingEngineState()
                == NvsStreamingContext.STREAMING_ENGINE_STATE_STOPPED));

        addCaption(edit, "海边的风");
        assertEquals(List.of("海边的风"), tracks(edit).get(1));
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "撤销"));
        // Undo empties row 1 but does not remove it; the row is still there, as an empty list.
        assertEquals("undo takes the caption back", List.of(), tracks(edit).get(1));
        // 录音 needs the recording and media permissions; they are granted up front, so no
        // permission prompt stops the flow.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_AUDIO,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_IMAGES);
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "录音"));
        // The recording gets a third row of its own, and the test polls for it for up to 30.
        assertTrue("the recording has a track of its own", StartDriver.waitFor(30, () -> tracks(edit).size() == 3));
        addCaption(edit, "海边的风");
        // The tracks are taken after the second caption, so the draft that is saved carries the
        // caption, the recording and the clips.
        List<List<String>> saved = tracks(edit);

        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "保存"));
        // Saving finishes the editor, and the test opens a new EditMainActivity itself to see the
        // box.
        assertTrue("saving goes back to the draft box", StartDriver.waitFor(10, edit::isFinishing));
        Activity box = StartDriver.start(new Intent(app, EditMainActivity.class));
        // the draft database is the JVM's, so the box may list other tests' drafts too (EditorPanelsTest's is 00:11)
        assertTrue("the draft box lists the draft", StartDriver.waitFor(10, () -> StartDriver.find(draftBox(box), TextView.class, "00:15") != null));
        // The length text is nested inside a row; the loop climbs its parents until it reaches the
        // direct child of the list, whose click opens the draft.
        View row = StartDriver.find(draftBox(box), TextView.class, "00:15");
        while (row.getParent() != draftBox(box)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent reopen = shadowOf(app).getNextStartedActivity();
        // Opening from the box marks the intent with from_page 7; a new draft built from picked
        // materials uses 1, as in eachAccountSeesOnlyItsOwnDrafts.
        assertEquals(7, reopen.getIntExtra("from_page", 0));
        // Comparing every row's texts checks the clips, the caption and the recording at once.
        assertEquals("the draft reopens with its tracks", saved, tracks(StartDriver.start(reopen)));

        // The route videoEditDetail?id= opens the same draft once the storage permissions are given.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        // The draft id travels in the reopen intent's "bundle.data" extra and becomes the route's
        // id query parameter.
        Intent link = new Intent(app, MainActivity.class).setData(Uri.parse("aivoice://open/videoEditDetail?id="
                + reopen.getStringExtra("bundle.data")));
        // MainActivity handles the route by starting further activities, which followUntil follows
        // until it reaches DraftEditActivity.
        Activity routed = StartDriver.followUntil(app, StartDriver.start(link), "DraftEditActivity", Duration.ofSeconds(10));
        assertEquals("DraftEditActivity", routed.getClass().getSimpleName());
        assertEquals(saved, tracks(routed));
    }

    @Test
    public void aNewCaptionOpensItsStylePanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.openEditorHome(app);
        // The editing screen opens on the materials that openEditingScreen chooses, and the
        // caption is added on top of them.
        Activity edit = StartDriver.openEditingScreen(app);
        addCaption(edit, "海边的风");
        View panel = edit.findViewById(com.veltatix.myvideo.R.id.fl_bottom_container);
        // The caption just added is the first clip of the first caption and sticker track of the
        // timeline that EditorManager currently holds.
        MeicamCaptionClip clip = (MeicamCaptionClip) EditorManager.getInstance().getCurrentTimeline()
                .findStickCaptionTrack(0).getCaptionStickerClip(0);
        assertNotNull("the font list shows", StartDriver.find(panel, TextView.class, "默认"));
        panel.findViewById(com.veltatix.myvideo.R.id.tv_font_bold).performClick();
        assertTrue("bold is applied to the caption", clip.isBold());
        // Shadow is switched on here but checked only after the reopen, which shows that it is
        // saved.
        panel.findViewById(com.veltatix.myvideo.R.id.tv_font_shadow).performClick();
        assertTrue(StartDriver.clickText(panel, "位置"));
        // The position list lives in the transform fragment of the caption style fragment that
        // fills the bottom container.
        RecyclerView positions = ((CaptionStyleFragment2) ((FragmentActivity) edit).getSupportFragmentManager()
                .findFragmentById(com.veltatix.myvideo.R.id.fl_bottom_container)).transformFragment.getView()
                .findViewById(com.veltatix.myvideo.R.id.recyclerView);
        positions.getChildAt(3).performClick(); // top
        // Moving to the top gives a positive Y translation.
        assertTrue("the caption moves to the top", clip.getTranslationY() > 0);
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "撤销"));
        // Undo must restore the translation to exactly 0, so the delta is 0.
        assertEquals("undo takes the move back", 0f, clip.getTranslationY(), 0f);
        StartDriver.saveAndReopen(app, edit);
        // After saveAndReopen, EditorManager holds the reopened draft's timeline, so the clip here
        // is read from the saved data.
        MeicamCaptionClip reopened = (MeicamCaptionClip) EditorManager.getInstance().getCurrentTimeline()
                .findStickCaptionTrack(0).getCaptionStickerClip(0);
        assertTrue("the reopened draft's caption keeps its shadow", reopened.isBold() && reopened.isShadow());
    }

    @Test
    public void theStickerPanelAddsAStickerToTheTimeline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.openEditorHome(app);
        Activity edit = StartDriver.openEditingScreen(app);
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "贴纸"));
        StickerPanelFragment panel = (StickerPanelFragment) ((FragmentActivity) edit).getSupportFragmentManager()
                .findFragmentById(com.veltatix.myvideo.R.id.fl_bottom_container);
        // The panel counts its items after the server's sticker list has loaded, and it must count
        // three.
        assertTrue("the stand-in's three stickers are listed", StartDriver.waitFor(10, () -> panel.getItemCount() == 3));
        // Idling lays out the list's children, so getChildAt(0) has a view to click.
        shadowOf(Looper.getMainLooper()).idle();
        panel.recyclerView.getChildAt(0).performClick();
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        // instanceof is also false for a missing clip, so the poll goes on until a track exists
        // and its first clip is a sticker clip.
        assertTrue("the sticker is downloaded and added", StartDriver.waitFor(10, () -> timeline.getStickerCaptionTrackCount() > 0
                && timeline.findStickCaptionTrack(0).getCaptionStickerClip(0) instanceof MeicamStickerClip));
    }

    @Test
    public void anEmptySelectionOpensNoEditingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = StartDriver.openEditorHome(app);
        // The result is not asserted, because the selection screen is read from the started intent
        // just below.
        StartDriver.clickText(home.getWindow().getDecorView(), "开始创作");
        Activity selection = StartDriver.start(shadowOf(app).getNextStartedActivity());
        assertTrue(StartDriver.clickText(selection.getWindow().getDecorView(), "添加"));
        // With nothing picked, 添加 starts no activity and the selection screen stays open.
        assertEquals("nothing picked: no editing screen", null, shadowOf(app).getNextStartedActivity());
        assertTrue(!selection.isFinishing());
    }

    @Test
    public void aHardwareEncoderFailureExportsAgainInSoftware() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.openEditorHome(app);
        // Clearing drops the activity starts recorded while opening the editor home, so later
        // reads see only the starts that follow.
        shadowOf(app).clearNextStartedActivities();
        Activity edit = StartDriver.openEditingScreen(app);
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "导出"));
        View popup = StartDriver.latestDialog();
        // 1080P and HLG are chosen in the export popup; the second export must keep both.
        StartDriver.find(popup, RadioButton.class, "1080P").performClick();
        StartDriver.find(popup, RadioButton.class, "HLG").performClick();
        assertTrue(StartDriver.clickText(popup, "导出"));
        // The export page is started for a result from the editor, with request code 108, and its
        // answer drives what the editor does next.
        ShadowActivity.IntentForResult export = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals("com.lanleza.aivoice.ui.main.videoedit.VideoExportFragment", export.intent.getStringExtra("fragment"));
        assertEquals(108, export.requestCode);
        assertEquals(1080, export.intent.getBundleExtra("bundle").getInt("BUNDLE_RESOLUTION"));

        // The engine reports that its hardware encoder failed: the page turns hardware encoding off and answers 2.
        Activity failed = StartDriver.start(export.intent);
        // The compile-completed event goes out for the current timeline's engine object, and the
        // export page is expected to treat it as a hardware encoder failure.
        event.EventBusHelper.getInstance().notifyCompileCompleted(EditorManager.getInstance().getCurrentTimeline().getObject(),
                true, 1, null, 0);
        assertTrue(StartDriver.waitFor(10, failed::isFinishing));
        // The page finishes and answers 2 in its "bundle.data" extra; the flag stored in MMKV
        // turns hardware encoding off for later exports.
        assertEquals(2, shadowOf(failed).getResultIntent().getIntExtra("bundle.data", 0));
        assertTrue(com.tencent.mmkv.MMKV.defaultMMKV().getBoolean("IS_DISABLE_HARDWARE", false));

        // The editor exports again with the same settings; the engine encodes in software, writes the video, and the page reports done.
        shadowOf(edit).receiveResult(export.intent, shadowOf(failed).getResultCode(), shadowOf(failed).getResultIntent());
        // Passing answer 2 back to the editor makes it start a new export for a result, with the
        // same resolution and with the HLG choice stored as "hlg".
        ShadowActivity.IntentForResult again = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull("exported again", again);
        assertEquals(1080, again.intent.getBundleExtra("bundle").getInt("BUNDLE_RESOLUTION"));
        assertEquals("hlg", again.intent.getBundleExtra("bundle").getString("BUNDLE_EXPORTCONFIG"));
        // Files in the video save directory mark a finished export, so the test polls until one is
        // there.
        java.io.File videos = new java.io.File(media.MediaExportUtils.getVideoSaveDir());
        Activity exporting = StartDriver.start(again.intent);
        assertTrue("the video is written", StartDriver.waitFor(10, () -> videos.list() != null && videos.list().length > 0));
        // The export counts as done once the progress view is gone and the play button has a click
        // listener.
        assertTrue("the export page reports done", StartDriver.waitFor(10, () -> exporting.findViewById(R.id.ll_exporting)
                .getVisibility() == View.GONE && exporting.findViewById(R.id.iv_play).hasOnClickListeners()));
        // 1080P of the 9:16 (720x1280) timeline: the engine writes 1080x1920.
        for (java.io.File video : videos.listFiles()) {
            // 1080P scales the 720-wide timeline to 1080, so its height is 1280 × 1080 / 720 =
            // 1920, and each file's first line must start with that size.
            assertTrue(video + " is 1080x1920", java.nio.file.Files.readAllLines(video.toPath()).get(0).startsWith("video 1080x1920 "));
        }
        // Answer 1 (back from a finished export) starts nothing.
        shadowOf(app).clearNextStartedActivities();
        // The start queue is cleared first, and each intent drained afterwards must carry no
        // "fragment" extra, so answer 1 starts no new export page.
        shadowOf(edit).receiveResult(again.intent, Activity.RESULT_OK, new Intent().putExtra("bundle.data", 1));
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(null, next.getStringExtra("fragment"));
        }
    }

    private static void save(Activity edit) throws InterruptedException {
        // Saving counts as done once the editor is finishing, and the callers rely on that before
        // they open the box.
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "保存"));
        assertTrue(StartDriver.waitFor(10, edit::isFinishing));
    }

    /** The draft box once it shows a draft of this length; how many drafts it lists. */
    private static int boxWith(Application app, String length) throws Exception {
        // A new box screen is opened on each call and read once the draft of that length shows.
        // getChildCount counts the rows that are laid out, not the adapter's items.
        Activity box = StartDriver.start(new Intent(app, EditMainActivity.class));
        assertTrue(StartDriver.waitFor(10, () -> StartDriver.find(draftBox(box), TextView.class, length) != null));
        return draftBox(box).getChildCount();
    }

    @Test
    public void eachAccountSeesOnlyItsOwnDrafts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.startToMain(app);
        StartDriver.signIn("13800000001");
        // The first account saves a draft of the editing screen's default materials, which the box
        // lists as "00:11".
        save(StartDriver.openEditingScreen(app));
        StartDriver.signIn("13800000002");
        ArrayList<MediaData> one = new ArrayList<>();
        // One picture makes a 3 s draft, so this account's box should show "00:03".
        one.add(new MediaData().setPath("/sdcard/c.png").setType(2));
        // This builds the editing screen the way a new selection would, with from_page 1 and the
        // picked media in "bundle.data".
        save(StartDriver.start(new Intent(app, DraftEditActivity.class).putExtra("from_page", 1)
                .putParcelableArrayListExtra("bundle.data", one)));
        // Exactly one row shows for the second account, so the first account's draft stays hidden
        // from it.
        assertEquals("the second account's box holds its own draft only", 1, boxWith(app, "00:03"));
        StartDriver.signIn("13800000001");
        // After switching back, the first account again sees only its own "00:11" draft.
        assertEquals(1, boxWith(app, "00:11"));
    }
}
