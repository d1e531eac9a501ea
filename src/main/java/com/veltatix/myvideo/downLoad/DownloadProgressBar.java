/*
 * Draws a download's progress as a rounded track with a fill growing from the left. setProgress
 * clamps the value and invalidates, and onDraw turns the value into a share of the width. When the
 * layout leaves the size open, the default is 40 by 4 dp.
 */
package com.veltatix.myvideo.downLoad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The download progress of an asset: a rounded bar filled from the left, 0 to 100.
 */
public class DownloadProgressBar extends View {
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both colors are fixed here; the attributes are only passed to View.
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FFFC2B55"));
    }

    /**
     * Sets the progress, clamped to 0..100, and redraws.
     */
    public void setProgress(int progress) {
        // Clamping: -5 stores 0 and 150 stores 100, so the fill never runs past the track.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps a size the layout fixes and otherwise uses 40 by 4 dp, capped by any
        // AT_MOST limit. At density 2 that is 80 by 8 px.
        int width = resolveSize((int) (40 * density), widthMeasureSpec);
        int height = resolveSize((int) (4 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives the bar fully round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At 0 only the track is drawn.
        if (progress > 0) {
            // The fill width is the progress share of the view width: 80 px wide at 25 gives 80 *
            // 25 / 100 = 20 px.
            rect.set(0, 0, getWidth() * progress / (float) MAX, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
