package color;

import android.graphics.Color;

/**
 * Colour strings ("#RRGGBB" or "#AARRGGBB", as the caption beans write them) read as ARGB ints.
 */
public class ColorUtil {
    private ColorUtil() {
    }

    /** The ARGB int of colorValue; opaque white when it is empty or not a colour. */
    public static int parseColor(String colorValue) {
        if (colorValue == null || colorValue.isEmpty()) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(colorValue.trim());
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}
