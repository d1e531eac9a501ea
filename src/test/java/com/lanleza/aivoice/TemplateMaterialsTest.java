package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.StartDriver.waitFor;
import static com.lanleza.aivoice.TemplateTest.fragment;
import static com.lanleza.aivoice.TemplateTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogSortBinding;
import app.databinding.FragmentCutSameEditorBinding;
import app.databinding.FragmentMaterialSelectionBinding;
import app.databinding.FragmentMaterialSelectionPhotographBinding;
import app.databinding.ItemMaterialEditBinding;
import com.lanleza.aivoice.base.BaseFragment;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionResourceLocalSubFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import media.MediaExportUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The template's materials: the device's pictures and videos and the camera fill the slots; the cut-same editor reorders and replaces them. */
@RunWith(RobolectricTestRunner.class)
public class TemplateMaterialsTest extends WithServer {

    /** A picture and a video of the device's media store (the album tabs), a photo and a video from the camera page fill the slots; the editor shows them. */
    @Test
    public void mediaStoreAndCameraFillTheSlots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13800000041");
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File camera = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        camera.mkdirs();
        File picture = new File(camera, "beach.png");
        ImageIO.write(new BufferedImage(720, 1280, BufferedImage.TYPE_INT_RGB), "png", picture);
        File video = new File(camera, "walk.mp4");
        Files.write(video.toPath(), ("video 1920x1080 duration=8000000\n" + " ".repeat(4096)).getBytes()); // the album leaves out files under 1 KB
        store.add(picture, "image/png", 720, 1280, 0);
        store.add(video, "video/mp4", 1920, 1080, 8000);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Activity selection = TemplateTest.useTemplate(app, TemplateTest.openPreview(app, "美食探店")); // four slots
        FragmentMaterialSelectionBinding page = (FragmentMaterialSelectionBinding) ((BaseFragment<?>) shownFragment(selection)).getBinding();
        pick(page, localGrid(selection, "photo").getChildAt(0));
        pick(page, localGrid(selection, "video").getChildAt(0));

        // the camera page: a photo (the engine records, a frame is saved), then a video as long as its slot
        Fragment photograph = fragment(selection, "MaterialSelectionPhotographFragment");
        TemplateTest.clickableAround(StartDriver.find(page.magicIndicator, TextView.class, app.getString(R.string.template_material_selection_shot))).performClick();
        assertTrue("the camera page shows", waitFor(30, photograph::isResumed));
        FragmentMaterialSelectionPhotographBinding shot = (FragmentMaterialSelectionPhotographBinding) ((BaseFragment<?>) photograph).getBinding();
        pick(page, shot.imageView4); // the shutter
        shot.textView2.performClick(); // video
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pick(page, shot.imageView4);

