/*
 * Draws an editable four-corner box for the object held in OperationData and turns touches on it
 * into OperationListener callbacks. Each onDraw strokes the corner outline, draws an inside image
 * and up to four corner handle bitmaps, and adds dashed sub-box outlines; drawing the handles also
 * refreshes their hit rectangles, so hit tests use the positions from the last frame. One finger
 * dragging inside the box moves it, with the center snapping to the view's center lines. Dragging
 * the scale/rotate handle, or pinching with two fingers, reports a scale factor and a rotation
 * step that snaps to multiples of 90 degrees. Gesture state is seeded on ACTION_DOWN and cleared
 * on ACTION_UP, so move handling relies on a preceding down.
 */
package com.veltatix.player.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import image.ImageLoader;
import operation.OperationData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 绘制对象的方框
 */

public class OperationBox extends View {

    /**
     * 不在箱体手势触发的区域
     */
    public static final int REGION_NONE = 0;
    /**
     * 第一象限区域
     */
    public static final int REGION_FIRST = 1;
    /**
     * 第二象限区域
     */
    public static final int REGION_SECOND = 2;
    /**
     * 第三象限区域
     */
    public static final int REGION_THIRD = 3;
    /**
     * 第四象限区域
     */
    public static final int REGION_FOURTH = 4;

    /**
     * 箱体区域定义
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationMarker {
    }

    /**
     * 触摸事件类型：拖动
     */
    public final static int MODE_DRAG = 0x1;

    /**
     * 触摸事件类型：缩放+旋转
     */
    public final static int MODE_ZOOM = 0x2;
    /**
     * 每一个角旋转对应的角度
     */
    public final int rightAngle = 90;
    /**
     * 自动吸附误差值
     */
    public final float snapDistance = 30f;
    /**
     * 产生吸附的夹角误差
     */
    public final float angleSnapDelta = 10f;
    /**
     * When null, onTouchEvent returns false before any other handling, so the view consumes no
     * touches at all.
     */
    public OperationListener operationListener;
    /**
     * Source of the corner points, center, sub-boxes, handle images and scale/rotate region;
     * corners are read by index 0 to 3, so most drawing and hit testing assumes it holds four
     * corner points.
     */
    public OperationData boxInfo;
    /**
     * 触摸点
     */
    public float touchX, touchY;
    /**
     * 记录上一个点
     */
    public PointF lastPoint = new PointF(0f, 0f);
    /**
     * 点划线
     */
    public Path path = new Path();
    /**
     * 箱体的倾斜角
     */
    public double angle;
    /**
     * 是否在箱体内按下
     */
    public boolean touchInsideBox = false;

    /**
     * 触摸是否移动
     */
    public boolean hasMoved;

    /**
     * 框体画笔
     */
    public Paint boxPaint = new Paint();
    /**
     * 点划线画笔
     */
    public Paint dashedPaint = new Paint();
    /**
     * Set when a move lands in the screen edge band; the first move back inside is then dropped
     * too, and neither event updates lastPoint.
     */
    public boolean skipNextMove = false;
    /**
     * 操作框是否显示
     */
    public boolean enabled = true;
    /**
     * 四个角的点击测试范围
     */
    public RectF firstQuadrantRect = new RectF();
    /**
     * Hit rectangles for the other three handles; each is emptied when its image is absent, and an
     * empty RectF contains no point, so that handle cannot be hit.
     */
    public RectF secondQuadrantRect = new RectF();
    public RectF thirdQuadrantRect = new RectF();
    public RectF fourthQuadrantRect = new RectF();
    /**
     * Destination rectangle for the inside image, spanning corner 0 to corner 2; insideSrcRect
     * below covers the whole decoded bitmap so it is stretched to fit.
     */
    public RectF insideRect = new RectF();
    public Rect insideSrcRect = new Rect();
    /**
     * Handle region hit on ACTION_DOWN, or the box's scale/rotate region when the touch lies in
     * that region's rectangle; on each move, equality with getScaleRotateRegion() selects
     * scale/rotate over dragging.
     */
    public int activeRegion;
    /**
     * 是否多点触控
     */
    public boolean multiTouch = false;
    /**
     * 记录缩放参考的起始触摸点
     */
    public PointF startTouch = new PointF();
    /**
     * 两个触控点间的距离值
     */
    public double pinchDistance;

