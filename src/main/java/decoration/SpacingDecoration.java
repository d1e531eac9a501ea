package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each row of a list: left, top, right and bottom; the first row gets the edge space
 * before it instead of the left space.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int edge;

    public SpacingDecoration(int left, int top, int right, int edge) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        boolean first = parent.getChildAdapterPosition(view) == 0;
        outRect.set(first ? edge : left, top, right, 0);
    }
}
