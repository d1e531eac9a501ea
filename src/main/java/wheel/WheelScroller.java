package wheel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.lanleza.aivoice.view.wheelview.WheelView;

/**
 * Scroll state of a {@link WheelView}: drags, flings and snaps the list so that one item sits in
 * the middle band. The scroll position is kept in pixels; {@link #currentPosition()} is the item
 * nearest the middle and {@link #scrollOffset()} how far (px, within half an item) it is off.
 * A cyclic wheel scrolls without bounds; otherwise it stops at the first and last item.
 */
public class WheelScroller {
    private final WheelView mWheelView;
    private final Scroller mScroller;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    private VelocityTracker mVelocityTracker;
    private OnWheelChangedListener mListener;
    private int mScrollOffsetY;
    private float mLastTouchY;
    private boolean mSettling;
    private int mSelectedIndex;

    public WheelScroller(Context context, WheelView wheelView) {
        mWheelView = wheelView;
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public OnWheelChangedListener listener() {
        return mListener;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    private int itemHeight() {
        return Math.max(1, mWheelView.getMItemHeight());
    }

    /** The item nearest the middle band, not wrapped into the entry range. */
    public int currentPosition() {
        return Math.round(mScrollOffsetY / (float) itemHeight());
    }

    /** Pixels the current item is scrolled past the middle band (negative: not yet reached). */
    public int scrollOffset() {
        return mScrollOffsetY - currentPosition() * itemHeight();
    }

    /** The selected entry: the current position wrapped (cyclic) or clamped into the entries. */
    public int selectedIndex() {
        int size = mWheelView.getItemSize();
        if (size <= 0) {
            return 0;
        }
        int position = currentPosition();
        if (mWheelView.getMCyclic()) {
            position %= size;
            return position < 0 ? position + size : position;
        }
        return Math.max(0, Math.min(size - 1, position));
    }

    public void setCurrentIndex(int index, boolean animated) {
        int target = index * itemHeight();
        mScroller.abortAnimation();
        if (animated) {
            mSettling = true;
            mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY);
        } else {
            mScrollOffsetY = target;
            notifyIfChanged();
        }
        mWheelView.invalidate();
    }

    /** Back to the first item with no scroll in progress. */
    public void reset() {
        mScroller.abortAnimation();
        mSettling = false;
        mScrollOffsetY = 0;
        mSelectedIndex = 0;
        mWheelView.invalidate();
    }

    /** Called from the view's computeScroll: advances a fling or snap, then snaps a finished fling. */
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollOffsetY = mScroller.getCurrY();
            mWheelView.postInvalidate();
        } else if (mSettling) {
            mSettling = false;
            if (scrollOffset() != 0) {
                snap();
            } else {
                notifyIfChanged();
            }
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.abortAnimation();
                mSettling = false;
                mLastTouchY = event.getY();
                if (mWheelView.getParent() != null) {
                    mWheelView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                mScrollOffsetY = clamp(mScrollOffsetY + (int) (mLastTouchY - y));
                mLastTouchY = y;
                mWheelView.invalidate();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mSettling = true;
                if (Math.abs(velocity) > mMinimumVelocity) {
                    mScroller.fling(0, mScrollOffsetY, 0, -velocity, 0, 0, minScroll(), maxScroll());
                    mWheelView.invalidate();
                } else {
                    snap();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                snap();
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void snap() {
        mSettling = true;
        mScroller.startScroll(0, mScrollOffsetY, 0, -scrollOffset());
        mWheelView.invalidate();
    }

    private int minScroll() {
        return mWheelView.getMCyclic() ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        return mWheelView.getMCyclic() ? Integer.MAX_VALUE / 2 : Math.max(0, mWheelView.getItemSize() - 1) * itemHeight();
    }

    private int clamp(int offset) {
        return Math.max(minScroll(), Math.min(maxScroll(), offset));
    }

    private void notifyIfChanged() {
        int newIndex = selectedIndex();
        if (newIndex != mSelectedIndex) {
            int oldIndex = mSelectedIndex;
            mSelectedIndex = newIndex;
            if (mListener != null) {
                mListener.onChanged(mWheelView, oldIndex, newIndex);
            }
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
