/*
 * Hosts an NvsLiveWindow preview for a MeicamTimeline and forwards timeline events to a caller's
 * TimelineCallback. Callers set the timeline and callbacks. Then onEnterPage fetches the shared
 * NvsStreamingContext, runs the ready callback, and connects the timeline to the window. The
 * AssetInstallCallback is registered with EventBusHelper in onCreate and removed in onDestroy.
 * layoutPreview sizes the window for the project's aspect ratio.
 */
package app.caption.edit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import tracker.ActivityTracker;
import base.BaseEditFragment;
import editor.EditorManager;
import event.EventBusHelper;
import observer.AssetInstallCallback;

import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.base.utils.LogUtils;
import com.norretor.commonutil.ScreenUtils;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.myvideo.VeltatixResources;

public class SingleClipFragment extends BaseEditFragment {
    public NvsLiveWindow liveWindow;
    public NvsStreamingContext streamingContext;
    public MeicamTimeline timeline;
    public TimelineCallback timelineCallback;
    public AssetInstallCallback timelineListener;
    public ReadyCallback readyCallback;

    /**
     * A static accessor used by the anonymous listener, which reads the field again on each event.
     * This lets the callback be set or replaced after registration.
     */
    public static TimelineCallback getTimelineCallback(SingleClipFragment subtitleClipFragment) {
        return subtitleClipFragment.timelineCallback;
    }

    public void connectTimeline() {
        // Does nothing unless the context, timeline and window all exist. A timeline set after
        // onEnterPage needs another call here to be shown.
        if (streamingContext != null && timeline != null && liveWindow != null) {
            timeline.connectToLiveWindow(streamingContext, liveWindow);
        }
    }

    public void seekTo(long time, int seekFlag) {
        // Requires setTimeline to have been called. A null timeline would throw here, as it would
        // in playRange.
        timeline.seekTimeline(streamingContext, time, seekFlag);
    }

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_fragment_single_clip;
    }

    @Override
    public void initViews(View rootView) {
        // layoutPreview depends on this view, so it must run only after initViews.
        liveWindow = rootView.findViewById(VeltatixResources.id.liveWindow);

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onEnterPage() {
        streamingContext = NvsStreamingContext.getInstance();
        // The ready callback runs before connectTimeline. A callback that calls setTimeline
        // therefore gets that timeline connected right away.
        if (readyCallback != null) {
            readyCallback.onReady();
        }
        connectTimeline();
    }


    public void playRange(long startTime, long endTime) {
        timeline.playBack(streamingContext, startTime, endTime);
    }

    public void setReadyCallback(ReadyCallback readyCallback) {
        this.readyCallback = readyCallback;
    }

    public void updateLayoutForRatio(int statusHeight, int navHeight) {
        // Reads the editor's current timeline, not this fragment's timeline field. Nothing changes
        // when there is none.
        MeicamTimeline timeline = EditorManager.getInstance().getCurrentTimeline();

        if (timeline == null) {
            return;
        }
        int ratio = timeline.getMakeRatio();
        layoutPreview(ratio, statusHeight, navHeight);
    }

    public final void layoutPreview(int ratio, int statusHeight, int navHeight) {
        ViewGroup.LayoutParams params = liveWindow.getLayoutParams();
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Example: with a screen height of 2340, nav 200, statusHeight 100 and a status bar of 60,
        // remainHeight is 1980. On a 1080-wide screen, 1:1 gives 1080x1080 and 9:16 gives
        // 1113x1980.
        int remainHeight = ScreenUtils.getScreenHeight() - navHeight - statusHeight - statusBarHeight;

        // Ratio codes follow the inline comments. 16:9 and 4:3 fit the screen width, while 9:16
        // and 3:4 fit the remaining height. Any unknown code gets the 16:9 size.
        if (ratio == 1) { //16:9
            //adjust live window height
            params.width = screenWidth;
            params.height = (int) (screenWidth * (9.0 / 16));
        } else if (ratio == 2) { //1:1
            // The square uses the smaller of the remaining height and the screen width, so it
            // always fits both.
            if (remainHeight < screenWidth) {
                params.width = remainHeight;
                params.height = remainHeight;
            } else {
                params.width = screenWidth;
                params.height = screenWidth;
            }

        } else if (ratio == 4) { //9:16
            params.width = (int) (remainHeight * (9.0 / 16));
            params.height = remainHeight;
        } else if (ratio == 16) { //3:4
            params.width = (int) (remainHeight * (3.0 / 4));
            params.height = remainHeight;
        } else if (ratio == 8) {//4:3
            params.width = screenWidth;
            params.height = (int) (screenWidth * (3.0 / 4));
        } else {
            params.width = screenWidth;
            params.height = (int) (screenWidth * (9.0 / 16));
        }
        liveWindow.setLayoutParams(params);
        // Preserve-aspect-fit keeps the video's own proportions inside whatever size was chosen
        // above.
        liveWindow.setFillMode(NvsLiveWindow.FILLMODE_PRESERVEASPECTFIT);
    }

    public void setTimelineCallback(TimelineCallback timelineCallback) {
        this.timelineCallback = timelineCallback;
    }

    public void setTimeline(MeicamTimeline projectTimeline) {
        this.timeline = projectTimeline;
    }

    public void stopPlayback() {
        if (streamingContext != null) {
            streamingContext.stop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each event is forwarded only while a TimelineCallback is set.
        timelineListener = new AssetInstallCallback() {
            @Override
            public void onTimelineLoaded(NvsTimeline editTime) {
                if (getTimelineCallback(SingleClipFragment.this) != null) {
                    getTimelineCallback(SingleClipFragment.this).onTimelineLoaded(editTime);
                }
            }

            @Override
            public void onTimelineChanged(NvsTimeline editTime) {
                if (getTimelineCallback(SingleClipFragment.this) != null) {
                    getTimelineCallback(SingleClipFragment.this).onTimelineChanged(editTime);
                }
            }

            @Override
            public void onPlaybackPosition(NvsTimeline timeline, long timestamp) {
                if (getTimelineCallback(SingleClipFragment.this) != null) {
                    getTimelineCallback(SingleClipFragment.this).onPlaybackPosition(timeline, timestamp);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (getTimelineCallback(SingleClipFragment.this) != null) {
                    getTimelineCallback(SingleClipFragment.this).onPlaybackStateChanged(state);
                }
            }

            @Override
            public boolean isActive() {
                // Active only while this fragment is visible and its activity is the top activity
                // tracked by ActivityTracker.
                return isVisible() && getActivity() != null && getActivity().equals(ActivityTracker.getInstance().getTopActivity());
            }
        };
        EventBusHelper.getInstance().register(timelineListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
        // Playback is stopped before the listener is removed. The null check in stopPlayback
        // covers a page that was never entered.
        stopPlayback();
        EventBusHelper.getInstance().unregister(timelineListener);
    }

    /**
     * Invoked from onEnterPage once the streaming context is available.
     */
    public interface ReadyCallback {
        void onReady();
    }

    /**
     * 时间线相关的回调
     */
    public abstract static class TimelineCallback {
        /**
         * Every method has an empty body, so a subclass overrides only the events it needs.
         */
        public void onTimelineLoaded(NvsTimeline timeline) {

        }

        public void onTimelineChanged(NvsTimeline timeline) {

        }

        public void onPlaybackPosition(NvsTimeline timeline, long time) {

        }


        public void onPlaybackStateChanged(int state) {

        }
    }
}
