/*
 * Streams an OkHttp response body into a file under saveDir, which defaults to a download folder
 * on external storage. The file name comes from the constructor or is derived from the response
 * and its URL. The directory and file are created before writing, and data is copied in 8192-byte
 * chunks. When a listener is set, each chunk updates a Progress object whose changes are posted to
 * the listener on the main thread. Both streams are closed in the finally block whether the copy
 * succeeds or throws.
 */
package response.parser;

import android.os.Environment;
import android.text.TextUtils;

import com.veltatix.net.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import callback.ProgressCallback;
import okhttp3.Response;
import util.CommonUtils2;
import util.FileUtils;

/**
 * <p>描述：文件的缓存解析</p>
 */
public class FileResponseParser implements ResponseParser<File> {
    public static final String DOWNLOAD_DIR = File.separator + "download" + File.separator;
    public String saveDir;
    public String fileName;
    public ProgressCallback<File> listener;

    public FileResponseParser() {
        this(null);
    }

    public FileResponseParser(String fileName) {
        this(Environment.getExternalStorageDirectory() + DOWNLOAD_DIR, fileName);
    }

    public FileResponseParser(String saveDir, String fileName) {
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    @Override
    public File parse(Response response) throws Throwable {
        String url = response.request().url().toString();
        // Defaults are written back into the fields, so a reused parser keeps the first resolved
        // directory and file name for later responses.
        if (TextUtils.isEmpty(saveDir)) saveDir = Environment.getExternalStorageDirectory() + DOWNLOAD_DIR;
        if (TextUtils.isEmpty(fileName)) fileName = CommonUtils2.getFileName(response, url);

        File dir = new File(saveDir);
        FileUtils.createDir(dir);
        File file = new File(dir, fileName);
        // The file's canonical path must lie inside the directory. A name such as ../x resolves
        // outside it and raises IOException before the file is created.
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        FileUtils.createFile(file);

        final int buffer_size = 8192;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            okhttp3.ResponseBody body = response.body();
            // With no body, null is returned instead of a File.
            if (body == null) return null;
            is = body.byteStream();

            Progress progress = new Progress();
            progress.totalSize = body.contentLength();
            progress.fileName = fileName;
            progress.filePath = file.getAbsolutePath();
            progress.status = 2;
            progress.url = url;
            progress.tag = url;

            int len;
            fos = new FileOutputStream(file);
            byte[] buf = new byte[buffer_size];
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                // When listener is null, each chunk is written but the progress update is skipped.
                if (null == listener) continue;
                Progress.changeProgress(progress, len, new Progress.Listener() {
                    @Override
                    public void onChanged(Progress progress) {
                        FileResponseParser.this.postProgress(progress);
                    }
                });
            }
            fos.flush();
            return file;
        } finally {
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(fos);
        }

    }

    public final void postProgress(final Progress progress) {
        CommonUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(progress);
            }
        });
    }

    public void setListener(ProgressCallback<File> listener) {
        this.listener = listener;
    }
}
