// Stand-in for GSYVideoPlayer's GSYVideoView (GSYVideoPlayer is not served from Maven Central): the
// playing part of the player views, here on android.media.MediaPlayer drawing into a TextureView.
// Only the members the app's players (SampleCoverVideo, SampleCoverNoBottomVideo) call or override.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class GSYVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final String TAG = "GSYVideoView";

    /** -1 until the view has been set up. */
    protected int mCurrentState = -1;
    /** True once playback has started at least once. */
    protected boolean mHadPlay;
    protected String mUrl;
    protected String mTitle;
    /** Position in ms to start at on the next start, -1 for none. */
    protected long mSeekOnStart = -1;
    protected MediaPlayer mMediaPlayer;
    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected Surface mSurface;
    protected com.shuyu.gsyvideoplayer.listener.VideoAllCallBack mVideoAllCallBack;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mIsTouchWiget = true;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout of the player's controls; 0 inflates nothing. */
    public abstract int getLayoutId();

    /**
     * Inflates getLayoutId() into the view and puts the video surface underneath it: into the
     * layout's "surface_container" when it has one, else at the bottom of this view.
     */
    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        View container = findByName("surface_container");
        if (container instanceof ViewGroup) {
            mTextureViewContainer = (ViewGroup) container;
        } else {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /** A view of the inflated layout by its id name, or null when the layout has none. */
    protected View findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Sets the video to play; true when the url was taken. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** As setUp; the cache path and headers are not used by this stand-in. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, java.io.File cachePath, java.util.Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void setVideoAllCallBack(com.shuyu.gsyvideoplayer.listener.VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean isRotateViewAuto() { return mRotateViewAuto; }

    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }

    public boolean isLockLand() { return mLockLand; }

    public void setLockLand(boolean lockLand) { mLockLand = lockLand; }

    public boolean isReleaseWhenLossAudio() { return mReleaseWhenLossAudio; }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) { mReleaseWhenLossAudio = releaseWhenLossAudio; }

    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** Duration of the prepared video in ms, 0 before it is prepared. */
    public long getDuration() {
        try {
            if (mMediaPlayer != null && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_ERROR) {
                return mMediaPlayer.getDuration();
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, e);
        }
        return 0;
    }

    public long getCurrentPositionWhenPlaying() {
        try {
            if (mMediaPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                return mMediaPlayer.getCurrentPosition();
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, e);
        }
        return 0;
    }

    /** Prepares the set-up video from the start and plays it once prepared. */
    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        releasePlayer();
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            mMediaPlayer = player;
            player.setDataSource(getContext(), Uri.parse(mUrl));
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.setOnPreparedListener(mp -> {
                if (mp != mMediaPlayer) return;
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle);
                startAfterPrepared();
            });
            player.setOnCompletionListener(mp -> {
                if (mp != mMediaPlayer) return;
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle);
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mp == mMediaPlayer) setStateAndUi(CURRENT_STATE_ERROR);
                return true;
            });
            player.setOnInfoListener((mp, what, extra) -> {
                if (mp != mMediaPlayer) return false;
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(CURRENT_STATE_PLAYING);
                }
                return false;
            });
            setStateAndUi(CURRENT_STATE_PREPAREING);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, e);
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    /** Called once the video is prepared: starts it (at the seek-on-start position if one is set). */
    protected void startAfterPrepared() {
        if (mMediaPlayer == null) return;
        try {
            if (mSeekOnStart > 0) {
                mMediaPlayer.seekTo((int) mSeekOnStart);
                mSeekOnStart = -1;
            }
            mMediaPlayer.start();
            mHadPlay = true;
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle);
        } catch (IllegalStateException e) {
            Log.w(TAG, e);
            setStateAndUi(CURRENT_STATE_ERROR);
        }
    }

    public void onVideoPause() {
        if (mMediaPlayer == null) return;
        try {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                mMediaPlayer.pause();
                setStateAndUi(CURRENT_STATE_PAUSE);
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, e);
        }
    }

    public void onVideoResume() {
        if (mMediaPlayer == null) return;
        try {
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                mMediaPlayer.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, e);
        }
    }

    /** Seeks the playing video to a position in ms. */
    public void seekTo(long position) {
        try {
            if (mMediaPlayer != null && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_ERROR) {
                mMediaPlayer.seekTo((int) position);
            }
        } catch (IllegalStateException e) {
            Log.w(TAG, e);
        }
    }

    /** Stops and frees the player. */
    public void release() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void releasePlayer() {
        MediaPlayer player = mMediaPlayer;
        mMediaPlayer = null;
        if (player != null) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle);
            try {
                player.release();
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    /** Moves to a new state and lets the controls follow it. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        onStateChanged(state);
    }

    /** Hook for the controls: called after every state change. */
    protected void onStateChanged(int state) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSurface(mSurface);
            } catch (IllegalStateException e) {
                Log.w(TAG, e);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSurface(null);
            } catch (IllegalStateException e) {
                Log.w(TAG, e);
            }
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
