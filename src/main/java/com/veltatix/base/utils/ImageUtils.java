package com.veltatix.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Writes bitmap to file in format at full quality; false when there is no bitmap or on failure. */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        if (bitmap == null || file == null) {
            return false;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            FileUtils.closeQuietly(out);
        }
    }
}
