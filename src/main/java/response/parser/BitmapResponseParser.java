package response.parser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Decodes a response into a Bitmap, downsampled toward reqWidth by reqHeight.
 */
public class BitmapResponseParser implements ResponseParser<Bitmap> {
    public int reqWidth;
    public int reqHeight;
    public Bitmap.Config config;
    public ImageView.ScaleType scaleType;

    public BitmapResponseParser() {
        // The default target is a 1000 x 1000 box with CENTER_INSIDE.
        this(1000, 1000, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapResponseParser(int width, int height) {
        this(width, height, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    public BitmapResponseParser(int width, int height, Bitmap.Config config, ImageView.ScaleType scaleType) {
        this.reqWidth = width;
        this.reqHeight = height;
        this.config = config;
        this.scaleType = scaleType;
    }

    /**
     * Largest power of two that does not exceed the smaller of the width and height ratios.
     */
    public static int calculateSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        // Example: 4000x3000 toward 1000x750 gives ratios 4 and 4, so the sample size is 4. A
        // ratio of 3.5 gives 2, and anything below 2 gives 1.
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    public static int calculateTargetSize(int viewWidth, int viewHeight,
                                          int intrinsicWidth, int intrinsicHeight, ImageView.ScaleType scaleType) {
        // If no dominant value at all, just return the intrinsic width.
        if (viewWidth == 0 && viewHeight == 0) {
            return intrinsicWidth;
        }

        // If ScaleType.FIT_XY fill the view.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (viewWidth == 0) {
                return intrinsicWidth;
            }
            return viewWidth;
        }

        // Only the height is given: scale the intrinsic width proportionally.
        if (viewWidth == 0) {
            // Example: height 500 for a 4000x3000 image gives width 4000 * 500 / 3000 = 666.
            return (int) (intrinsicWidth * ((double) viewHeight / intrinsicHeight));
        }
        // Only the width is given.
        if (viewHeight == 0) {
            return viewWidth;
        }

        // Aspect ratio of the image (height / width).
        double desired = (double) intrinsicHeight / intrinsicWidth;
        // CENTER_CROP grows the side so the image covers the view. Other types shrink it so the
        // image fits inside.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if ((viewWidth * desired) < viewHeight) {
                return (int) (viewHeight / desired);
            }
        } else {
            // Example: a 1000x1000 view with a 4000x3000 image stays at width 1000. With the
            // swapped call, the height comes out as 750.
            if ((viewWidth * desired) > viewHeight) {
                return (int) (viewHeight / desired);
            }
        }

        return viewWidth;
    }

    @Override
    public Bitmap parse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (null == body) return null;
        byte[] bytes = body.bytes();

        return decodeBitmap(bytes);
    }

    public final Bitmap decodeBitmap(byte[] datas) throws OutOfMemoryError {
        Bitmap result;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Both sizes zero means no target: decode at full size with the requested config.
        if (reqWidth == 0 && reqHeight == 0) {
            options.inPreferredConfig = config;
            result = BitmapFactory.decodeByteArray(datas, 0, datas.length, options);
        } else {
            // If we have to resize this image, first get the natural bounds.
            options.inJustDecodeBounds = true;
            // Bounds-only pass; it fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeByteArray(datas, 0, datas.length, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;

            // Then compute the dimensions we would ideally like to decode to.
            int desiredWidth = calculateTargetSize(reqWidth, reqHeight, actualWidth, actualHeight, scaleType);
            // Arguments are swapped so the width logic also yields the height.
            int desiredHeight = calculateTargetSize(reqHeight, reqWidth, actualHeight, actualWidth, scaleType);

            // Decode to the nearest power of two scaling factor.
            options.inJustDecodeBounds = false;

            // The power-of-two sample keeps the decoded bitmap at or above the desired size. The
            // exact size comes from the rescale below.
            options.inSampleSize =
                    calculateSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);

            Bitmap tempBitmap =
                    BitmapFactory.decodeByteArray(datas, 0, datas.length, options);

            // If necessary, scale down to the maximal acceptable size.
            if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth ||
                    tempBitmap.getHeight() > desiredHeight)) {
                result = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
                // The oversized intermediate is released once the scaled copy exists.
                tempBitmap.recycle();
            } else {
                result = tempBitmap;
            }
        }

        return result;
    }
}