    /**
     * Running corrections from center snapping, added to every raw touch point to form outPoint;
     * cleared on ACTION_UP.
     */
    public float offsetX, offsetY;
    /**
     * Whether the box center sits within snapDistance of the view's vertical or horizontal center
     * line; seeded from the center on ACTION_DOWN.
     */
    public boolean snappedX, snappedY;
    /**
     * True while the accumulated angle is held near a multiple of rightAngle; while true, small
     * rotation steps are swallowed by snapRotation.
     */
    public boolean angleSnapped;
    /**
     * May be null when the service is unavailable, so every vibrate call checks it first.
     */
    public Vibrator vibrator;

    public OperationBox(Context context) {
        this(context, null);
    }

    public OperationBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both paints are configured once here, and the vibrator service is looked up once from the
     * context.
     */
    public OperationBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBoxPaint();
        initDashedPaint();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

    }

    /**
     * Decodes the first handle image from resources on every call and centers its hit rectangle on
     * corner 3; a non-positive resource id or a failed decode leaves the rectangle empty.
     */
    private Bitmap getFirstQuadrantBitmap() {
        PointF point = boxInfo.getCornerPoint(3);
        Bitmap bitmapOne = null;
        if (boxInfo.getFirstQuadrantImageRes() > 0) {
            bitmapOne = BitmapFactory.decodeResource(getContext().getResources(), boxInfo.getFirstQuadrantImageRes());
        }
        firstQuadrantRect.setEmpty();
        if (bitmapOne != null) {
            firstQuadrantRect.set(point.x - bitmapOne.getWidth() / 2f,
                    point.y - bitmapOne.getHeight() / 2f,
                    point.x + bitmapOne.getWidth() / 2f,
                    point.y + bitmapOne.getHeight() / 2f);
        }
        return bitmapOne;
    }

    /**
     * Same scheme as the first handle, but anchored on corner 2.
     */
    private Bitmap getFourthQuadrantBitmap() {
        PointF point = boxInfo.getCornerPoint(2);
        Bitmap bitmapFour = null;
        if (boxInfo.getFourthQuadrantImageRes() > 0) {
            bitmapFour = BitmapFactory.decodeResource(getContext().getResources(), boxInfo.getFourthQuadrantImageRes());
        }
        fourthQuadrantRect.setEmpty();
        if (bitmapFour != null) {
            fourthQuadrantRect.set(point.x - bitmapFour.getWidth() / 2f,
                    point.y - bitmapFour.getHeight() / 2f,
                    point.x + bitmapFour.getWidth() / 2f,
                    point.y + bitmapFour.getHeight() / 2f);
        }
        return bitmapFour;
    }

    /**
     * Passes the x distance from corner 1 to corner 2 as the width for ImageLoader, then maps the
     * full bitmap into an axis-aligned rectangle from corner 0 to corner 2; a null bitmap empties
     * insideRect.
     */
    private Bitmap getInsideBitmap() {
        PointF pointZero = boxInfo.getCornerPoint(0);
        PointF pointOne = boxInfo.getCornerPoint(1);
        PointF pointTwo = boxInfo.getCornerPoint(2);
        int w = (int) (pointTwo.x - pointOne.x);
        Bitmap bitmap = ImageLoader.decodeBitmap(getContext(), boxInfo.getInsideImage(), w);
        if (bitmap != null) {
            insideSrcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            insideRect.set(pointZero.x, pointZero.y, pointTwo.x, pointTwo.y);
        } else {
            insideRect.setEmpty();
        }
        return bitmap;
    }

    /**
     * Same scheme as the first handle, but anchored on corner 0.
     */
    private Bitmap getSecondQuadrantBitmap() {
        PointF point = boxInfo.getCornerPoint(0);
        Bitmap bitmapThree = null;
        if (boxInfo.getSecondQuadrantImageRes() > 0) {
            bitmapThree = BitmapFactory.decodeResource(getContext().getResources(), boxInfo.getSecondQuadrantImageRes());
        }
        secondQuadrantRect.setEmpty();
        if (bitmapThree != null) {
            secondQuadrantRect.set(point.x - bitmapThree.getWidth() / 2f,
                    point.y - bitmapThree.getHeight() / 2f,
                    point.x + bitmapThree.getWidth() / 2f,
                    point.y + bitmapThree.getHeight() / 2f);
        }
        return bitmapThree;
    }

    /**
     * Same scheme as the first handle, but anchored on corner 1.
     */
    private Bitmap getThirdQuadrantBitmap() {
        PointF point = boxInfo.getCornerPoint(1);
        Bitmap bitmapTwo = null;
        if (boxInfo.getThirdQuadrantImageRes() > 0) {
            bitmapTwo = BitmapFactory.decodeResource(getContext().getResources(), boxInfo.getThirdQuadrantImageRes());
        }
        thirdQuadrantRect.setEmpty();
        if (bitmapTwo != null) {
            thirdQuadrantRect.set(point.x - bitmapTwo.getWidth() / 2f,
                    point.y - bitmapTwo.getHeight() / 2f,
                    point.x + bitmapTwo.getWidth() / 2f,
                    point.y + bitmapTwo.getHeight() / 2f);
        }
        return bitmapTwo;
    }

    /**
     * 计算倾斜角度
     *
     * @return 倾斜角度
     */
    public final double computeSkewAngle() {
        // 识别倾斜角度
        float degree = 0;
        // Returns 0 when there is no box data or fewer than two corners.
        if (boxInfo == null) {
            return 0;
        }
        List<PointF> pointFList = boxInfo.getCornerPoints();
        if (pointFList == null || pointFList.size() < 2) {
            return 0;
        }
        double skewAngle = 0;
        PointF pointFZero = pointFList.get(0);
        PointF pointFOne = pointFList.get(1);

        // The slope is taken as a magnitude; a vertical edge divides by zero in float math, giving
        // infinity, whose arctangent is 90 degrees.
        double k = Math.abs((pointFOne.y - pointFZero.y) / (pointFOne.x - pointFZero.x));
        degree = (float) (Math.atan(k) * 180 / Math.PI);

        // Folds the edge from corner 0 to corner 1 into 0..90 degrees by direction. Example:
        // corner 0 (0,0), corner 1 (100,100) gives k=1, degree 45, first branch, result 45.
        // Example: corner 1 (-100,58) gives degree about 30, third branch, |(30-180)%90| = 60. A
        // horizontal edge has y equal, so it reaches the last branch and yields |180%90| = 0.
        if (pointFOne.x > pointFZero.x && pointFOne.y > pointFZero.y) {
            skewAngle = Math.abs((-degree) % 90);
        } else if (pointFOne.x > pointFZero.x && pointFOne.y < pointFZero.y) {
            skewAngle = Math.abs(degree % 90);
        } else if (pointFOne.x < pointFZero.x && pointFOne.y > pointFZero.y) {
            skewAngle = Math.abs((degree - 180) % 90);
        } else {
            skewAngle = Math.abs((180 - degree) % 90);
        }
        return skewAngle;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * 设置对象的操作框
     *
     * @param boxInfo 操作框
     */
    public void setBoxInfo(OperationData boxInfo) {
        this.boxInfo = boxInfo;
        show();
    }

    /**
     * 设置实体的编辑框是否会消失
     *
     * @param enabled 是否可用
     */
    public void setBoxEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        invalidate();
    }

    /**
     * 角被调整到0度、90度的判定，旋转模块
     * 支持顺时针旋转，逆时针旋转
     * 传入参数为一次滑动事件的角度
     *
     * @param degree 每次滑动时对应的角度
     * @return 修正后的角度；处于吸附状态且角度变化较小时返回 Double.MAX_VALUE
     */
    public final double snapRotation(double degree) {
        // 当前矫正角度
        double delta = degree;
        // 角度的浮点数参考
        double deviation = 0;
        // Java's % keeps the sign of the dividend, so deviation lies in (-90, 90) and is the
        // angle's distance past the last multiple of 90 in the direction of rotation.
        deviation = (degree + this.angle) % this.rightAngle;
        if (!angleSnapped) {
            // Within angleSnapDelta past a multiple of 90, the step is trimmed so the angle lands
            // on it exactly. Example: angle 0, degree 7 gives deviation 7, delta 0, angle stays 0.
            if (Math.abs(deviation) <= angleSnapDelta) {
                delta = delta - deviation;
                angleSnapped = true;
                if (vibrator != null) {
                    vibrator.vibrate(50);
                }
            } else if (Math.abs(Math.abs(deviation) - rightAngle) <= angleSnapDelta) {
                if (deviation < 0) {
                    delta = -(deviation + rightAngle) + delta;
                } else {
                    delta = rightAngle - deviation + delta;
                }
                angleSnapped = true;
                if (vibrator != null) {
                    vibrator.vibrate(50);
                }
            }
        } else {
            // While locked the angle is not advanced, so deviation reflects only the current step;
            // the lock holds until one step leaves the band or is at least angleSnapDelta in size.
            angleSnapped = (Math.abs(deviation) <= angleSnapDelta) || (Math.abs(Math.abs(deviation) - rightAngle) <= angleSnapDelta);
            if (angleSnapped) {
                if (Math.abs(delta) < angleSnapDelta) {
                    // Double.MAX_VALUE is the sentinel telling callers to scale without rotating;
                    // the angle is left unchanged.
                    return Double.MAX_VALUE;
                }
            }
        }
        // Running total used by the next call; touch handlers reseed it from computeSkewAngle when
        // a gesture starts and zero it on release.
        this.angle += delta;
        return delta;
    }

    /**
     * 触摸点与旧点之间位置对齐到屏幕的中心点处
     *
     * @param currentPoint 箱体中心点
     * @param outPoint     目标点，吸附时会被修正
     * @return 是否进行吸附调整
     */
    public final boolean snapPoint(PointF currentPoint, PointF outPoint) {
        boolean s = false;
        //方框四个端点中有一点处于横行指南针内
        if (!snappedX) {
            // Signed distance of the box center from the view's vertical center line. Example:
            // width 1080, center x 560 gives snapX 20, so offsetX drops by 20 and outPoint shifts
            // 20 left, pulling the center onto 540.
            float snapX = currentPoint.x - getWidth() / 2f;
            if (Math.abs(snapX) <= snapDistance) {
                this.snappedX = true;
                // 以该点和目标吸附中心点的偏移量作为箱体偏移的参考量
                this.offsetX = this.offsetX - snapX;
                outPoint.set(outPoint.x - snapX, outPoint.y);
                if (vibrator != null) {
                    vibrator.vibrate(50);
                }
            }
        } else {
            // Once snapped, only the flag is re-evaluated; no further shift is applied until the
            // center leaves and re-enters the band.
            this.snappedX = Math.abs(currentPoint.x - getWidth() / 2f) <= snapDistance;
        }
        // 方框四个端点中有一点处于纵向指南针内
        if (!snappedY) {
            float snapY = currentPoint.y - getHeight() / 2f;
            if (Math.abs(snapY) <= snapDistance) {
                this.snappedY = true;
                this.offsetY = this.offsetY - snapY;
                outPoint.set(outPoint.x, outPoint.y - snapY);
                if (vibrator != null) {
                    vibrator.vibrate(50);
                }
            }
        } else {
            this.snappedY = Math.abs(currentPoint.y - getHeight() / 2f) <= snapDistance;
        }
        // Distances are measured from lastPoint, which the caller does not update when this
        // returns true, so they grow as the finger keeps moving and the hold ends once the drag
        // exceeds snapDistance.
        float deltaDistX = Math.abs(outPoint.x - lastPoint.x);
        float deltaDistY = Math.abs(outPoint.y - lastPoint.y);
        // With both axes snapped, all three tests come down to both distances being within
        // snapDistance, since the larger distance bounds the smaller. With one axis snapped, the
        // move is held only when that axis's distance is within snapDistance and strictly larger
        // than the other axis's distance.
        if (snappedX && snappedY) {
            if (deltaDistX <= snapDistance && deltaDistY <= snapDistance) {
                s = true;
                //X 轴吸到中间点且沿着X轴移动
            } else if ((deltaDistX <= snapDistance) && (deltaDistX >= deltaDistY)) {
                s = true;
                //Y 轴吸到中间点且沿着 Y 轴移动
            } else if ((deltaDistY <= snapDistance) && (deltaDistY >= deltaDistX)) {
                s = true;
            }
        } else if (snappedX && !snappedY) {
            if ((deltaDistX <= snapDistance) && (deltaDistX > deltaDistY)) {
                // x轴吸附到中间点且沿着X轴移动
                s = true;
            }
        } else if (snappedY && !snappedX) {
            if ((deltaDistY <= snapDistance) && (deltaDistY > deltaDistX)) {
                // y轴吸附到中间点且沿着Y轴移动
                s = true;
            }
        }
        return s;
    }

    public final void drawBoxOutlines(Canvas canvas) {
        // Only sub-boxes with exactly four points are stroked with the dashed paint; null or
        // other-sized entries are skipped.
        List<List<PointF>> outlines = boxInfo.getSubBoxPoints();
        if (outlines == null) {
            return;
        }
        int count = outlines.size();
        for (int i = 0; i < count; i++) {
            List<PointF> list = outlines.get(i);
            if (list == null || list.size() != 4) {
                continue;
            }
            Path stroke = buildPath(list);
            canvas.drawPath(stroke, dashedPaint);
        }
    }

    /**
     * 根据触摸点获取所在范围的box。
     *
     * @param x 屏幕x坐标
     * @param y 屏幕y坐标
     * @return 触摸点所在范围 box 的index，若没有识别到则返回-1
     */
    public final int findBoxIndex(int x, int y) {
        // Returns the first sub-box whose quad contains the point, so overlapping sub-boxes
        // resolve to the lower index; entries without four points never match.
        List<List<PointF>> outlines = boxInfo.getSubBoxPoints();
        if (outlines == null) {
            return -1;
        }
        int count = outlines.size();
        for (int i = 0; i < count; i++) {
            List<PointF> list = outlines.get(i);
            if (isPointInQuad(list, x, y)) {
                return i;
            }
        }
        return -1;
    }

    public int findBoxIndexAt(PointF point) {
        if (point == null) {
            return -1;
        }
        // Float coordinates are truncated toward zero before testing.
        return findBoxIndex((int) point.x, (int) point.y);
    }

    public OperationData getBoxInfo() {
        return boxInfo;
    }

    /**
     * Checked in fixed order first to fourth, so a point inside overlapping handle rectangles
     * reports the earliest region.
     */
    public final int hitTestRegion(float x, float y) {
        if (firstQuadrantRect.contains(x, y)) {
            return REGION_FIRST;
        }
        if (secondQuadrantRect.contains(x, y)) {
            return REGION_SECOND;
        }
        if (thirdQuadrantRect.contains(x, y)) {
            return REGION_THIRD;
        }
        if (fourthQuadrantRect.contains(x, y)) {
            return REGION_FOURTH;
        }
        return REGION_NONE;
    }

    /**
     * Returns the live field rectangles, so changing the result changes hit testing; an unknown
     * region yields a fresh empty rectangle that contains nothing.
     */
    public final RectF getRegionRect(int region) {
        if (region == REGION_FIRST) {
            return firstQuadrantRect;
        }
        if (region == REGION_SECOND) {
            return secondQuadrantRect;
        }
        if (region == REGION_THIRD) {
            return thirdQuadrantRect;
        }
        if (region == REGION_FOURTH) {
            return fourthQuadrantRect;
        }
        return new RectF();
    }

    /**
     * 构建path
     *
     * @param list 绘制为path的等效屏幕坐标
     * @return 待绘的path
     */
    public final Path buildPath(List<PointF> list) {
        // Uses the first four points in list order and closes back to the first, so the list must
        // hold at least four points.
        Path temp = new Path();
        temp.moveTo(list.get(0).x, list.get(0).y);
        temp.lineTo(list.get(1).x, list.get(1).y);
        temp.lineTo(list.get(2).x, list.get(2).y);
        temp.lineTo(list.get(3).x, list.get(3).y);
        temp.close();
        return temp;
    }

    public final void initDashedPaint() {
        dashedPaint.setColor(Color.parseColor("#9B9B9B"));
        dashedPaint.setAntiAlias(true);
        dashedPaint.setStrokeWidth(4);
        dashedPaint.setStyle(Paint.Style.STROKE);
        // 绘制虚线
        PathEffect pathEffect = new DashPathEffect(new float[]{4, 2}, 0);
        dashedPaint.setPathEffect(pathEffect);
    }

    public final void initBoxPaint() {
        boxPaint.setColor(Color.parseColor("#6765d2"));
        boxPaint.setAntiAlias(true);
        // Solid 8-pixel stroke, used for the main outline and passed when drawing the handle
        // bitmaps.
        boxPaint.setStrokeWidth(8);
        boxPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 判断坐标点是否在 box 内
     *
     * @param x 屏幕x坐标
     * @param y 屏幕y坐标
     * @return true：在范围内，false：不在范围内
     */
    public boolean containsPoint(int x, int y) {
        if (boxInfo == null) {
            return false;
        }
        // Tests against the four main corners, not the sub-boxes.
        List<PointF> list = boxInfo.getCornerPoints();
        return isPointInQuad(list, x, y);
    }

    /**
     * 判断坐标点是否在 box 内
     *
     * @param list 绘制为 path 的等效屏幕坐标
     * @param x    屏幕x坐标
     * @param y    屏幕y坐标
     * @return true：在范围内，false：不在范围内
     */
    public boolean isPointInQuad(List<PointF> list, int x, int y) {
        if (list == null || list.size() != 4) {
            return false;
        }
        // Rasterizes the closed quad into a Region clipped to its integer bounds, so rotated and
        // non-axis-aligned quads are tested by their real shape rather than their bounding box.
        Region region = new Region();
        RectF rectF = new RectF();
        Path stroke = new Path();
        stroke.moveTo(list.get(0).x, list.get(0).y);
        stroke.lineTo(list.get(1).x, list.get(1).y);
        stroke.lineTo(list.get(2).x, list.get(2).y);
        stroke.lineTo(list.get(3).x, list.get(3).y);
        stroke.close();
        stroke.computeBounds(rectF, true);
        region.setPath(stroke, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
        return region.contains(x, y);
    }

    /**
     * 操作框是否可用。
     *
     * @return 是否可用
     */
    public boolean isBoxEnabled() {
        return this.enabled;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When disabled nothing is drawn, but onTouchEvent still handles down, up and two-pointer
        // events.
        if (!enabled) {
            return;
        }
        // Order matters: outline first, then the inside image, then handles, which also refresh
        // the hit rectangles used by hitTestRegion, and the dashed sub-boxes last on top. Bitmaps
        // are decoded again on every frame.
        if (boxInfo != null && boxInfo.getCornerPoints() != null && boxInfo.getCornerPoints().size() == 4) {
            Path topLine = buildPath(boxInfo.getCornerPoints());
            canvas.drawPath(topLine, boxPaint);
            Bitmap insideBitmap = getInsideBitmap();
            if (insideBitmap != null) {
                canvas.drawBitmap(insideBitmap, insideSrcRect, insideRect, null);
            }
            //绘制方框的4角按钮图片，用作动态调整箱体
            Bitmap bitmap = getFirstQuadrantBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, firstQuadrantRect.left, firstQuadrantRect.top, boxPaint);
            }
            bitmap = getSecondQuadrantBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, secondQuadrantRect.left, secondQuadrantRect.top, boxPaint);
            }
            bitmap = getThirdQuadrantBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, thirdQuadrantRect.left, thirdQuadrantRect.top, boxPaint);
            }
            bitmap = getFourthQuadrantBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, fourthQuadrantRect.left, fourthQuadrantRect.top, boxPaint);
            }
            drawBoxOutlines(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN tells Android the view does not want the gesture, so
        // later events of that gesture are not delivered here.
        if (operationListener == null) {
            return false;
        }
        int pointerCount = event.getPointerCount();
        // 控制没有同时触发3个以上触点事件（单指、双指均可处理）
        if (pointerCount > 2) {
            return false;
        }
        // 当前手指第一次接触到屏幕时，重置多点事件标志位
        int action = event.getAction();
        // multiTouch is cleared only on a fresh single-finger down, so a gesture that went
        // two-finger stays in that mode until its release.
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN && pointerCount == 1) {
            multiTouch = false;
        }
        // getX()/getY() read pointer index 0, so in two-finger gestures the rotation angle follows
        // the first finger.
        touchX = event.getX();
        touchY = event.getY();
        if (pointerCount == 2) {
            multiTouch = true;
            handleMultiTouch(event);
        } else {
            handleSingleTouch(event);
        }
        return true;
    }

    public void show() {
        // Also sets the enabled flag, so a hidden box reappears whenever new data arrives through
        // setBoxInfo.
        setBoxEnabled(true);
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * 处理单触摸事件
     *
     * @param event 触摸事件
     */
    public final void handleSingleTouch(MotionEvent event) {
        // After a pinch, leftover single-finger moves are ignored so the box does not jump; only
        // the final release resets offsets and notifies onTouchUp.
        if (multiTouch) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                multiTouch = false;
                this.offsetX = 0;
                this.offsetY = 0;
                operationListener.onTouchUp(new PointF(touchX, touchY));
            }
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The listener hears the down before any state is seeded; lastPoint and startTouch
            // both start at the down point, which is the reference for the first move's deltas.
            operationListener.onTouchDown(new PointF(touchX, touchY));
            touchInsideBox = containsPoint((int) touchX, (int) touchY);
            activeRegion = hitTestRegion(touchX, touchY);
            lastPoint.set(touchX, touchY);
            hasMoved = false;
            startTouch.set(touchX, touchY);
            if (boxInfo == null) {
                return;
            }
            // The scale/rotate handle takes priority over whatever hitTestRegion returned.
            RectF insideRect = getRegionRect(boxInfo.getScaleRotateRegion());
            if (insideRect.contains(touchX, touchY)) {
                activeRegion = boxInfo.getScaleRotateRegion();
            }
            PointF pointInit = boxInfo.getCenterPoint();
            // Snap flags and the angle are seeded from the box's current state, so a box already
            // centered or square starts the gesture locked instead of jumping on the first move.
            this.snappedX = Math.abs(pointInit.x - (getWidth() / 2f)) <= snapDistance;
            this.snappedY = Math.abs(pointInit.y - (getHeight() / 2f)) <= snapDistance;
            this.angle = computeSkewAngle();
            this.angleSnapped = (Math.abs(angle % 90) <= angleSnapDelta) || (Math.abs(Math.abs(angle % 90) - 90) <= angleSnapDelta);
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PointF up = new PointF(touchX, touchY);
            // A tap reaches region or box callbacks only when the listener has not consumed it and
            // the finger never moved more than 5 pixels; onTouchUp is sent in every case.
            boolean tapHandled = operationListener.onTapConsumed(up);
            if (!tapHandled && !hasMoved) {
                int region = hitTestRegion(touchX, touchY);
                if (region != REGION_NONE) {
                    operationListener.onRegionTouched(region, up);
                } else {
                    // 获取触摸点命中的区域，在点击范围外的地方消失事件
                    operationListener.onBoxTouched(containsPoint((int) touchX, (int) touchY), up);
                }
            }
            hasMoved = false;
            operationListener.onTouchUp(up);
            this.offsetX = 0;
            this.offsetY = 0;
            this.angle = 0;
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && enabled) {
            if (boxInfo == null) {
                return;
            }
            // More than 5 pixels from the last recorded point on either axis makes the gesture a
            // drag rather than a tap.
            if (Math.abs(lastPoint.x - touchX) > 5 || Math.abs(lastPoint.y - touchY) > 5) {
                hasMoved = true;
            }
            // Touches at x up to 100, y up to 20, or at or past the right or bottom edge are
            // ignored.
            if ((touchX <= 100) || (touchX >= getWidth()) || (touchY >= getHeight()) || (touchY <= 20)) {
                skipNextMove = true;
                return;
            }
            // 触摸点从边界外回到有效区域时，跳过一次移动事件
            if (skipNextMove) {
                skipNextMove = false;
                return;
            }
            PointF mPointZero = boxInfo.getCenterPoint();

            // 变形分为两类：缩放+旋转 与 移动。
            // outPoint 为触摸点加上吸附产生的偏移量；缩放+旋转使用触摸的真实坐标 touchX、touchY 计算系数。
            PointF outPoint = new PointF(touchX + offsetX, touchY + offsetY);

            if (activeRegion == boxInfo.getScaleRotateRegion()) {
                // Per-axis ratios of the current to the previous distance from the center, offered
                // to the listener first; a true result stops the scale and rotate step.
                float xScale = (touchX - mPointZero.x) / (lastPoint.x - mPointZero.x);
                float yScale = (touchY - mPointZero.y) / (lastPoint.y - mPointZero.y);
                boolean dragCanceled = operationListener.onDragAllowed(xScale, yScale,
                        mPointZero);
                if (!dragCanceled) {
                    double curRadian = Math.atan2(touchY - mPointZero.y, touchX - mPointZero.x);
                    double lastRadian = Math.atan2(lastPoint.y - mPointZero.y, lastPoint.x - mPointZero.x);
                    // 将弧度差转为角度后交给吸附逻辑处理
                    double deltaDegree = (curRadian - lastRadian) * rightAngle * 2 / Math.PI;
                    deltaDegree = snapRotation(deltaDegree);
                    // deltaDegree 为Double.MAX_VALUE时说明处于吸附状态，只缩放不旋转
                    if (deltaDegree == Double.MAX_VALUE) {
                        // In the locked case scale is measured against startTouch rather than
                        // lastPoint, and lastPoint is not advanced because this returns first.
                        double curDis = Math.sqrt((Math.pow(touchX - mPointZero.x, 2) + Math.pow(touchY - mPointZero.y, 2)));
                        double startDis = Math.sqrt((Math.pow(startTouch.x - mPointZero.x, 2) + Math.pow(startTouch.y - mPointZero.y, 2)));
                        float scale = (float) (curDis / startDis);
                        operationListener.onBoxTransformed(scale, Float.MAX_VALUE, mPointZero);
                        startTouch = outPoint;
                        return;
                    }
                    double curDis = Math.sqrt((Math.pow(touchX - mPointZero.x, 2) + Math.pow(touchY - mPointZero.y, 2)));
                    double lastDis = Math.sqrt((Math.pow(lastPoint.x - mPointZero.x, 2) + Math.pow(lastPoint.y - mPointZero.y, 2)));
                    // 缩放，需要使用触摸点的坐标来进行计算，才能确保放大的点距等于触摸点的移动距离
                    float scale = (float) (curDis / lastDis);
                    operationListener.onBoxTransformed(scale, (float) -deltaDegree, mPointZero);
                    startTouch = outPoint;
                }
            } else if (touchInsideBox) {
                // A true result means the snap hold swallowed this move; lastPoint stays where it
                // was.
                if (snapPoint(mPointZero, outPoint)) {
                    return;
                }
                PointF outPointLast = lastPoint;
                operationListener.onBoxMoved(outPointLast, outPoint, mPointZero);
            }
            // Runs after a scale/rotate step, after a cancelled one, and after a drag, and also
            // when the touch began outside both the box and the handle; it stores the
            // offset-adjusted point.
            lastPoint = outPoint;
        }

    }

    /**
     * Delegates to the box data when present and does nothing otherwise.
     */
    public void commitBox() {
        if (boxInfo != null) {
            boxInfo.commit();
        }
    }

    /**
     * 处理多触摸事件
     *
     * @param event 触摸事件
     */
    public final void handleMultiTouch(MotionEvent event) {
        // 当有多指触摸到屏幕时，事件类型与第一指头事件不同
        int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
        // 第二个手指按下
        if (actionMasked == 5) {
            // Seeds the pinch baseline from the distance between the two fingers and reseeds the
            // angle and lock, as single-touch ACTION_DOWN does.
            startTouch.set(touchX, touchY);
            float tempX2 = event.getX(0) - event.getX(1);
            float tempY2 = event.getY(0) - event.getY(1);
            pinchDistance = Math.sqrt((tempX2 * tempX2 + tempY2 * tempY2));
            angle = computeSkewAngle();
            angleSnapped = (Math.abs(angle % 90) <= angleSnapDelta) || (Math.abs(Math.abs(angle % 90) - 90) <= angleSnapDelta);
            return;
        }
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            if (!enabled) {
                return;
            }
            if (boxInfo == null) {
                return;
            }
            // Same edge band and skip rule as single-finger moves, tested on the first pointer.
            if ((touchX <= 100) || (touchX >= getWidth()) || (touchY >= getHeight()) || (touchY <= 20)) {
                skipNextMove = true;
                return;
            }
            // 触摸点从边界外回到有效区域时，跳过一次移动事件
            if (skipNextMove) {
                skipNextMove = false;
                return;
            }
            PointF mPointZero = boxInfo.getCenterPoint();
            // 以中心点为旋转点
            float scale;
            double deltaDegree;
            PointF outPoint = new PointF(touchX + offsetX, touchY + offsetY);
            // 获取当前触点1和触点2的距离
            float tempX = event.getX(0) - event.getX(1);
            float tempY = event.getY(0) - event.getY(1);
            // Scale is relative to the previous event's finger distance, since pinchDistance is
            // updated after every step. Example: 200 then 220 gives 1.1.
            double distance = Math.sqrt((tempX * tempX + tempY * tempY));
            // 缩放比例
            scale = (float) (distance / pinchDistance);
            // Rotation is measured from the first finger against lastPoint, which is advanced here
            // only when rotation is not locked.
            double curRadian = Math.atan2(touchY - mPointZero.y, touchX - mPointZero.x);
            double lastRadian = Math.atan2(lastPoint.y - mPointZero.y, lastPoint.x - mPointZero.x);
            // 将弧度差转为角度后交给吸附逻辑处理
            deltaDegree = (curRadian - lastRadian) * rightAngle * 2 / Math.PI;
            deltaDegree = snapRotation(deltaDegree);
            // deltaDegree 为Double.MAX_VALUE时说明处于吸附状态，只缩放不旋转
            if (deltaDegree == Double.MAX_VALUE) {
                operationListener.onBoxTransformed(scale, Float.MAX_VALUE, mPointZero);
                startTouch = outPoint;
                pinchDistance = distance;
                return;
            }
            if (operationListener != null) {
                operationListener.onBoxTransformed(scale, (float) -deltaDegree, mPointZero);
            }
            pinchDistance = distance;
            startTouch = outPoint;
            lastPoint = outPoint;
            // 只缩放时角度传递Float.MAX_VALUE, 旋转时传递有效值
        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            // Clears the accumulated angle and snap offsets for the next gesture.
            angle = 0;
            offsetX = 0f;
            offsetY = 0f;
        }
    }

    /**
     * Every callback has a default, so subclasses override only what they need. A true from
     * onDragAllowed stops a handle drag from scaling or rotating, and a true from onTapConsumed
     * suppresses onRegionTouched and onBoxTouched. onBoxTransformed receives the rotation negated,
     * or Float.MAX_VALUE when only scaling applies.
     */
    public abstract static class OperationListener {
        public boolean onTapConsumed(PointF point) {
            return false;
        }

        public void onRegionTouched(int region, PointF point) {}

        public void onBoxTouched(boolean insideBox, PointF point) {}

        public boolean onTouchUp(PointF point) {
            return false;
        }

        public boolean onTouchDown(PointF point) {
            return false;
        }

        public boolean onDragAllowed(float xScale, float yScale, PointF centerPoint) {
            return false;
        }

        public void onBoxMoved(PointF point1, PointF point2, PointF centerPoint) {}

        public void onBoxTransformed(float scale, float deltaDegree, PointF centerPoint) {}

    }

}
