/*
 * Keeps an ordered list of speed points, draws them as a smooth curve on a log speed axis, and
 * lets touches pick and drag them. setSpeedPoint and reset fill the list through parse.
 * togglePoint and drags edit it, and format writes it back for the listener. toX, toY and fromY
 * map between point values and pixels inside the padding, inset by the dot radius. selectedIndex
 * links togglePoint, drawing and dragging to the same point.
 */
package com.veltatix.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An editor for a speed curve: points over the clip (x from 0 to 1 of its length, y the speed,
 * 0.1x to 10x on a log scale) joined by a smooth curve. A tap selects a point, a drag moves it
 * between its neighbours; togglePoint adds a point (none selected) or removes the selected one.
 * The curve is written as "(x,y)(x,y)...".
 */
public class NvPlugBezierView extends View {
    /**
     * onPointSelected gets -1 when nothing is selected; onCurveChanged gets the whole curve in the
     * same "(x,y)" form that parse reads.
     */
    public interface OnBezierListener {
        void onCurveChanged(String speedPointPercentage);

        void onDurationChanged(long duration);

        void onPointSelected(int index);
    }

    public static class Point {
        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private static final float MIN_SPEED = 0.1f;
    private static final float MAX_SPEED = 10f;
    private static final Pattern POINT = Pattern.compile("\\(\\s*([-0-9.eE]+)\\s*,\\s*([-0-9.eE]+)\\s*\\)");

    /**
     * New points go in at a gap's midpoint and drags are clamped between neighbours, so the list
     * keeps whatever x order it already has; the first and last entries are never removed here.
     */
    private final List<Point> points = new ArrayList<>();
    private String originalCurve;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnBezierListener listener;
    private long duration;
    private int selectedIndex = -1;
    /**
     * Set by any ACTION_MOVE on a selected point, so ACTION_UP reports the curve only after a real
     * drag, not after a tap.
     */
    private boolean moved;
    private final float radius;

    public NvPlugBezierView(Context context) {
        this(context, null);
    }

