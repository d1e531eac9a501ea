/*
 * Streams a URL into destDir/fileName on a new thread for each call, writing to a ".part" file and
 * renaming it when the body ends. One OkHttpClient serves every download, and a main-looper
 * Handler posts every callback, so all of them run on the main thread in the order posted.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import com.veltatix.net.model.Progress;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder on its own thread; the callback hears of the start, the progress,
 * the file or the error on the main thread.
 */
public final class DownloadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    public static void download(String url, String tag, String destDir, String fileName, ProgressCallback callback) {
        Progress progress = new Progress();
        progress.tag = tag;
        progress.url = url;
        progress.fileName = fileName;
        File file = new File(destDir, fileName);
        progress.filePath = file.getAbsolutePath();
        // Posted before the thread starts, so onStart reaches the main thread ahead of any update,
        // finish or error.
        MAIN.post(() -> callback.onStart(progress));
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status or a missing body is thrown into the catch below and reported
                // as onError.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // OkHttp gives -1 here when the server sends no length.
                progress.totalSize = response.body().contentLength();
                file.getParentFile().mkdirs();
                // Only a complete body is renamed to the final name, so an interrupted download
                // does not show up under fileName.
                File part = new File(destDir, fileName + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(part.toPath())) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        Progress.changeProgress(progress, read, changed -> MAIN.post(() -> callback.onUpdate(changed)));
                    }
                }
                // renameTo reports failure by returning false, which is turned into an error here.
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("cannot write " + file);
                }
                progress.fraction = 1f;
                MAIN.post(() -> callback.onFinish(file, progress));
            } catch (Exception e) {
                MAIN.post(() -> callback.onError(progress));
            }
        }, "DownloadManager").start();
    }
}
