/*
 * The view calls a before hook, which opens a layer the size of bounds, and then the matching
 * after hook, which erases the corners and restores, so the two must come in pairs. Setters only
 * write the four corner values and invalidate the view. The radii array and the path are rebuilt
 * from those corners on every draw.
 */
package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the view into an offscreen layer and clears what lies outside a rounded rectangle of the
 * view's size. Radii are in pixels and all start at 0, which leaves the view square.
 */
public class RoundHelperImpl implements RoundHelper {

    /** Top left, top right, bottom right, bottom left. */
    private final float[] corners = new float[4];
    /**
     * Holds an x and a y radius per corner, as Path.addRoundRect expects, refilled from corners on
     * each clear.
     */
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    /**
     * The paint is anti-aliased so the erased curve gets soft edges.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View view;

    @Override
    public void initAttrs(Context context, AttributeSet attrs, View view) {
        this.view = view;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // No view outline clipping: the corners are cleared in the layer instead.
        if (view != null) {
            // Without this, a ViewGroup with no background skips draw(), and the draw hooks would
            // never run.
            view.setWillNotDraw(false);
            // Before layout the view measures 0 by 0, so these bounds stay empty until
            // onSizeChanged reports a size.
            bounds.set(0, 0, view.getWidth(), view.getHeight());
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        bounds.set(0, 0, width, height);
    }

    @Override
    public void beforeDispatchDraw(Canvas canvas) {
        saveLayer(canvas);
    }

    @Override
    public void afterDispatchDraw(Canvas canvas) {
        clearCorners(canvas);
    }

    @Override
    public void beforeDraw(Canvas canvas) {
        saveLayer(canvas);
    }

    @Override
    public void afterDraw(Canvas canvas) {
        clearCorners(canvas);
    }

    private boolean isRound() {
        return corners[0] > 0 || corners[1] > 0 || corners[2] > 0 || corners[3] > 0;
    }

    private void saveLayer(Canvas canvas) {
        // Later drawing goes into this offscreen layer, and the restore in clearCorners composites
        // it back onto the canvas.
        canvas.saveLayer(bounds, null);
    }

    private void clearCorners(Canvas canvas) {
        // When all radii are 0 or the bounds are empty nothing is erased, but the layer is still
        // restored below so each saveLayer is matched.
        if (isRound() && bounds.width() > 0 && bounds.height() > 0) {
            for (int i = 0; i < 4; i++) {
                radii[2 * i] = corners[i];
                radii[2 * i + 1] = corners[i];
            }
            path.reset();
            // The inverse fill covers everything outside the rounded rectangle, which the CLEAR
            // paint then makes transparent.
            path.setFillType(Path.FillType.INVERSE_WINDING);
            path.addRoundRect(bounds, radii, Path.Direction.CW);
            canvas.drawPath(path, clearPaint);
        }
        canvas.restore();
    }

    /**
     * Every setter ends here, replacing all four corners and redrawing; partial setters pass the
     * untouched corners back in.
     */
    private void update(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners[0] = topLeft;
        corners[1] = topRight;
        corners[2] = bottomRight;
        corners[3] = bottomLeft;
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public void setRadii(float radius, float topRight, float bottomRight, float bottomLeft) {
        update(radius, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void setRadius(float radius) {
        update(radius, radius, radius, radius);
    }

    @Override
    public void setRadiusLeft(float left) {
        update(left, corners[1], corners[2], left);
    }

    @Override
    public void setRadiusRight(float right) {
        update(corners[0], right, right, corners[3]);
    }

    @Override
    public void setRadiusTop(float top) {
        // Corners 0, 0, 6, 6 with setRadiusTop(12) become 12, 12, 6, 6.
        update(top, top, corners[2], corners[3]);
    }

    @Override
    public void setRadiusBottom(float bottom) {
        update(corners[0], corners[1], bottom, bottom);
    }

    @Override
    public void setRadiusTopLeft(float left) {
        update(left, corners[1], corners[2], corners[3]);
    }

    @Override
    public void setRadiusTopRight(float right) {
        update(corners[0], right, corners[2], corners[3]);
    }

    @Override
    public void setRadiusBottomLeft(float left) {
        update(corners[0], corners[1], corners[2], left);
    }

    @Override
    public void setRadiusBottomRight(float right) {
        update(corners[0], corners[1], right, corners[3]);
    }
}
