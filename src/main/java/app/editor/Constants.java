/*
 * Groups shared integer constants; PlaybackState separates idle (0) from active (1).
 */
package app.editor;

public interface Constants {

    class PlaybackState {
        public static final int STATE_IDLE = 0;
        public static final int STATE_ACTIVE = 1;
    }
}
