package app.editor;

/**
 * Adds play-state and play-mode notifications to TimelineListener.
 */
public interface ExtendedTimelineListener extends TimelineListener {
    void onPlayStateChanged(int state);

    void onPlayModeChanged(int mode);
}
