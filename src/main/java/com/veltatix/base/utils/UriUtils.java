package com.veltatix.base.utils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

/** Storage helpers for media paths: whether scoped storage applies, and a content address's file path. */
public final class UriUtils {
    private UriUtils() {
    }

    /** Android 10 (Q) and later keep apps to scoped storage. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** The file path a content or file address stands for, or null when the media store has none. */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = ActivityUtils.getApp().getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            LogUtils.e(e.getMessage());
        }
        return null;
    }
}
