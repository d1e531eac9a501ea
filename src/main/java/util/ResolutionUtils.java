package util;

import android.graphics.Point;

/**
 * Video sizes for the editor's aspect ratio codes (see AspectRatioUtils), 720 pixels on the short
 * side.
 */
public final class ResolutionUtils {

    private ResolutionUtils() {
    }

    /** Width and height for the ratio code; 16:9 for an unknown code. */
    public static Point getSizeForRatio(int ratio) {
        switch (ratio) {
            case 2:
                return new Point(720, 720);
            case 4:
                return new Point(720, 1280);
            case 8:
                return new Point(960, 720);
            case 16:
                return new Point(720, 960);
            default:
                return new Point(1280, 720);
        }
    }
}
