package app.editor;

import com.meicam.sdk.NvsTimeline;

/**
 * Callbacks for NvsTimeline playback events; positions are passed as long values.
 */
public interface TimelineListener {

    void onPlaybackEOF(NvsTimeline timeline);

    void onPlaybackTimelinePosition(NvsTimeline timeline, long position);

    void onPlaybackStopped(NvsTimeline timeline);

    void onSeekingTimelinePosition(NvsTimeline timeline, long position);
}
