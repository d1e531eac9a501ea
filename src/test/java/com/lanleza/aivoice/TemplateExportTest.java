package com.lanleza.aivoice;

import static com.lanleza.aivoice.StartDriver.signIn;
import static com.lanleza.aivoice.StartDriver.waitFor;
import static com.lanleza.aivoice.TemplateTest.clickableAround;
import static com.lanleza.aivoice.TemplateTest.scrollTo;
import static com.lanleza.aivoice.TemplateTest.openEditor;
import static com.lanleza.aivoice.TemplateTest.publish;
import static com.lanleza.aivoice.TemplateTest.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanleza.aivoice.data.TemplateDraft;
import com.lanleza.aivoice.data.TemplateDraftMaterialItem;
import com.lanleza.aivoice.data.User;
import com.tencent.mmkv.MMKV;
import com.veltatix.engine.bean.MeicamVideoTrack;

import editor.AssetPackageManagerWrapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The template ("cut same") export: compile, upload, review, save, share; a rejected review; the template draft it leaves. */
@RunWith(RobolectricTestRunner.class)
public class TemplateExportTest extends WithServer {

    /** The cut-same editor's 导出 opens the export page for a result; the page as the app starts it. */
    private static Activity openExport(Activity editor) throws Exception {
        while (shadowOf(editor).getNextStartedActivityForResult() != null) { } // the earlier pages' (Robolectric keeps one list)
        publish(editor);
        assertTrue("the export page is started", waitFor(30, () -> shadowOf(editor).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult started = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals("com.lanleza.aivoice.ui.main.template.CutSameExportFragment", started.intent.getStringExtra("fragment"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // Robolectric lists it there too: start it once
        return StartDriver.start(started.intent);
    }

    /**
     * A free template: compiled by the engine, uploaded to COS, reviewed, saved to the album; the success panel's share
     * buttons answer as the share apps' stand-ins do. The export leaves a draft under Mine → 视频剪辑 → 已导出, which
     * uploads to the cloud and reopens in the cut-same editor.
     */
    @Test
    public void freeTemplateExportsThroughUploadAndReviewToTheSharePanelAndLeavesADraft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's media store takes only the MIME type its MimeTypeMap gives the name's extension, a map that
        // another test of the run may have emptied: .mp4 is video/mp4, as on a device
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        User user = signIn("13800000051");
        Activity editor = openEditor("旅行日记", 0, 1, 3);
        List<String> exported = timelineFiles();
        Set<String> stored = new HashSet<>(TestServer.get().cosObjects.keySet()); // the stand-in serves every test of the run
        long reviews = StartDriver.requests("aliyun/video/review");
        Activity export = openExport(editor);
        assertTrue("the success panel shows", waitFor(30, () -> export.findViewById(R.id.ll_export_complete).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, export.findViewById(R.id.ll_exporting).getVisibility());
        assertEquals("the video is reviewed once", reviews + 1, StartDriver.requests("aliyun/video/review"));
        Set<String> uploads = new HashSet<>(TestServer.get().cosObjects.keySet());
        uploads.removeAll(stored);
        assertEquals("the compiled video is uploaded", 1, uploads.size());
        String uploaded = new String(TestServer.get().cosObjects.get(uploads.iterator().next()), StandardCharsets.UTF_8);
        assertTrue(uploaded, uploaded.contains("m3.mp4"));
        assertEquals("saved to the album", 1, albumVideos(app));
        MMKV store = MMKV.mmkvWithID(user.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        assertTrue("the export leaves a draft", waitFor(30, () -> store.allKeys() != null && store.allKeys().length == 1));

        export.findViewById(R.id.wx).performClick(); // WeChat is not installed: the share ends in the listener's onError
        List<String> answers = new ArrayList<>();
        for (int share : new int[]{R.id.dy, R.id.ks, R.id.xhs}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the click debounce
            export.findViewById(share).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            answers.add(ShadowToast.getTextOfLatestToast());
        }
        assertEquals(List.of("抖音应用未安装", "快手应用未安装", "小红书应用未安装"), answers);

        // 完成 closes the page with its result, and the editor, which waits for it, closes too
        export.findViewById(R.id.tv_complete).performClick();
        assertTrue(export.isFinishing());
        shadowOf(editor).receiveResult(export.getIntent(), shadowOf(export).getResultCode(), shadowOf(export).getResultIntent());
        assertTrue("the editor closes", waitFor(30, editor::isFinishing));

        // Mine → 视频剪辑 → 已导出 lists the draft; its options upload it to the cloud
        Activity main = StartDriver.startToMain(app);
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickableAround(scrollTo(main, "视频剪辑")).performClick();
        Activity drafts = StartDriver.followUntil(app, main, "ContainerActivity", Duration.ofSeconds(10));
        clickableAround(scrollTo(drafts, "已导出(1)")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long saved = StartDriver.requests("clip/same/style/save");
        TemplateTest.openOptions(drafts, "旅行日记").findViewById(R.id.ll_upload).performClick();
        assertTrue(StartDriver.clickText(StartDriver.latestDialog(), "确认上传"));
        assertTrue("the draft is saved in the cloud", waitFor(30, () -> StartDriver.requests("clip/same/style/save") == saved + 1));
        assertTrue("it keeps its cloud id", waitFor(30, () -> new Gson().fromJson(store.decodeString(store.allKeys()[0]), TemplateDraft.class).getRemoteId() != null));

        // a tap reopens it in the cut-same editor
        shadowOf(app).clearNextStartedActivities();
        clickableAround(scrollTo(drafts, "旅行日记")).performClick();
        assertNotNull(TemplateTest.fragment(startNext(drafts), "CutSameEditorFragment"));
        assertEquals("with the draft's materials", exported, timelineFiles());
    }

    /** Each material of the exported draft pairs its slot (the clip it names) with the file and the URL picked for that slot. */
    @Test
    public void exportedDraftPairsEachSlotWithItsPickedFileAndUrl() throws Exception {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        User user = signIn("13800000053");
        Activity export = openExport(openEditor("旅行日记", 0, 1, 3));
        MMKV store = MMKV.mmkvWithID(user.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        assertTrue("the export leaves a draft", waitFor(30, () -> store.allKeys() != null && store.allKeys().length == 1));
        TemplateDraft draft = new Gson().fromJson(store.decodeString(store.allKeys()[0]), TemplateDraft.class);
        assertEquals(3, draft.getMaterialList().size());
        for (TemplateDraftMaterialItem material : draft.getMaterialList()) {
            String file = new File(material.getLocalPath()).getName(); // the library's m<N> is served as /files/mat<N>.*
            assertEquals("the slot's clip shows its file", file, new File(AssetPackageManagerWrapper.getInstance().getCurrentTimeline()
                    .getVideoTrack(material.getTrackIndex()).getVideoClip(material.getClipIndex()).getFilePath()).getName());
            assertTrue(file + " has its own URL: " + material.getUrl(), material.getUrl().matches(".*/mat" + file.substring(1, file.indexOf('.')) + "\\.\\w+"));
        }
        export.finish();
    }

    /** The file names the current template timeline shows, clip by clip. */
    private static List<String> timelineFiles() {
        List<String> files = new ArrayList<>();
        MeicamVideoTrack track = AssetPackageManagerWrapper.getInstance().getCurrentTimeline().getVideoTrack(0);
        for (int i = 0; i < track.getClipCount(); i++) {
            files.add(new File(track.getVideoClip(i).getFilePath()).getName());
        }
        return files;
    }

    /** The template exports the media store holds (other pages of the run save other videos). */
    private static int albumVideos(Application app) {
        int count = 0;
        try (Cursor rows = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            while (rows != null && rows.moveToNext()) {
                String name = rows.getString(rows.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                count += name != null && name.startsWith("template_") ? 1 : 0;
            }
        }
        return count;
    }

    /** A video showing a blocked material is rejected: the page lists the rejected frames and saves nothing. */
    @Test
    public void aRejectedReviewShowsTheFramesAndSavesNothing() throws Exception {
        User user = signIn("13800000052");
        Activity editor = openEditor("旅行日记", 0, 2, 3); // m5 is blocked
        Activity export = openExport(editor);
        assertTrue("the rejection shows", waitFor(30, () -> export.findViewById(R.id.ll_export_complete_review_error).getVisibility() == View.VISIBLE));
        RecyclerView frames = export.findViewById(R.id.rv);
        assertEquals("one rejected frame, at m5's clip", 1, frames.getAdapter().getItemCount());
        assertEquals(View.GONE, export.findViewById(R.id.ll_export_complete).getVisibility());
        assertEquals("nothing saved to the album", 0, albumVideos(RuntimeEnvironment.getApplication()));
        MMKV store = MMKV.mmkvWithID(user.getCustomerInfo().getAccount() + "TEMPLATE_DRAFT");
        assertEquals("no draft", 0, store.allKeys() == null ? 0 : store.allKeys().length);
        export.findViewById(R.id.tv_re_check).performClick(); // 返回修改: back to the editor
        assertTrue(export.isFinishing());
    }
}