    public NvPlugBezierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NvPlugBezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Dot radius of 6dp; a touch hits within three radii, and the plot is inset by one radius
        // so dots at the edges are not clipped.
        radius = 6 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.WHITE);
        gridPaint.setColor(Color.parseColor("#33FFFFFF"));
        gridPaint.setStrokeWidth(density);
        setFlat();
    }

    private void setFlat() {
        points.clear();
        points.add(new Point(0f, 1f));
        points.add(new Point(1f, 1f));
    }

    public void setOnBezierListener(OnBezierListener listener) {
        this.listener = listener;
    }

    public List<Point> getList() {
        return points;
    }

    public void setDuring(long duration) {
        this.duration = duration;
        if (listener != null) {
            listener.onDurationChanged(duration);
        }
    }

    /** Shows the curve written in pointNodes; reset() goes back to it. */
    public void setSpeedPoint(String pointNodes) {
        List<Point> parsed = parse(pointNodes);
        // Strings with fewer than two readable pairs are ignored, and both the current curve and
        // the reset target stay as they were.
        if (parsed.size() < 2) {
            return;
        }
        originalCurve = pointNodes;
        points.clear();
        points.addAll(parsed);
        // Old indices no longer match, so the selection is cleared; unlike reset, the new curve is
        // not reported to the listener.
        select(-1);
        invalidate();
    }

    /** Back to the curve last given to setSpeedPoint (flat 1x when none). */
    public void reset() {
        List<Point> parsed = parse(originalCurve);
        points.clear();
        if (parsed.size() >= 2) {
            points.addAll(parsed);
        } else {
            // A null or unreadable original gives fewer than two points, so the flat 1x line is
            // used instead.
            setFlat();
        }
        select(-1);
        invalidate();
        notifyCurve();
    }

    /**
     * With no point selected (-1) a point is added in the middle of the widest gap, on the curve;
     * otherwise the point at index is removed (the first and last stay).
     */
    public void togglePoint(int index) {
        if (index == -1) {
            int gap = 0;
            // Each gap from index 1 on is compared with the widest so far, starting from gap 0,
            // and a strict > keeps the earlier gap on a tie. With x = 0, 0.2, 1, gap 1 (0.8) beats
            // gap 0 (0.2), so the new point goes in at x 0.6, index 2.
            for (int i = 1; i < points.size() - 1; i++) {
                if (points.get(i + 1).x - points.get(i).x > points.get(gap + 1).x - points.get(gap).x) {
                    gap = i;
                }
            }
            Point a = points.get(gap);
            Point b = points.get(gap + 1);
            // y is the geometric mean of the clamped neighbour speeds, which lies halfway between
            // them on the log axis: 0.5 and 2 give sqrt(1) = 1.
            Point added = new Point((a.x + b.x) / 2f, (float) Math.sqrt(Math.max(MIN_SPEED, Math.min(MAX_SPEED, a.y)) * Math.max(MIN_SPEED, Math.min(MAX_SPEED, b.y))));
            points.add(gap + 1, added);
            select(gap + 1);
        } else if (index > 0 && index < points.size() - 1) {
            points.remove(index);
            select(-1);
        } else {
            return;
        }
        invalidate();
        notifyCurve();
    }

    private void select(int index) {
        selectedIndex = index;
        if (listener != null) {
            listener.onPointSelected(index);
        }
    }

    private void notifyCurve() {
        if (listener != null) {
            listener.onCurveChanged(format());
        }
    }

    private String format() {
        StringBuilder builder = new StringBuilder();
        for (Point point : points) {
            // Locale.US keeps the decimal point a '.' so that parse can read the text back; with
            // four decimals, x 0.5 and y 1 become "(0.5000,1.0000)".
            builder.append(String.format(Locale.US, "(%.4f,%.4f)", point.x, point.y));
        }
        return builder.toString();
    }

    private static List<Point> parse(String text) {
        List<Point> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        Matcher matcher = POINT.matcher(text);
        while (matcher.find()) {
            try {
                list.add(new Point(Float.parseFloat(matcher.group(1)), Float.parseFloat(matcher.group(2))));
            } catch (NumberFormatException ignored) {
            }
        }
        return list;
    }

    private float left() {
        return getPaddingLeft() + radius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - radius;
    }

    private float top() {
        return getPaddingTop() + radius;
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - radius;
    }

    private float toX(float x) {
        return left() + (right() - left()) * x;
    }

    private float toY(float speed) {
        double min = Math.log10(MIN_SPEED);
        double max = Math.log10(MAX_SPEED);
        // Speed is clamped to 0.1..10 before log10, so each decade takes an equal share of the
        // height: 0.1 sits at the bottom, 1 in the middle and 10 at the top.
        double position = (Math.log10(Math.max(MIN_SPEED, Math.min(MAX_SPEED, speed))) - min) / (max - min);
        return (float) (bottom() - (bottom() - top()) * position);
    }

    private float fromY(float y) {
        double min = Math.log10(MIN_SPEED);
        double max = Math.log10(MAX_SPEED);
        // The inverse of toY; the height is floored at 1 pixel so a tiny view cannot divide by
        // zero, and the clamp keeps results within 0.1..10.
        double position = (bottom() - y) / Math.max(1f, bottom() - top());
        position = Math.max(0, Math.min(1, position));
        return (float) Math.pow(10, min + (max - min) * position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(left(), toY(1f), right(), toY(1f), gridPaint);
        if (points.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(toX(points.get(0).x), toY(points.get(0).y));
        for (int i = 1; i < points.size(); i++) {
            float x0 = toX(points.get(i - 1).x);
            float y0 = toY(points.get(i - 1).y);
            float x1 = toX(points.get(i).x);
            float y1 = toY(points.get(i).y);
            float middle = (x0 + x1) / 2f;
            // Both control points sit at the mid x with the y of their own end, so the curve
            // leaves and enters each point level and eases between them.
            path.cubicTo(middle, y0, middle, y1, x1, y1);
        }
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < points.size(); i++) {
            pointPaint.setColor(i == selectedIndex ? Color.parseColor("#FF365E") : Color.WHITE);
            canvas.drawCircle(toX(points.get(i).x), toY(points.get(i).y), radius, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int hit = -1;
                for (int i = 0; i < points.size(); i++) {
                    if (Math.hypot(event.getX() - toX(points.get(i).x), event.getY() - toY(points.get(i).y)) <= radius * 3) {
                        hit = i;
                        break;
                    }
                }
                select(hit);
                moved = false;
                invalidate();
                if (hit != -1) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selectedIndex == -1) {
                    return true;
                }
                Point point = points.get(selectedIndex);
                // End points keep their x and move only in speed.
                if (selectedIndex > 0 && selectedIndex < points.size() - 1) {
                    float width = Math.max(1f, right() - left());
                    float x = (event.getX() - left()) / width;
                    float low = points.get(selectedIndex - 1).x + 0.02f;
                    float high = points.get(selectedIndex + 1).x - 0.02f;
                    // An interior x is held 0.02 of the length inside its neighbours: between 0.3
                    // and 0.5, a point stays within 0.32..0.48.
                    point.x = Math.max(low, Math.min(high, x));
                }
                point.y = fromY(event.getY());
                moved = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The curve is reported once per drag, on lift or cancel, not on every move.
                if (moved) {
                    notifyCurve();
                }
                moved = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
