/*
 * Writes a string to a file as UTF-8 bytes, creating missing parent folders first. Every failure,
 * from null arguments to a folder that cannot be made or an IOException, is reported as false
 * rather than thrown.
 */
package com.veltatix.base.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes text files.
 */
public final class FileWriterUtils {

    private FileWriterUtils() {
    }

    /** Writes content to file as UTF-8, replacing it and making its folder; false on failure. */
    public static boolean writeText(File file, String content) {
        // Null file or null content writes nothing. An empty string is not refused; it leaves an
        // empty file.
        if (file == null || content == null) {
            return false;
        }
        File parent = file.getParentFile();
        // mkdirs runs only when the folder is missing, so an existing folder never counts as a
        // failure.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        OutputStream out = null;
        try {
            // Opening the stream without append mode truncates any existing file, so old content
            // is replaced, not extended.
            out = new FileOutputStream(file);
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            // Runs on success and on failure alike, so the stream opened above is released even
            // when write throws.
            FileUtils.closeQuietly(out);
        }
    }
}
