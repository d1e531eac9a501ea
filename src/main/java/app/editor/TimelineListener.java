package app.editor;

import com.meicam.sdk.NvsTimeline;

/**
 * Callbacks for NvsTimeline events; positions are passed as long values.
 */
public interface TimelineListener {

    void onTimelineCreated(NvsTimeline timeline);

    void onTimelineFrame(NvsTimeline timeline, long position);

    void onTimelineStateChanged(int timelineState);

    void onTimelineEnded(NvsTimeline timeline);

    void onSeekingTimelinePosition(NvsTimeline timeline, long position);
}
