package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.TemplateTest.await;
import static com.lanleza.aivoice.TemplateTest.fragment;
import static com.lanleza.aivoice.TemplateTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentMaterialSelectionBinding;
import com.lanleza.aivoice.base.BaseFragment;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionResourceLocalSubFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The template's materials: the device's pictures and videos and the camera fill the slots; the cut-same editor reorders and replaces them. */
@RunWith(RobolectricTestRunner.class)
public class TemplateMaterialsTest {

    @BeforeClass // runs before Robolectric creates the App, so its server setting names the stand-in
    public static void startServer() {
        TestServer.get();
    }

    /** A picture and a video of the device's media store (the album tab) and a photo from the camera page fill the slots; the editor shows them. */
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

        Activity selection = TemplateTest.useTemplate(app, TemplateTest.openPreview(app, "旅行日记"));
        FragmentMaterialSelectionBinding page = (FragmentMaterialSelectionBinding) ((BaseFragment<?>) shownFragment(selection)).getBinding();
        pick(page, localGrid(selection, "photo"));
        pick(page, localGrid(selection, "video"));

        // the camera page: its shutter takes a photo (the engine records a frame), which fills the last slot
        Fragment photograph = fragment(selection, "MaterialSelectionPhotographFragment");
        TemplateTest.clickableAround(StartDriver.find(page.magicIndicator, TextView.class, app.getString(R.string.template_material_selection_shot))).performClick();
        assertTrue("the camera page shows", await(photograph::isResumed));
        String before = page.tabSelectButton.getText().toString();
        photograph.requireView().findViewById(R.id.iv_take_photo).performClick();
        assertTrue("the photo fills a slot", await(() -> !page.tabSelectButton.getText().toString().equals(before)));

        page.tabSelectButton.performClick();
        TemplateTest.startNext(selection);
        List<String> files = TemplateTest.timelineFiles(); // the last pick fills the first footage
        assertEquals(List.of("walk.mp4", "beach.png"), files.subList(1, 3));
        assertTrue("the photo is the camera's: " + files, files.get(0).startsWith("IMG_") && files.get(0).endsWith(".jpg"));
    }

    /** Taps the first item of the grid and waits until it fills a slot. */
    private static void pick(FragmentMaterialSelectionBinding page, RecyclerView grid) throws Exception {
        String before = page.tabSelectButton.getText().toString();
        assertTrue("the media store's items show", await(() -> laidOut(grid).getChildCount() > 0));
        grid.getChildAt(0).performClick();
        assertTrue("the item fills a slot", await(() -> !page.tabSelectButton.getText().toString().equals(before)));
    }

    /** The grid of the album tab of this type (photo, video, all). */
    private static RecyclerView localGrid(Activity selection, String type) {
        for (Fragment f : ((FragmentActivity) selection).getSupportFragmentManager().getFragments()) {
            for (Fragment resource : f.getChildFragmentManager().getFragments()) {
                for (Fragment local : resource.getChildFragmentManager().getFragments()) {
                    for (Fragment sub : local.getChildFragmentManager().getFragments()) {
                        if (sub instanceof MaterialSelectionResourceLocalSubFragment && type.equals(sub.requireArguments().getString("EXTRA_TYPE"))) {
                            return StartDriver.find(sub.requireView(), RecyclerView.class, null);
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