        page.tabSelectButton.performClick();
        TemplateTest.startNext(selection);
        List<String> files = TemplateTest.timelineFiles(); // the slots fill in footage order
        assertEquals(List.of("beach.png", "walk.mp4"), files.subList(0, 2));
        assertTrue("the photo is the camera's: " + files, files.get(2).matches("IMG_\\d+\\.jpg"));
        assertTrue("the video is the camera's", List.of(new File(MediaExportUtils.getSaveDir()).list()).contains(files.get(3)));
    }

    /** The editor's sort sheet: a material dragged onto the next slot and confirmed swaps the two clips; 替换 on a clip puts a picture of the device in its place. */
    @Test
    public void sortSheetReordersTheClipsAndReplaceSwapsOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13800000042");
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "sea.png");
        ImageIO.write(new BufferedImage(720, 1280, BufferedImage.TYPE_INT_RGB), "png", picture);
        store.add(picture, "image/png", 720, 1280, 0);
        Activity editor = TemplateTest.openEditor("旅行日记", 0, 1, 3);
        assertEquals(List.of("m1.mp4", "m3.mp4", "m7.jpg"), TemplateTest.timelineFiles());
        FragmentCutSameEditorBinding page = (FragmentCutSameEditorBinding) ((BaseFragment<?>) fragment(editor, "CutSameEditorFragment")).getBinding();

        // the sort sheet: hold the first material, drag it past the second, let go, confirm
        ((ItemMaterialEditBinding) DataBindingUtil.getBinding(laidOut(page.rvMaterial).getChildAt(0))).llSort.performClick();
        DialogSortBinding sheet = DataBindingUtil.getBinding((View) StartDriver.latestDialog().findViewById(R.id.iv_done).getParent());
        RecyclerView materials = laidOut(sheet.sortList);
        float width = materials.getChildAt(0).getWidth();
        float y = materials.getChildAt(0).getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        materials.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width / 2, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100)); // a long press picks it up
        for (int step = 1; step <= 8; step++) {
            materials.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, width / 2 + step * width * 0.15f, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        materials.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, width * 1.7f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        sheet.doneIcon.performClick();
        assertEquals("the first two clips changed places", List.of("m3.mp4", "m1.mp4", "m7.jpg"), TemplateTest.timelineFiles());

        // 替换 on the selected clip: the crop page → the material selection → a picture of the device → back in the crop page, 确定
        shadowOf(Looper.getMainLooper()).idle();
        ((ItemMaterialEditBinding) DataBindingUtil.getBinding(laidOut(page.rvMaterial).getChildAt(1))).tvReplace.performClick();
        ShadowActivity.IntentForResult cropping = shadowOf(editor).getNextStartedActivityForResult();
        Activity crop = StartDriver.start(cropping.intent);
        assertTrue(StartDriver.clickText(crop.getWindow().getDecorView(), "替换"));
        ShadowActivity.IntentForResult selecting = shadowOf(crop).getNextStartedActivityForResult();
        Activity selection = StartDriver.start(selecting.intent);
        localGrid(selection, "photo").getChildAt(0).performClick();
        assertTrue("the selection hands the filled clip back", waitFor(30, selection::isFinishing));
        shadowOf(crop).callOnActivityResult(selecting.requestCode, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        assertTrue(crop.isFinishing());
        shadowOf(editor).callOnActivityResult(cropping.requestCode, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        ShadowActivity.IntentForResult again = shadowOf(editor).getNextStartedActivityForResult(); // the crop page for the new picture
        Activity cropAgain = StartDriver.start(again.intent);
        assertTrue(StartDriver.clickText(cropAgain.getWindow().getDecorView(), "确定"));
        shadowOf(editor).callOnActivityResult(again.requestCode, Activity.RESULT_OK, shadowOf(cropAgain).getResultIntent());
        assertEquals("the picture replaced the first clip", List.of("sea.png", "m1.mp4", "m7.jpg"), TemplateTest.timelineFiles());
    }

    /** Taps the item (a grid's, the shutter) and waits until what it gives fills a slot. */
    private static void pick(FragmentMaterialSelectionBinding page, View item) throws Exception {
        String before = page.tabSelectButton.getText().toString();
        item.performClick();
        assertTrue("it fills a slot", waitFor(30, () -> !page.tabSelectButton.getText().toString().equals(before)));
    }

    /** The grid of the album tab of this type (photo, video, all), once it shows the media store's items. */
    private static RecyclerView localGrid(Activity selection, String type) throws InterruptedException {
        for (Fragment f : ((FragmentActivity) selection).getSupportFragmentManager().getFragments()) {
            for (Fragment resource : f.getChildFragmentManager().getFragments()) {
                for (Fragment local : resource.getChildFragmentManager().getFragments()) {
                    for (Fragment sub : local.getChildFragmentManager().getFragments()) {
                        if (sub instanceof MaterialSelectionResourceLocalSubFragment && type.equals(sub.requireArguments().getString("EXTRA_TYPE"))) {
                            RecyclerView grid = sub.requireView().findViewById(R.id.rv);
                            assertTrue("the media store's items show", waitFor(30, () -> laidOut(grid).getChildCount() > 0));
                            return grid;
                        }
                    }
                }
            }
        }
        throw new AssertionError("no album tab " + type);
    }

    /** The made-up layouts give a list no height of its own: lays it out on a phone's screen. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
