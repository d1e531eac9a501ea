package com.veltatix.base.utils;

import android.app.Application;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * File helpers for the veltatix modules: create, copy, rename, delete, name/extension, MD5, and a
 * check for files inside the app's assets ("assets:/..." paths).
 */
public class FileUtils {
    private static final String ASSETS_PREFIX = "assets:/";

    private FileUtils() {
    }

    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        return file != null && file.exists();
    }

    public static boolean createDir(String path) {
        File dir = getFileByPath(path);
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static boolean ensureDirectory(String path) {
        return createDir(path);
    }

    public static boolean createFile(String path) {
        File file = getFileByPath(path);
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        }
    }

    public static boolean createFile(File file) {
        return file != null && createFile(file.getAbsolutePath());
    }

    public static boolean copyFile(String srcPath, String destPath) {
        File src = getFileByPath(srcPath);
        File dest = getFileByPath(destPath);
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        if (!createFile(destPath)) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || newName == null || newName.isEmpty()) {
            return false;
        }
        if (newName.equals(file.getName())) {
            return true;
        }
        File newFile = new File(file.getParent(), newName);
        return !newFile.exists() && file.renameTo(newFile);
    }

    /**
     * Deletes a file or a directory with everything in it.
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return delete(getFileByPath(path));
    }

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int sep = path.lastIndexOf(File.separatorChar);
        return sep == -1 ? path : path.substring(sep + 1);
    }

    /**
     * The extension without the dot, "" when the name has none.
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /**
     * The MD5 of a file's bytes as lower-case hex, or null when it cannot be read.
     */
    public static String getFileMd5(String path) {
        File file = getFileByPath(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * True when an "assets:/..." path names a file in the app's assets.
     */
    public static boolean isAssetExists(String path) {
        if (path == null || !path.startsWith(ASSETS_PREFIX)) {
            return false;
        }
        Application app = currentApplication();
        if (app == null) {
            return false;
        }
        InputStream in = null;
        try {
            in = app.getAssets().open(path.substring(ASSETS_PREFIX.length()));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /** Asks the media scanner, by broadcast, to pick up the file at the path. */
    public static void notifySystemToScan(String path) {
        Application app = currentApplication();
        if (app == null || path == null || path.isEmpty()) return;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(android.net.Uri.fromFile(new File(path)));
        app.sendBroadcast(intent);
    }

    /** Scans the file at the path into the media store under the given MIME type. */
    public static void scanFile(String path, String mimeType) {
        Application app = currentApplication();
        if (app == null || path == null || path.isEmpty()) return;
        android.media.MediaScannerConnection.scanFile(app, new String[]{path}, new String[]{mimeType}, null);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
