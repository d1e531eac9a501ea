/*
 * Shows a horizontal strip of video thumbnails inflated from a layout, padded at both ends by a
 * fraction of the screen width, and converts between scroll pixels and timeline microseconds using
 * the strip's current pixels-per-microsecond scale. Every constructor runs initView, which finds
 * the strip and hooks its scroll callback to the one listener. setTrackData fills the strip with
 * one thumbnail sequence per clip. scrollToTime and getTimestampAt map times to pixel offsets and
 * back.
 */
package com.veltatix.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.veltatix.base.utils.LogUtils;
import com.norretor.commonutil.ScreenUtils;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.engine.bean.MeicamVideoTrack;
import com.veltatix.engine.view.MultiThumbnailSequenceView;
import com.veltatix.player.R;

import java.util.ArrayList;

/**
 * 时间轴上的帧选择视图
 */
public class TimelineFrameSelectView extends RelativeLayout {
    /**
     * Fraction of the screen width used as start and end padding: on a 1080-pixel-wide screen each
     * side gets 540 pixels.
     */
    public static final float WIDTH_RATIO = 0.5f;
    /**
     * Only one listener is kept; setOnScrollListener replaces it, and while it is null scroll
     * events are dropped.
     */
    public OnScrollListener scrollListener;
    public com.veltatix.engine.view.MultiThumbnailSequenceView sequenceView;
    public int padding;

    public interface OnScrollListener {
        void onScroll(int x, int y);
    }

    public TimelineFrameSelectView(Context context) {
        super(context);
        initView(context);
    }

    public TimelineFrameSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimelineFrameSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Rounds half up: 25 pixels at 0.0003 pixels per microsecond is 83333.33, plus 0.5 floored
     * gives 83333 microseconds.
     */
    public final long pixelToMicrosecond(int pixelValue, double pixelPerMicrosecond) {
        return (long) Math.floor(pixelValue / pixelPerMicrosecond + 0.5);
    }

    /**
     * Inverse of pixelToMicrosecond with the same rounding: 1,234,567 microseconds at 0.0001 gives
     * 123.4567 plus 0.5, floored to 123 pixels.
     */
    public static int toPixelOffset(long microsecond, double pixelPerMicrosecond) {
        return (int) Math.floor(microsecond * pixelPerMicrosecond + 0.5);
    }

    /**
     * Reads the scale from the strip each time, so conversions follow its current zoom; with no
     * strip it logs and returns 0.
     */
    private double getPixelPerMicrosecond() {
        if (sequenceView == null) {
            LogUtils.e("getPixelPerMicrosecond: mNvsMultiThumbnailSequenceView is null!");
            return 0;
        }
        return sequenceView.getPixelPerMicrosecond();
    }

    public long getTimestampAt(int pixelValue) {
        return pixelToMicrosecond(pixelValue, getPixelPerMicrosecond());
    }

    /**
     * Inflates the layout into this view, then pads both ends of the strip by the same amount and
     * forwards its scroll callbacks, passing scrollX and distanceX as the listener's x and y.
     */
    public final void initView(final Context context) {
        padding = (int) (ScreenUtils.getScreenWidth() * WIDTH_RATIO);
        sequenceView = (MultiThumbnailSequenceView) LayoutInflater.from(context).inflate(R.layout.veltatix_player_timeline_frame_select_view, this).findViewById(R.id.tailor_view_sequence);
        sequenceView.setStartPadding(padding);
        sequenceView.setEndPadding(padding);
        sequenceView.setOnScrollChangeListenser(new com.veltatix.engine.view.MultiThumbnailSequenceView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MultiThumbnailSequenceView s, int scrollX, int distanceX) {
                if (scrollListener != null) {
                    scrollListener.onScroll(scrollX, distanceX);
                }
            }
        });
    }

    /**
     * A null or clip-less track only logs, leaving the current thumbnails as they are.
     */
    public final void refreshThumbnails(MeicamVideoTrack videoTrack) {
        if (videoTrack == null || videoTrack.getClipCount() == 0) {
            LogUtils.e("refreshVideoView is null!");
            return;
        }
        sequenceView.setThumbnailImageFillMode(1);
        if (sequenceView != null) {
            // One descriptor per clip in clip order, each copying the file path, trim range and
            // timeline in and out points, decoding key frames only, then handed to the strip in a
            // single call.
            ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailSequenceDescArrayList = new ArrayList<>();
            for (int i = 0; i < videoTrack.getClipCount(); i++) {
                MeicamVideoClip videoClip = videoTrack.getVideoClip(i);
                MultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new MultiThumbnailSequenceView.ThumbnailSequenceDesc();
                desc.mediaFilePath = videoClip.getFilePath();
                desc.trimIn = videoClip.getTrimIn();
                desc.trimOut = videoClip.getTrimOut();
                desc.inPoint = videoClip.getInPoint();
                desc.stillImageHint = false;
                desc.onlyDecodeKeyFrame = true;
                desc.outPoint = videoClip.getOutPoint();
                thumbnailSequenceDescArrayList.add(desc);
            }
            sequenceView.setThumbnailSequenceDescArray(thumbnailSequenceDescArrayList);
        }
    }

    public void setTrackData(MeicamVideoTrack videoTrack) {
        refreshThumbnails(videoTrack);
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * The vertical target is always 0 because the strip scrolls only horizontally here.
     */
    public void scrollToTime(long timeStamp) {
        sequenceView.smoothScrollTo(toPixelOffset(timeStamp, sequenceView.getPixelPerMicrosecond()), 0);
    }

}
