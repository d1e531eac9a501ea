/*
 * Opens the editing screen through the editor home, then checks that each audio source becomes a
 * clip on a new audio track of the current timeline, in the order the sources are used. The music
 * test plays a row on each of the music pager's two pages and then in the sound effect panel,
 * expecting tracks 1, 2 and 3 in turn. The recording test checks the size of the recorder's wav,
 * and that speed, length and volume survive a save and reopen. The caption test brings a dubbing
 * back from the dubbing page as an activity result and then runs recognition over it.
 */
package com.lanleza.aivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veltatix.engine.bean.MeicamAudioClip;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.bean.MeicamStickerCaptionTrack;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.myvideo.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.clip.command.AudioCommand;
import editor.EditorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The editing screen's audio: music (the app's and the device's) and sound effect panels, recording, and automatic captions of a dubbed clip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Text2SpeechTest.WavRetriever.class) // the stand-in's music and dubbing are wavs: their length is read
public class EditorAudioTest extends WithServer {

    private static Activity openEditingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDriver.openEditorHome(app);
        return StartDriver.openEditingScreen(app);
    }

    /** The last audio clip of the timeline, once there are this many audio tracks (bounded wait). */
    private static MeicamAudioClip audioClipOnTrack(int tracks) throws InterruptedException {
        // The timeline is read once, so the wait counts only the tracks added to this object.
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();
        assertTrue("audio track " + tracks + " is added", StartDriver.waitFor(30, () -> timeline.getAudioTrackList().size() == tracks));
        // The track count starts at 1 while getAudioTrack counts from 0: for tracks 3 this reads
        // index 2, and only that track's first clip.
        return timeline.getAudioTrack(tracks - 1).getAudioClip(0);
    }

    /** Taps the play button of a row of the panel's (or page's) list once the list shows that many rows. */
    private static void play(View panel, int rows, int row) throws InterruptedException {
        RecyclerView list = panel.findViewById(R.id.rv_music_list);
        // Both the adapter count and the laid-out children must reach the row count, so that
        // getChildAt(row) below finds a laid-out row; the adapter count alone can be reached
        // before layout.
        assertTrue("the list shows", StartDriver.waitFor(10, () -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows));
        list.getChildAt(row).findViewById(R.id.ibt_play).performClick();
    }

    /** Whether the row of the page's list shows as playing. */
    private static boolean playing(View page, int row) {
        // A row counts as playing only through the selected state of its play button.
        return ((RecyclerView) page.findViewById(R.id.rv_music_list)).getChildAt(row).findViewById(R.id.ibt_play).isSelected();
    }

    @Test
    public void musicAndASoundEffectBecomeAudioClips() throws Exception {
        // Registers a MediaStore provider for this test, so that the device music page can list
        // the file added below.
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        File song = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "海边.mp3");
        song.getParentFile().mkdirs();
        // The file holds only zero bytes; it only has to exist at the path the store entry gives.
        Files.write(song.toPath(), new byte[4096]);
        store.add(song, "audio/mpeg", 0, 0, 5000);
        Activity edit = openEditingScreen();
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "音乐"));
        ViewPager pages = edit.findViewById(R.id.select_music_viewpager); // 我的音乐, 本地音乐
        play(pages.getChildAt(0), 3, 1); // 温暖钢琴: downloaded, then put on a track of its own
        MeicamAudioClip music = audioClipOnTrack(1);
        assertTrue(music.getFilePath(), music.getFilePath().endsWith("BYAudio" + File.separator + "g2.mp3"));
        assertTrue("the clip spans the downloaded track", music.getTrimOut() > 100_000 && music.getOutPoint() == music.getTrimOut());

        assertTrue("it plays", playing(pages.getChildAt(0), 1));
        assertTrue(StartDriver.clickText(pages.getRootView(), "本地音乐")); // the device's music
        // Switching tabs must stop the first page's playback; this is a bounded wait because the
        // stop may come after the click.
        assertTrue("the tab left stops playing", StartDriver.waitFor(10, () -> !playing(pages.getChildAt(0), 1)));
        play(pages.getChildAt(1), 1, 0); // 海边, as the media store gives it
        MeicamAudioClip device = audioClipOnTrack(2);
        assertEquals(song.getPath(), device.getFilePath());
        assertEquals(5_000_000, device.getOutPoint());

        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "音效"));
        play(edit.findViewById(R.id.fl_bottom_container), 4, 0); // 掌声
        MeicamAudioClip effect = audioClipOnTrack(3);
        assertTrue(effect.getFilePath(), effect.getFilePath().endsWith("BYAudioEffect" + File.separator + "s1.mp3"));
        assertTrue(effect.getTrimOut() > 100_000);
    }

    @Test
    public void aRecordingBecomesAnAudioClip() throws Exception {
        Activity edit = openEditingScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "录音"));
        MeicamAudioClip recording = audioClipOnTrack(1); // the microphone's silence, up to the recorder's 6 s
        assertEquals(6_000_000, recording.getOutPoint() - recording.getInPoint());
        // A 44-byte wav header plus 6 s × 16000 samples × 2 bytes gives 192,044 bytes, so any
        // other sample rate, sample width or length changes the size.
        assertEquals("a 16 kHz mono 16-bit wav of 6 s", 44 + 6 * 16000 * 2, new File(recording.getFilePath()).length());
        // Speed 2 halves the clip's length on the timeline: once updateInAndOutPointCommand has
        // run, the 6,000,000 µs recording spans 3,000,000 µs, the value checked after reopening.
        AudioCommand.setSpeedCommand(recording, 2, true);
        AudioCommand.updateInAndOutPointCommand(recording);
        AudioCommand.setVolumeCommand(recording, 0.5f);
        StartDriver.saveAndReopen(RuntimeEnvironment.getApplication(), edit);
        MeicamAudioClip reopened = EditorManager.getInstance().getCurrentTimeline().getAudioTrack(0).getAudioClip(0);
        // List.equals compares the boxed values, and those equal only their own type, so the
        // getters must give a Double, a Long and a Float to match 2.0, 3_000_000L and 0.5f.
        assertEquals("the reopened draft's recording keeps its speed, length and volume", List.of(2.0, 3_000_000L, 0.5f),
                List.of(reopened.getSpeed(), reopened.getOutPoint() - reopened.getInPoint(), reopened.getVolume()));
    }

    @Test
    public void automaticCaptionsAddTheSentencesOfADubbedClip() throws Exception {
        Activity edit = openEditingScreen();
        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "配音"));
        // The dubbing page is started for a result; the test starts that intent itself and later
        // hands the page's result back with receiveResult.
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity page = StartDriver.start(request);
        // These ids are looked up by name against the page's own package at run time.
        RecyclerView voices = page.findViewById(page.getResources().getIdentifier("rv", "id", page.getPackageName()));
        assertTrue("the voices show", StartDriver.waitFor(10, () -> voices.getChildCount() > 0));
        ((EditText) page.findViewById(page.getResources().getIdentifier("et_input", "id", page.getPackageName()))).setText("你好，欢迎使用配音。");
        page.findViewById(page.getResources().getIdentifier("tv_next", "id", page.getPackageName())).performClick();
        // Polls isFinishing for up to 30 s; the page finishing is what shows the dubbing is done.
        assertTrue("the dubbing comes back", StartDriver.waitFor(30, page::isFinishing));
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        MeicamStickerCaptionTrack captions = EditorManager.getInstance().getCurrentTimeline().findStickCaptionTrack(0);
        List<String> dubbed = captionsOf(captions);
        // The input has two sentences and comes back as two captions, compared as text@in-out; the
        // second caption's text begins with the second sentence.
        assertTrue("the dubbing's own captions: " + dubbed, dubbed.size() == 2 && dubbed.get(1).startsWith("欢迎使用配音。@"));

        assertTrue(StartDriver.clickText(edit.getWindow().getDecorView(), "识别字幕"));
        // Recognition adds one caption per sentence, which takes the track from 2 to 4 clips.
        assertTrue("the recognised sentences are added", StartDriver.waitFor(30, () -> captions.getClipCount() == 4));
        List<String> twice = new ArrayList<>(dubbed);
        twice.addAll(dubbed);
        // Both lists are sorted before they are compared, so the clips' order in the track does
        // not matter; each text with its in and out points must appear exactly twice.
        twice.sort(null);
        List<String> all = captionsOf(captions);
        all.sort(null);
        assertEquals("each sentence again, where the dubbing said it", twice, all);
    }

    /** Each caption of the track as text@in-out. */
    private static List<String> captionsOf(MeicamStickerCaptionTrack track) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < track.getClipCount(); i++) {
            MeicamCaptionClip clip = (MeicamCaptionClip) track.getCaptionStickerClip(i);
            out.add(clip.getText() + "@" + clip.getInPoint() + "-" + clip.getOutPoint());
        }
        return out;
    }
}
