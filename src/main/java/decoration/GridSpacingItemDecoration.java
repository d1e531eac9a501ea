package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.base.utils.DisplayUtils;

/**
 * Space (dp) in a grid: half the horizontal space on each side of a cell, the vertical space above
 * it and the bottom space below it.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final int bottom;

    public GridSpacingItemDecoration(float horizontalDp, float verticalDp, float bottomDp) {
        horizontal = DisplayUtils.dp2px(horizontalDp);
        vertical = DisplayUtils.dp2px(verticalDp);
        bottom = DisplayUtils.dp2px(bottomDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(horizontal / 2, vertical, horizontal / 2, bottom);
    }
}
