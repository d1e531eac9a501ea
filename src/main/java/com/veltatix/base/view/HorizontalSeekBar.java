/*
 * A custom view that draws a track with up to two draggable handles, each with its own highlighted
 * stretch of the track. Setters and touch drags both store integer progress and call invalidate.
 * onDraw maps progress to x positions, and onTouchEvent maps x back to progress through the same
 * setters, so the clamping rules are the same for code and for fingers. The listener gets scaled
 * values during a move and once more when the drag ends.
 */
package com.veltatix.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A bar with two handles over a span of maxProgress (milliseconds). The left handle marks a
 * length from the start, the right handle a length from the end; each handle shows an icon and
 * is hidden when its icon is -1. Values are reported divided by the scale and rounded to the
 * scale's decimals (setScale(1000, 1): 1500 ms is reported as 1.5).
 */
public class HorizontalSeekBar extends View {
    public interface OnRangeListener {
        /** After a drag ends: the left and right values. */
        void onRange(float min, float max);

        /** While the right handle moves: its length from the end. */
        void onRightChange(float right);

        /** While the left handle moves: its length from the start. */
        void onLeftChange(float left);
    }

    /**
     * Which handle a drag started on. It is chosen on ACTION_DOWN and cleared on up or cancel.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeListener listener;
    private int maxProgress = 1000;
    /**
     * The left handle's distance from the start. Unless onlyLeft is set it stays within
     * 0..maxProgress - rightProgress, so the handles cannot cross.
     */
    private int leftProgress;
    /**
     * The right handle's distance from the end, not its position from the start.
     */
    private int rightProgress;
    private int scale = 1;
    private int decimals;
    /**
     * -1 means no icon, and a handle without an icon is neither drawn nor grabbable.
     */
    private int leftIconId = -1;
    private int rightIconId = -1;
    private Drawable leftIcon;
    private Drawable rightIcon;
    private int iconWidth;
    private int iconHeight;
    private int iconLowPadding;
    /**
     * When set, the right handle is neither drawn nor grabbable, and the left handle is not
     * limited by it.
     */
    private boolean onlyLeft;
    private int dragging = NONE;

    public HorizontalSeekBar(Context context) {
        this(context, null);
    }

