// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (GSYVideoPlayer is not served from Maven
// Central): the fullscreen and small-window copies of a player. Only the members the app's players
// call or override. A copy is a new player of the same class laid over the activity's content; it
// takes over the playing MediaPlayer, and hands it back when it is closed.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    private static final String TAG = "GSYBaseVideoPlayer";
    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    /** True on the fullscreen copy. */
    protected boolean mIfCurrentIsFullscreen;
    /** Whether entering and leaving fullscreen waits for the rotation. */
    protected boolean mShowFullAnimation = true;
    /** False while the fullscreen animation is running. */
    protected boolean mFullAnimEnd = true;
    protected OrientationUtils mOrientationUtils;
    /** The copy shown over the activity (fullscreen or small window), null when none. */
    protected GSYBaseVideoPlayer mCopyPlayer;
    /** On a copy: the player it was made from. */
    protected GSYBaseVideoPlayer mSourcePlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The id the fullscreen copy has in the activity's content view. */
    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /** The player that shows the video now: the fullscreen or small copy while one is shown, else this. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mCopyPlayer != null ? mCopyPlayer : this;
    }

    /** Copies the video and its playing state from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mHadPlay = from.mHadPlay;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mMediaPlayer = from.mMediaPlayer;
        to.mTitleTextView.setText(from.mTitleTextView.getText());
    }

    /** Shows a fullscreen copy of this player over the activity and returns it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer copy = showCopy(context, getFullId(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (copy != null) {
            copy.mIfCurrentIsFullscreen = true;
            if (getShrinkImageRes() != 0) {
                copy.mFullscreenButton.setImageResource(getShrinkImageRes());
            }
            copy.mFullscreenButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        return copy;
    }

    /** Shows a small copy of this player, of the given size, at the bottom end of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size.x, size.y);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        return showCopy(getContext(), getSmallId(), params);
    }

    /** Closes the small copy and hands the video back to this player. */
    public void hideSmallVideo() {
        backToNormal();
    }

    private GSYBaseVideoPlayer showCopy(Context context, int id, FrameLayout.LayoutParams params) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return null;
        try {
            ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
            View old = content.findViewById(id);
            if (old != null) content.removeView(old);
            GSYBaseVideoPlayer copy = getClass().getConstructor(Context.class).newInstance(context);
            copy.setId(id);
            cloneParams(this, copy);
            copy.mSourcePlayer = this;
            copy.mCurrentState = mCurrentState;
            copy.onStateChanged(mCurrentState);
            content.addView(copy, params);
            mCopyPlayer = copy;
            // The copy draws the video from now on.
            if (mMediaPlayer != null && copy.mSurface != null) {
                mMediaPlayer.setSurface(copy.mSurface);
            }
            return copy;
        } catch (Exception e) {
            Log.w(TAG, e);
            return null;
        }
    }

    /** Leaves fullscreen: the fullscreen copy goes and the video returns to the normal player. */
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        GSYBaseVideoPlayer source = mSourcePlayer != null ? mSourcePlayer : this;
        source.backToNormal();
    }

    /** Removes the copy from the activity and gives the video (and its state) back to this player. */
    protected void backToNormal() {
        GSYBaseVideoPlayer copy = mCopyPlayer;
        mCopyPlayer = null;
        if (copy == null) return;
        ViewParent parent = copy.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(copy);
        }
        mMediaPlayer = copy.mMediaPlayer;
        mHadPlay = copy.mHadPlay;
        copy.mMediaPlayer = null;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSurface(mSurface);
            } catch (IllegalStateException e) {
                Log.w(TAG, e);
            }
        }
        setStateAndUi(copy.mCurrentState);
    }
}
