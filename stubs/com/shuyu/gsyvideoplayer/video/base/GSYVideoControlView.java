// Stand-in for GSYVideoPlayer's GSYVideoControlView (GSYVideoPlayer is not served from Maven
// Central): the controls of the player views. Only the members the app's players call or override.
// Controls are taken from the inflated layout by GSY's id names (start, thumb, layout_bottom,
// bottom_progressbar, progress, fullscreen, title, lock_screen); a control the layout lacks is a
// detached view, so the calls on it do nothing visible.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class GSYVideoControlView extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mThumbImageViewLayout;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;
    protected View mBackButton;
    protected View mLockScreen;
    /** True while the fullscreen controls are locked. */
    protected boolean mLockCurScreen;
    /** True when the fullscreen player offers the lock button. */
    protected boolean mNeedLockFull;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = orNew(findByName("start"), new ImageView(context));
        mBottomContainer = (ViewGroup) orNew(asGroup(findByName("layout_bottom")), new LinearLayout(context));
        mBottomProgressBar = (ProgressBar) orNew(asProgress(findByName("bottom_progressbar")), new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        mThumbImageViewLayout = (ViewGroup) orNew(asGroup(findByName("thumb")), new RelativeLayout(context));
        View progress = findByName("progress");
        mProgressBar = progress instanceof SeekBar ? (SeekBar) progress : new SeekBar(context);
        View fullscreen = findByName("fullscreen");
        mFullscreenButton = fullscreen instanceof ImageView ? (ImageView) fullscreen : new ImageView(context);
        View title = findByName("title");
        mTitleTextView = title instanceof TextView ? (TextView) title : new TextView(context);
        mLockScreen = orNew(findByName("lock_screen"), new ImageView(context));
        mBackButton = orNew(findByName("back"), new ImageView(context));

        mProgressBar.setOnSeekBarChangeListener(this);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    onClickUiToggle(event);
                    v.performClick();
                }
                return true;
            });
        }
        if (getEnlargeImageRes() != 0) {
            mFullscreenButton.setImageResource(getEnlargeImageRes());
        }
    }

    private static View orNew(View found, View fallback) {
        return found != null ? found : fallback;
    }

    private static View asGroup(View view) {
        return view instanceof ViewGroup ? view : null;
    }

    private static View asProgress(View view) {
        return view instanceof ProgressBar ? view : null;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** Icon of the fullscreen button while not in fullscreen; 0 keeps the layout's icon. */
    public int getEnlargeImageRes() {
        return 0;
    }

    /** Icon of the fullscreen button while in fullscreen; 0 keeps the layout's icon. */
    public int getShrinkImageRes() {
        return 0;
    }

    /** Shows or hides a control; a missing control is skipped. */
    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** The start button: plays, pauses or resumes depending on the state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    @Override
    protected void onStateChanged(int state) {
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    protected void changeUiToNormal() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    /** Follows the start button's look to the state; the layout's own icon is kept here. */
    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    /** A tap on the video: shows the controls when hidden, hides them when shown. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer == null) return;
        int next = mBottomContainer.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
        setViewShowState(mBottomContainer, next);
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            setViewShowState(mStartButton, next);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /** Seeks to the dragged position; the bar's progress is a percentage of the duration. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = getDuration();
        if (duration > 0) {
            seekTo(seekBar.getProgress() * duration / 100);
        }
    }
}