    public HorizontalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#4DFFFFFF"));
        trackPaint.setStrokeWidth(dp(2));
        rangePaint.setColor(Color.WHITE);
        rangePaint.setStrokeWidth(dp(2));
        iconWidth = dp(23);
        iconHeight = dp(37);
    }

    /**
     * Converts dp to whole pixels with the display density; for example, 23 dp at density 2 gives
     * 46.
     */
    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnRangeListener(OnRangeListener listener) {
        this.listener = listener;
    }

    /** Reported values are progress / scale, rounded to decimals places. */
    public void setScale(int scale, int decimals) {
        // A scale of 0 or less becomes 1, so value() never divides by zero.
        this.scale = scale <= 0 ? 1 : scale;
        this.decimals = Math.max(0, decimals);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(0, maxProgress);
        // The left handle is clamped first and the right handle gets what remains. With max 1000,
        // left 700 and right 300, setMaxProgress(800) keeps left 700 and cuts right to 100.
        leftProgress = Math.min(leftProgress, this.maxProgress);
        rightProgress = Math.min(rightProgress, this.maxProgress - leftProgress);
        invalidate();
    }

    /**
     * Puts the left handle at progress from the start. With onlyLeft the right handle is left out
     * and the left one may run over the whole span.
     */
    public void setLeftProgress(int progress, boolean onlyLeft) {
        this.onlyLeft = onlyLeft;
        // With max 1000 and right 300, setLeftProgress(900, false) stops at 700, while
        // setLeftProgress(900, true) stops at 900.
        int limit = onlyLeft ? maxProgress : maxProgress - rightProgress;
        leftProgress = Math.max(0, Math.min(progress, limit));
        invalidate();
    }

    /** Puts the right handle at progress from the end. */
    public void setRightProgress(int progress) {
        // Setting the right handle always leaves left-only mode.
        onlyLeft = false;
        rightProgress = Math.max(0, Math.min(progress, maxProgress - leftProgress));
        invalidate();
    }

    public void setLeftMoveIcon(int resId) {
        leftIconId = resId;
        // Loading the drawable here keeps onDraw free of resource lookups.
        leftIcon = resId == -1 ? null : ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setRightMoveIcon(int resId) {
        rightIconId = resId;
        rightIcon = resId == -1 ? null : ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public int getLastLeftIconId() {
        return leftIconId;
    }

    /** Handle icon size in dp. */
    public void setMoveIconSize(int widthDp, int heightDp) {
        iconWidth = dp(widthDp);
        iconHeight = dp(heightDp);
        invalidate();
    }

    /** How far (dp) the handle icons hang below the bar. */
    public void setMoveIconLowPadding(int paddingDp) {
        iconLowPadding = dp(paddingDp);
        invalidate();
    }

    /** Both handles hidden and back at 0. */
    public void reset() {
        leftIconId = -1;
        rightIconId = -1;
        leftIcon = null;
        rightIcon = null;
        leftProgress = 0;
        rightProgress = 0;
        onlyLeft = false;
        invalidate();
    }

    /**
     * Rounds to decimals places after dividing by scale. Progress 1234 with setScale(1000, 1)
     * gives 1.234, then 12.34 rounds to 12, which gives 1.2.
     */
    private float value(int progress) {
        double factor = Math.pow(10, decimals);
        return (float) (Math.round(progress / (double) scale * factor) / factor);
    }

    /**
     * The track is inset by half an icon width on each side, so a handle centred at either end
     * still fits inside the view.
     */
    private float trackStart() {
        return getPaddingLeft() + iconWidth / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - iconWidth / 2f;
    }

    private float xOf(int progress) {
        // Avoids dividing by zero when maxProgress is 0 and puts every handle at the track start.
        if (maxProgress <= 0) {
            return trackStart();
        }
        return trackStart() + (trackEnd() - trackStart()) * progress / (float) maxProgress;
    }

    /**
     * The inverse of xOf. x is clamped to the track, so touches past either end give 0 or
     * maxProgress.
     */
    private int progressAt(float x) {
        float width = trackEnd() - trackStart();
        if (width <= 0) {
            return 0;
        }
        return Math.round(Math.max(0, Math.min(1, (x - trackStart()) / width)) * maxProgress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one icon plus its drop below the bar, plus vertical padding.
        int height = resolveSize(iconHeight + iconLowPadding + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track runs through the middle of an icon drawn at the top padding. Icons are drawn
        // iconLowPadding lower, so they hang below the line.
        float y = getPaddingTop() + iconHeight / 2f;
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        if (leftIcon != null) {
            canvas.drawLine(trackStart(), y, xOf(leftProgress), y, rangePaint);
            drawIcon(canvas, leftIcon, xOf(leftProgress));
        }
        // The right handle's stretch runs from maxProgress - rightProgress to the track end.
        if (rightIcon != null && !onlyLeft) {
            canvas.drawLine(xOf(maxProgress - rightProgress), y, trackEnd(), y, rangePaint);
            drawIcon(canvas, rightIcon, xOf(maxProgress - rightProgress));
        }
    }

    private void drawIcon(Canvas canvas, Drawable icon, float centerX) {
        int left = Math.round(centerX - iconWidth / 2f);
        int top = getPaddingTop() + iconLowPadding;
        icon.setBounds(left, top, left + iconWidth, top + iconHeight);
        icon.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = leftIcon == null ? Float.MAX_VALUE : Math.abs(x - xOf(leftProgress));
                // A hidden handle gets an infinite distance, so it never wins the nearest-handle
                // choice.
                float toRight = rightIcon == null || onlyLeft ? Float.MAX_VALUE : Math.abs(x - xOf(maxProgress - rightProgress));
                // A touch more than 1.5 icon widths from both handles is declined, which lets
                // other views handle it. At 46 px per icon that limit is 69 px.
                if (Math.min(toLeft, toRight) > iconWidth * 1.5f) {
                    return false;
                }
                // On a tie the left handle wins.
                dragging = toLeft <= toRight ? LEFT : RIGHT;
                // Stops a scrolling parent from taking over the gesture once a handle is grabbed.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int progress = progressAt(x);
                if (dragging == LEFT) {
                    // onlyLeft is passed back unchanged, so a drag keeps the current mode while
                    // setLeftProgress clamps the value.
                    setLeftProgress(progress, onlyLeft);
                    if (listener != null) {
                        listener.onLeftChange(value(leftProgress));
                    }
                } else if (dragging == RIGHT) {
                    // The touch position is turned into a distance from the end before it is
                    // stored.
                    setRightProgress(maxProgress - progress);
                    if (listener != null) {
                        listener.onRightChange(value(rightProgress));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Called only when a drag actually began. The second value is the right handle's
                // distance from the end.
                if (dragging != NONE && listener != null) {
                    listener.onRange(value(leftProgress), value(rightProgress));
                }
                dragging = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
