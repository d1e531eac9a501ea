package util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/** File helpers of the response parsers. */
public final class FileUtils {
    /** Makes the folder and its parents; true when it exists afterwards. */
    public static boolean createDir(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Makes an empty file in place of any file of that name, with its folder. */
    public static boolean createFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            createDir(parent);
        }
        if (file.exists() && !file.delete()) {
            return false;
        }
        return file.createNewFile();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
