package util;

import java.util.Locale;

/**
 * Tells media files apart by their names.
 */
public final class MediaFileUtils {
    private static final String[] IMAGE_EXTENSIONS = {".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp", ".heic"};

    private MediaFileUtils() {
    }

    /** True when the path names a picture file, by its extension (any case). */
    public static boolean isImageFile(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
