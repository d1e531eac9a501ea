/*
 * Gives each item of a RecyclerView the same fixed offsets on its four sides. The values go into
 * outRect unconverted, so they are pixels, and every item gets them whatever its position.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space around every row: left, top, right and bottom (or one horizontal and one
 * vertical space).
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ItemSpaceDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public ItemSpaceDecoration(int horizontal, int vertical) {
        // The two-value form mirrors the spaces: (8, 4) gives left 8, top 4, right 8, bottom 4, so
        // items side by side end up 16 apart.
        this(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
