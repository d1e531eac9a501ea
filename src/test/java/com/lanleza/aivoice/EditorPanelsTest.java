/*
 * Drives the editing screen's bottom panels by item name. A tap waits until the panel's list holds
 * the named asset or font, scrolls to its row and clicks it; the test then polls the timeline
 * model until the change arrives. The caption test adds one caption and goes through the font,
 * animation, bubble and mould panels of the 编辑字幕 menu, then adds a compound caption. The second
 * test puts a prop, a plug-in and an in animation on the first video clip and picks a cover
 * through a faked activity result. It then checks that a saved and reopened draft keeps all of it.
 */
package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.base.bean.MediaData;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.AnimationData;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamCompoundCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.myvideo.bean.CaptionFontInfo;

import com.veltatix.myvideo.activity.MaterialSingleSelectActivity;

import app.caption.edit.CaptionAnimationFragment;
import app.caption.edit.CaptionMouldListFragment;
import editor.EditorManager;
import ui.multitype.AdapterHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The editing screen's panels: the caption group (font, animation, bubble, mould, compound caption) and props/plug-ins, kept by a saved draft. */
@RunWith(RobolectricTestRunner.class)
public class EditorPanelsTest extends WithServer {

    private static Fragment panel(Activity edit) {
        // Returns whatever fragment the bottom container holds right now, so it has to be called
        // after the action that shows the panel.
        return ((FragmentActivity) edit).getSupportFragmentManager().findFragmentById(com.veltatix.myvideo.R.id.fl_bottom_container);
    }

    /** The list of the shown panel (or of its page), once it lists the item named so. */
    private static RecyclerView listWith(View panel, String name) throws InterruptedException {
        // The RecyclerView is looked up again on every poll, because the list may not exist or be
        // filled yet; position gives -1 for no list and for an adapter that is not an AdapterHost.
        assertTrue(name + " is listed", StartDriver.waitFor(10, () -> position(StartDriver.find(panel, RecyclerView.class, null), name) >= 0));
        return StartDriver.find(panel, RecyclerView.class, null);
    }

