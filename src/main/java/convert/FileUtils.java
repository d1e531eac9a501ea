package convert;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** True when path names an existing file. */
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}
