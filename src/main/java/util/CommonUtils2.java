package util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import okhttp3.Response;

/** Helpers of the response parsers: a download's file name, and work handed to the main thread. */
public final class CommonUtils2 {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The name the server gives in Content-Disposition (filename=...), else the last path segment
     * of the URL without its query, else a name made from the time.
     */
    public static String getFileName(Response response, String url) {
        String disposition = response == null ? null : response.header("Content-Disposition");
        if (!TextUtils.isEmpty(disposition)) {
            int index = disposition.toLowerCase().indexOf("filename=");
            if (index >= 0) {
                String name = disposition.substring(index + 9).replace("\"", "").trim();
                int end = name.indexOf(';');
                if (end >= 0) {
                    name = name.substring(0, end).trim();
                }
                if (!TextUtils.isEmpty(name)) {
                    return name;
                }
            }
        }
        if (url != null) {
            String path = url;
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return "download_" + System.currentTimeMillis();
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
