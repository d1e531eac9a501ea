// Stand-in for androidx.databinding.adapters.Converters (data-binding adapters; not served by Maven Central).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public final class Converters {
    private Converters() {
    }

    /** A color int used where a Drawable is expected. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
