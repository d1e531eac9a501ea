/*
 * Draws a divider, taken from the theme's listDivider attribute, after each child of a
 * RecyclerView in one orientation. getItemOffsets reserves the divider's intrinsic height below
 * each item, or its intrinsic width to the right. onDraw then paints the drawable into that gap
 * through drawVertical or drawHorizontal.
 */
package app.asset;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * 素材下载界面分割视图
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * 水平视图
     */
    public static final int HORIZONTAL = 0;

    /**
     * 垂直视图
     */
    public static final int VERTICAL = 1;

    public final Drawable divider;
    public int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The drawable is read once from the context theme, and the TypedArray is recycled right
        // after.
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        divider = typedArray.getDrawable(0);
        typedArray.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only HORIZONTAL or VERTICAL are accepted; any other value throws.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    public void drawVertical(Canvas c, RecyclerView view, RecyclerView.State state) {
        final int left = view.getPaddingLeft();
        // Dividers span the padded width of the list. Each starts at the child's bottom plus its
        // bottom margin and is as tall as the drawable, matching the gap from getItemOffsets.
        final int width = view.getWidth() - view.getPaddingRight();

        final int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = view.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, width, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView view, RecyclerView.State state) {
        final int top = view.getPaddingTop();
        final int bottom = view.getHeight() - view.getPaddingBottom();

        final int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = view.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same as drawVertical on the other axis: the divider spans the padded height and
            // starts past each child's right edge and margin.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the gap, the last one included, so the final row also has a divider
        // after it.
        if (orientation == HORIZONTAL) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == HORIZONTAL) {
            drawHorizontal(canvas, parent, state);
        } else {
            drawVertical(canvas, parent, state);
        }
    }
}