    /**
     * Only AssetInfo and CaptionFontInfo items are matched by name; any other item gives null,
     * which name.equals rejects.
     */
    private static int position(RecyclerView list, String name) {
        if (list == null || !(list.getAdapter() instanceof AdapterHost)) {
            return -1;
        }
        AdapterHost<?, ?> adapter = (AdapterHost<?, ?>) list.getAdapter();
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (name.equals(item instanceof AssetInfo ? ((AssetInfo) item).getName()
                    : item instanceof CaptionFontInfo ? ((CaptionFontInfo) item).getName() : null)) {
                // Adds the header count to turn a data index into an adapter position: with one
                // header, the item at data index 2 is at position 3.
                return i + adapter.getHeaderCount();
            }
        }
        return -1;
    }

    /** Taps the row of the item named so in the panel's list. */
    private static void tap(Fragment panel, String name) throws InterruptedException {
        tap(panel.getView(), name);
    }

    private static void tap(View panel, String name) throws InterruptedException {
        RecyclerView list = listWith(panel, name);
        // Scrolling and then idling the main looper gets the row bound, since
        // findViewHolderForAdapterPosition gives null for a row that is not bound; the position is
        // worked out again after the idle.
        list.scrollToPosition(position(list, name));
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position(list, name)).itemView.performClick();
    }

    /** The menu entry, then the item named so in the list dialog it shows. */
    private static void choose(Activity edit, String menu, String name) {
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), menu));
        // The list is read from the latest dialog, which must be an AlertDialog or the cast fails.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (name.equals(items.getAdapter().getItem(i).toString())) {
                // Every entry whose text equals the name is clicked, not just the first one; a
                // null view is passed because only the position and id are needed.
                items.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 编辑字幕 → the panel named so, for the latest caption. */
    private static Fragment captionPanel(Activity edit, String name) {
        choose(edit, "编辑字幕", name);
        return panel(edit);
    }

    @Test
    public void theCaptionPanelsChangeTheCaptionAndAddACompoundCaption() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.openEditorHome(app);
        Activity edit = StartDriver.openEditingScreen(app);
        StartDriver.addCaption(edit, "海边的风");
        MeicamStickerCaptionTrack track = EditorManager.getInstance().getCurrentTimeline().findStickCaptionTrack(0);
        MeicamCaptionClip clip = (MeicamCaptionClip) track.getCaptionStickerClip(0);

        tap(captionPanel(edit, "字体"), "楷体");
        // The font has to be downloaded before it is set, so the wait checks only that its path
        // ends with f2.ttf.
        assertTrue("the font is downloaded and set", StartDriver.waitFor(10, () -> clip.getFont() != null && clip.getFont().endsWith("f2.ttf")));

        CaptionAnimationFragment animation = (CaptionAnimationFragment) captionPanel(edit, "动画");
        // Only the first page fragment of the animation panel is searched for 滑入.
        tap(animation.fragments.get(0), "滑入");
        assertTrue("the in animation is set", StartDriver.waitFor(10, () -> "cap-in-slide".equals(clip.getMarchInAnimationUuid())));

        tap(captionPanel(edit, "气泡"), "爱心气泡");
        assertTrue("the bubble is set", StartDriver.waitFor(10, () -> "bubble-heart".equals(clip.getBubbleUuid())));

        Fragment mould = captionPanel(edit, "字幕模板");
        // The mould list is in a CaptionMouldListFragment child; get() fails the test when no such
        // child is attached.
        tap(mould.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CaptionMouldListFragment).findFirst().get(), "标题模板");
        assertTrue("the mould becomes the caption's style", StartDriver.waitFor(10, () -> "mould-title".equals(clip.getStyleDesc())));

        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "组合字幕"));
        Fragment compound = panel(edit);
        // The first tap only downloads the compound caption; the test waits on the item's
        // isHadDownloaded and taps again to add it.
        tap(compound, "便签字幕"); // downloads it
        RecyclerView compounds = StartDriver.find(compound.getView(), RecyclerView.class, null);
        AssetInfo note = (AssetInfo) ((AdapterHost<?, ?>) compounds.getAdapter()).getData().get(position(compounds, "便签字幕"));
        assertTrue(StartDriver.waitFor(10, note::isHadDownloaded));
        tap(compound, "便签字幕");
        assertTrue("the compound caption is added", StartDriver.waitFor(10, () -> track.getClipCount() == 2));
        // The new clip's place in the track is not fixed, so it is taken as whichever of the two
        // is not the original caption.
        ClipInfo<?> added = track.getCaptionStickerClip(0) == clip ? track.getCaptionStickerClip(1) : track.getCaptionStickerClip(0);
        assertEquals("compound-note", ((MeicamCompoundCaptionClip) added).getStyleDesc());
    }

    @Test
    public void aPropAPlugInAndAnAnimationGoOnTheFirstClipAndAPictureBecomesTheCover() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.openEditorHome(app);
        Activity edit = StartDriver.openEditingScreen(app);
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        MeicamVideoClip clip = timeline.getVideoTrack(0).getVideoClip(0);

        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "道具"));
        tap(panel(edit), "皇冠");
        assertTrue("the prop is downloaded and applied", StartDriver.waitFor(10, () -> "prop-crown".equals(clip.getPropId())));
        // The prop must also be the clip's last video fx, with the prop id as its description.
        assertEquals("prop-crown", clip.getVideoFx(clip.getVideoFxCount() - 1).getDesc());

        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "插件"));
        RecyclerView plugs = StartDriver.find(panel(edit).getView(), RecyclerView.class, null);
        // Idling lays out the plug-in rows first. Only laid-out children are searched here, unlike
        // tap, which goes by the adapter data.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < plugs.getChildCount(); i++) {
            if (StartDriver.find(plugs.getChildAt(i), TextView.class, "马赛克") != null) {
                plugs.getChildAt(i).performClick();
            }
        }
        assertEquals("the plug-in is applied", "马赛克", clip.getVideoFx(clip.getVideoFxCount() - 1).getDesc());

        choose(edit, "动画", "入场动画");
        tap(edit.findViewById(com.veltatix.myvideo.R.id.fl_bottom_container), "放大入场");
        // Waits until getAnimationData is no longer null, then reads it again for the checks
        // below.
        assertTrue("the in animation is downloaded and applied", StartDriver.waitFor(10, () -> EditorManager.getInstance().getAnimationData(clip) != null));
        AnimationData animation = EditorManager.getInstance().getAnimationData(clip);
        assertEquals("clip-in-zoom", animation.packageID);
        assertEquals("it lasts the default 0.5 s from the clip's start", List.of(0L, 500_000L), List.of(animation.inPoint, animation.outPoint));

        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "封面"));
        panel(edit).getView().findViewById(com.veltatix.myvideo.R.id.iv_cover).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MaterialSingleSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker activity is never run: the test checks that its intent names
        // MaterialSingleSelectActivity, then answers with a MediaData holding a picture path.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(MaterialSingleSelectActivity.KEY_MEDIA_DATA, new MediaData().setPath("/sdcard/cover.png").setType(2)));
        assertEquals("the picked picture is the timeline's cover", "/sdcard/cover.png", timeline.getCoverImagePath());

        // Describes each fx by subtype, description and in-out points, so the comparison after
        // reopening checks the timing as well as which effects there are.
        java.util.function.Function<MeicamVideoClip, List<String>> effects = c -> c.getVideoFxs().stream()
                .map(fx -> fx.getSubType() + " " + fx.getDesc() + " " + fx.getInPoint() + "-" + fx.getOutPoint()).collect(java.util.stream.Collectors.toList());
        List<String> applied = effects.apply(clip);
        // The reopen check below names these three as the prop, the plug-in and the animation.
        assertEquals(3, applied.size());
        StartDriver.saveAndReopen(app, edit);
        MeicamVideoClip reopened = EditorManager.getInstance().getCurrentTimeline().getVideoTrack(0).getVideoClip(0);
        assertEquals("the reopened draft's first clip keeps its prop, plug-in and animation", applied, effects.apply(reopened));
        assertEquals("prop-crown", reopened.getPropId());
        assertEquals("and the timeline its cover", "/sdcard/cover.png", EditorManager.getInstance().getCurrentTimeline().getCoverImagePath());
    }
}
