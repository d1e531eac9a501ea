/*
 * Previews one music item at a time through a single MediaPlayer. play() tears down the previous
 * player, prepares a new one asynchronously and seeks to the trim-in once it is prepared. A
 * main-thread poll every 100 ms then stops or rewinds at the trim-out. Every ending leads to
 * stop(), which clears the shared fields before releasing, so callbacks from a discarded player
 * find nothing to act on.
 */
package player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.veltatix.myvideo.bean.MusicInfo;

import logging.ErrorLogger;

/**
 * One shared player for previewing a piece of music: plays a MusicInfo's web address (isHttpMusic)
 * or file path from its trim-in to its trim-out (both in microseconds), optionally looping over
 * that span.
 */
public final class AudioPlayer {

    /** Told when a preview starts and when it stops (stop, release, or its end). */
    public interface PlayListener {
        void onPlayStateChanged(boolean playing);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlayListener playListener;
    private MusicInfo current;
    private boolean loop;

    /**
     * Polls the position on the main looper and reschedules itself every 100 ms until stop()
     * removes it or an exception ends the chain.
     */
    private final Runnable trimOutCheck = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = mediaPlayer;
            if (player == null || current == null) {
                return;
            }
            try {
                // The position comes in milliseconds, and trim points are in microseconds: 4,200
                // ms becomes 4,200,000, which passes a trim-out of 4,000,000.
                long positionUs = player.getCurrentPosition() * 1000L;
                // A trim-out of 0 or less means no end point, so the track plays to its natural
                // end.
                if (current.getTrimOut() > 0 && positionUs >= current.getTrimOut()) {
                    if (loop) {
                        player.seekTo((int) (current.getTrimIn() / 1000L));
                    } else {
                        stop();
                        return;
                    }
                }
                handler.postDelayed(this, 100L);
            } catch (IllegalStateException e) {
                ErrorLogger.log(e);
            }
        }
    };

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Starts previewing info, replacing whatever was playing; loop repeats the trimmed span. */
    public void play(MusicInfo info, boolean loop) {
        // Stopping first keeps only one player alive, and an unusable info still ends the previous
        // preview.
        stop();
        if (info == null) {
            return;
        }
        String source = info.isHttpMusic() ? info.getFileUrl() : info.getFilePath();
        if (source == null || source.isEmpty()) {
            return;
        }
        this.current = info;
        this.loop = loop;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(source);
            player.setOnPreparedListener(mp -> {
                // Ignores a player that a later play() or stop() has already replaced.
                if (mp != mediaPlayer) {
                    return;
                }
                // Converts the trim-in from microseconds to milliseconds, for example 2,500,000 to
                // 2,500.
                mp.seekTo((int) (info.getTrimIn() / 1000L));
                mp.start();
                notifyState(true);
                handler.post(trimOutCheck);
            });
            // If the file ends before the trim-out, it loops or stops the same way the poll does.
            player.setOnCompletionListener(mp -> {
                if (mp != mediaPlayer) {
                    return;
                }
                if (this.loop) {
                    mp.seekTo((int) (info.getTrimIn() / 1000L));
                    mp.start();
                } else {
                    stop();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stop();
                // Returning true marks the error as handled, so MediaPlayer doesn't also call the
                // completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            ErrorLogger.log(e);
            stop();
        }
    }

    public void stop() {
        handler.removeCallbacks(trimOutCheck);
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        current = null;
        if (player == null) {
            return;
        }
        try {
            // stop() is only called while playing; isPlaying can throw on a player in a bad state,
            // and that is logged, with release still following.
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            ErrorLogger.log(e);
        }
        player.release();
        notifyState(false);
    }

    public void release() {
        stop();
    }

    private void notifyState(boolean playing) {
        if (playListener != null) {
            playListener.onPlayStateChanged(playing);
        }
    }
}
