package media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.veltatix.base.utils.ApplicationHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.ErrorLogger;

/**
 * Where the editor keeps its files: one "MYVideo" folder in the app's external files (or internal files when
 * there is none), with sub-folders for commands, caches, projects, templates, exports and conversions; and the
 * hand-over of a finished video to the album.
 */
public final class MediaExportUtils {
    private static final String ROOT = "MYVideo";

    /** Told when a video has been handed on: {@link #onSuccess} with its path, else a failure. */
    public interface UploadCallback {
        void onSuccess(String filePath);

        default void onFailure() {
            onFail();
        }

        default void onFail() {
        }
    }

    private MediaExportUtils() {
    }

    private static String root() {
        Context context = ApplicationHolder.getApplication();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return createDir(base.getAbsolutePath() + File.separator + ROOT);
    }

    /** Makes the folder (and its parents; a relative path is in the folder that holds MYVideo) and answers its path. */
    public static String createDir(String path) {
        File dir = new File(path).isAbsolute() ? new File(path) : new File(new File(root()).getParentFile(), path);
        if (!dir.exists() && !dir.mkdirs()) {
            ErrorLogger.log(new IllegalStateException("cannot create " + path));
        }
        return dir.getAbsolutePath();
    }

    private static String sub(String name) {
        return createDir(root() + File.separator + name);
    }

    /** Makes every folder the editor writes to. */
    public static void prepare() {
        getCommandDir();
        getCacheDir();
        getExportRoot();
        getExportTempDir();
        getConvertDir();
        getSaveDir();
    }

    public static String getCommandDir() {
        return sub("Command");
    }

    public static String getCacheDir() {
        return sub("Cache");
    }

    public static String getExportRoot() {
        return sub("Export");
    }

    public static String getExportDir() {
        return getExportRoot();
    }

    public static String getExportTempDir() {
        return sub("Export" + File.separator + "Temp");
    }

    public static String getM3u8Dir() {
        return sub("M3u8");
    }

    public static String getConvertDir() {
        return sub("Convert");
    }

    public static String getSaveDir() {
        return sub("Capture");
    }

    public static String getVideoSaveDir() {
        return sub("Video");
    }

    public static String getProjectDir(String uuid) {
        return sub("Project" + File.separator + uuid);
    }

    public static String getTemplateDir(String uuid) {
        return sub("Template" + File.separator + uuid);
    }

    public static String getVideoFileName(String uuid) {
        return uuid + ".mp4";
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }

    /** A new file path in the folder, named by the time and the video's length in microseconds. */
    public static String getVideoSavePath(String dir, long duration) {
        return dir + File.separator + "video_" + stamp() + "_" + duration / 1000 + ".mp4";
    }

    /** A new capture file path in the folder, tagged by the caller. */
    public static String getVideoSavePathNew_Q(String dir, String tag) {
        return dir + File.separator + (tag == null ? "" : tag + "_") + stamp() + ".mp4";
    }

    public static String buildExportPath(String dir, String fileName) {
        String name = fileName == null || fileName.isEmpty() ? "export_" + stamp() : fileName;
        return dir + File.separator + (name.endsWith(".mp4") ? name : name + ".mp4");
    }

    /** A recorded video is usable when its file exists and is not empty. */
    public static void processVideo(String path, long duration, UploadCallback callback) {
        File file = path == null ? null : new File(path);
        if (file != null && file.isFile() && file.length() > 0) {
            callback.onSuccess(path);
        } else {
            callback.onFailure();
        }
    }

    /** Copies the video into the shared album (Movies) and answers the exported file's path. */
    public static void saveToAlbum(String path, long duration, UploadCallback callback) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            callback.onFailure();
            return;
        }
        try {
            ContentResolver resolver = ApplicationHolder.getApplication().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DURATION, duration / 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            }
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                callback.onFailure();
                return;
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    resolver.delete(uri, null, null);
                    callback.onFailure();
                    return;
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                resolver.delete(uri, null, null);
                throw e;
            }
            callback.onSuccess(path);
        } catch (Exception e) {
            ErrorLogger.log(e);
            callback.onFailure();
        }
    }
}
