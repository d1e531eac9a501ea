/*
 * Answers a music list to one listener by one of two paths. For the app's own music it hands the
 * listener to the BGM loader taken from AppEventHub. For device music it reads MediaStore on a new
 * thread and posts the result to the main thread, so the listener always runs there.
 */
package musicload;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.veltatix.myvideo.bean.MusicInfo;

import java.util.ArrayList;
import java.util.List;

import eventhub.AppEventHub;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import music.MusicListLoader;

/**
 * Music for the editor: the app's own music from its server (isLocal, through the BGM loader the
 * app registers with AppEventHub) or the audio files on the device (MediaStore).
 */
public class MusicLoader {
    private final Activity activity;

    public MusicLoader(Activity activity) {
        this.activity = activity;
    }

    public interface OnMusicLoadedListener {
        void onMusicLoaded(List<MusicInfo> musicInfoList);
    }

    public void loadMusic(boolean isLocal, OnMusicLoadedListener listener) {
        if (isLocal) {
            Function1<MusicListLoader.Callback, Unit> loader = AppEventHub.getLoadBgmList();
            if (loader != null) {
                // With no registered loader the listener is never called.
                loader.invoke(listener::onMusicLoaded);
            }
            return;
        }
        // The handler is bound to the main looper, not the calling thread, so loadMusic may be
        // called from any thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<MusicInfo> list = queryDeviceMusic();
            main.post(() -> listener.onMusicLoaded(list));
        }, "MusicLoader").start();
    }

    private List<MusicInfo> queryDeviceMusic() {
        List<MusicInfo> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Audio.Media.TITLE)) {
            // A null cursor (no provider) ends the loop at once and yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                MusicInfo info = new MusicInfo();
                info.setById(cursor.getString(0));
                info.setFilePath(cursor.getString(1));
                // Both paths are the file path from the DATA column.
                info.setExoplayerPath(cursor.getString(1));
                info.setTitle(cursor.getString(2));
                info.setArtist(cursor.getString(3));
                // MediaStore gives milliseconds; times 1000 gives the microseconds the editor
                // uses, so 3,000 ms becomes 3,000,000.
                info.setDuration(cursor.getLong(4) * 1000);
                info.setTrimIn(0L);
                // The trim spans the whole track, from zero to its full length.
                info.setTrimOut(info.getDuration());
                list.add(info);
            }
        } catch (RuntimeException ignored) {
            // no readable media store: no device music
        }
        return list;
    }
}
