package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

/**
 * Decodes local images for drawing on views.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Decodes the image file at path, downsampled so it is not much wider than width (width &lt;= 0 keeps
     * its size). Returns null for an empty path or an unreadable file.
     */
    public static Bitmap decodeBitmap(Context context, String path, int width) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) {
            return null;
        }
        int sample = 1;
        if (width > 0) {
            while (options.outWidth / (sample * 2) >= width) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
