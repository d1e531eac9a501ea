/*
 * Draws a translucent white mask over the view with a transparent window whose width-to-height
 * ratio follows `ratio`, outlined by a white stroke, and turns touches into drag, tap,
 * touch-start/end and two-finger scale/rotate callbacks on a RectSelectListener. onDraw calls
 * drawMask, which recomputes the window through layoutRect on every frame, so setRatio only stores
 * the ratio and invalidates. onTouchEvent routes one-pointer events to onSingleTouch and
 * two-pointer events to onMultiTouch, and isMultiTouch carries over between them. getRect and
 * getRectSize read the rect from the last draw, so they are all zeros before the view has drawn
 * once.
 */
package com.veltatix.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.veltatix.base.utils.DisplayUtils;
import com.veltatix.player.R;

import androidx.annotation.Nullable;

/**
 * @des RectSelectView , Rect select area view.
 */
public class RectSelectView extends View {

    public static final int MODE_SINGLE_TOUCH = 1;
    public static final int MODE_MULTI_TOUCH = 2;
    public Paint paint;
    public Rect rect = new Rect();
    /**
     * Width divided by height of the window; 0.5 makes it half as wide as it is tall.
     */
    public float ratio = 0.5f;
    public RectSelectListener listener;
    /**
     * Position of the previous event, overwritten on each move so onDrag receives per-event
     * deltas; pressX/pressY keep the down position for the tap test.
     */
    public float downX;
    public float downY;
    public int touchSlop;
    public int padding;
    public long downTime;
    private float pressX;
    private float pressY;
    public int innerPadding;
    /**
     * Vector from pointer 1 to pointer 0 and its length at the previous multi-touch event, the
     * baseline for the next scale and angle.
     */
    public PointF lastVector = new PointF();
    public double lastDistance;
    /**
     * Set while two pointers are down and kept after one lifts, so the remaining finger's events
     * are ignored until its up.
     */
    public boolean isMultiTouch;

    public RectSelectView(Context context) {
        this(context, null);
    }

    public RectSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Half the stroke width set below, so the border extends padding pixels on each side of
        // the rect edges.
        padding = DisplayUtils.dp2px(1.0F);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.veltatix_player_RectSelectView);
        innerPadding = (int) typedArray.getDimension(R.styleable.veltatix_player_RectSelectView_veltatix_player_innerPadding, DisplayUtils.dp2px(29.0F));
        typedArray.recycle();
        paint = new Paint();
        // -1 is opaque white (0xFFFFFFFF).
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(padding * 2);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    /**
     * Draw a mask view, the mask view hollow part is the editing area
     * @param canvas Canvas
     */
    public final void drawMask(Canvas canvas) {
        // An offscreen layer lets CLEAR erase only the mask drawn inside it, leaving a see-through
        // window instead of clearing the canvas underneath.
        int saveLayer = canvas.saveLayer(new RectF(0, 0, getWidth(), getHeight()), this.paint);
        canvas.drawColor(getContext().getResources().getColor(R.color.veltatix_player_color_b3ffffff));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        layoutRect(this.ratio);
        canvas.drawRect(this.rect, this.paint);
        // Resets the paint to plain stroke so the border is drawn normally and the next frame
        // starts from the same state.
        paint.setXfermode(null);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(this.rect, this.paint);
        canvas.restoreToCount(saveLayer);
    }

    /**
     * Get the current clipping area.
     * @return Rect
     */
    public RectF getRect() {
        RectF rectF = new RectF();
        // Expands to the stroke's outer edge, then insets half a pixel; rect.left 60 with padding
        // 3 gives 57.5.
        rectF.left = rect.left - padding + 0.5f;
        rectF.right = rect.right + padding - 0.5f;
        rectF.top = rect.top - padding + 0.5f;
        rectF.bottom = rect.bottom + padding - 0.5f;
        return rectF;
    }

    /**
     * Determine the size of the effect area based on the width and height of the view and the ratio.
     * @param ratio ratio
     */
    public final void layoutRect(float ratio) {
        // Width left after innerPadding and padding on both sides; the full view height is
        // available.
        int conditionWidth = getWidth() - 2 * innerPadding - 2 * padding;
        int conditionHeight = getHeight();
        // A ratio wider than the available area is limited by width, otherwise by height. For a
        // 1080x1920 view, innerPadding 87, padding 3: conditionWidth is 900 and 900/1920 is about
        // 0.469, so ratio 0.5 takes this branch, giving left 90, right 990, height 1800, top 63,
        // bottom 1857.
        if (ratio > ((1.0f * conditionWidth) / conditionHeight)) {
            this.rect.left = innerPadding + padding;
            this.rect.right = this.rect.left + conditionWidth;
            int height = (int) (conditionWidth / ratio);
            this.rect.top = (int) (padding + (conditionHeight - height) / 2.0f);
            this.rect.bottom = this.rect.top + height - 2 * padding;
        } else {
            // Height-limited, e.g. ratio 0.25 in that view: top 3, bottom 1917, width 480, left
            // 3+210+87 = 300, right 774.
            this.rect.top = padding;
            this.rect.bottom = conditionHeight - padding;
            int width = (int) (conditionHeight * ratio);
            this.rect.left = (int) (padding + (conditionWidth - width) / 2.0f) + innerPadding;
            this.rect.right = this.rect.left + width - 2 * padding;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMask(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointCount = event.getPointerCount();
        // Gestures with three or more pointers are not consumed.
        if (pointCount > 2) {
            return false;
        }
        // A fresh one-finger down starts a new gesture and clears any leftover multi-touch state.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN && pointCount == 1) {
            isMultiTouch = false;
        }
        if (pointCount == 2) {
            isMultiTouch = true;
            return onMultiTouch(event);
        } else {
            return onSingleTouch(event);
        }
    }

    /**
     * Handle a single touch event
     * @param event MotionEvent
     * @return boolean
     */
    public final boolean onSingleTouch(MotionEvent event) {
        // After a pinch, the finger still down would jump from the stale downX/downY, so its
        // events are dropped until its ACTION_UP clears the flag.
        if (isMultiTouch) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isMultiTouch = false;
            }
            return false;
        }
        int action = event.getAction();
        float curX = event.getX();
        float curY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = curX;
                downY = curY;
                pressX = curX;
                pressY = curY;
                if (this.listener != null) {
                    this.listener.onTouchStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.listener != null) {
                    // Delta since the previous event, not since the down.
                    this.listener.onDrag(curX - downX, curY - downY);
                }
                this.downX = curX;
                this.downY = curY;
                break;
            case MotionEvent.ACTION_UP:
                // A tap needs movement under touchSlop on both axes and a duration under the tap
                // timeout; it fires onClick, and every other up fires onTouchEnd instead, so each
                // up fires exactly one of the two when a listener is set.
                if (Math.abs(curX - pressX) < touchSlop && Math.abs(curY - pressY) < touchSlop) {
                    if ((System.currentTimeMillis() - downTime) < ViewConfiguration.getTapTimeout()) {
                        if (this.listener != null) {
                            this.listener.onClick();
                        }
                    } else {
                        if (this.listener != null) {
                            this.listener.onTouchEnd();
                        }
                    }
                } else {
                    if (this.listener != null) {
                        this.listener.onTouchEnd();
                    }
                }
                this.downX = 0;
                this.downY = 0;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Handle multi-touch event
     * @param event MotionEvent
     * @return boolean
     */
    public final boolean onMultiTouch(MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            // The second pointer just landed; its vector to the first becomes the baseline.
            float dotBx = event.getX(0) - event.getX(1);
            float dotBy = event.getY(0) - event.getY(1);
            lastDistance = Math.sqrt(dotBx * dotBx + dotBy * dotBy);
            lastVector.set(dotBx, dotBy);
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            float dotAx = event.getX(0) - event.getX(1);
            float dotAy = event.getY(0) - event.getY(1);
            double currentDistance = Math.sqrt(dotAx * dotAx + dotAy * dotAy);
            // Both angles use the same argument order, so their difference is the change in
            // direction of the pointer vector since the last event.
            float lastAngle = (float) Math.toDegrees(Math.atan2(lastVector.x, lastVector.y));
            float currentAngle = (float) Math.toDegrees(Math.atan2((event.getX(0) - event.getX(1)), (event.getY(0) - event.getY(1))));
            // Incremental ratio, e.g. a distance going from 200 to 220 gives 1.1.
            float scale = (float) (currentDistance / lastDistance);
            float angle = currentAngle - lastAngle;
            // Keeps the step within -180..180 when crossing the atan2 seam: 170 to -170 gives
            // -340, corrected to 20.
            if (angle > 180f) {
                angle -= 360f;
            } else if (angle < -180f) {
                angle += 360f;
            }
            if (this.listener != null) {
                this.listener.onScaleRotate(scale, angle);
            }
            // Updating the baseline makes each callback relative to the previous move, not to the
            // pointer-down.
            lastDistance = currentDistance;
            this.lastVector.set(dotAx, dotAy);
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            // Ends the gesture when either finger lifts; the remaining finger is then ignored
            // through isMultiTouch.
            if (this.listener != null) {
                this.listener.onTouchEnd();
            }
        }
        return true;
    }

    /**
     * Set RectSelectListener listener
     * @param listener listener
     */
    public void setEventListener(RectSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Set the ratio of clipping area
     * @param ratio ratio
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        // The new ratio takes effect in layoutRect during the redraw.
        invalidate();
    }

    /**
     * Get the width and height of the clipping area in Pixel
     * @return float[0]:width float[1]:height
     */
    public float[] getRectSize() {
        float[] rectSize = new float[2];
        // Outer size including the border; the 90..990 rect above with padding 3 gives a width of
        // 906.
        rectSize[0] = rect.right - rect.left + padding * 2;
        rectSize[1] = rect.bottom - rect.top + padding * 2;
        return rectSize;
    }

    /**
     * Interface definition for callbacks invoked on touch gestures over the view.
     */
    public interface RectSelectListener {

        /**
         * Triggered callback when dragging occurs
         * @param deltaX deltaX
         * @param deltaY deltaY
         */
        void onDrag(float deltaX, float deltaY);

        /**
         * Triggered callback when scaling and rotating
         * @param scale scale
         * @param angle angle
         */
        void onScaleRotate(float scale, float angle);

        /**
         * Triggered on click
         */
        void onClick();

        /**
         * Trigger callback when Touch starts
         */
        void onTouchStart();

        /**
         * Trigger callback when Touch ends
         */
        void onTouchEnd();

    }
}
