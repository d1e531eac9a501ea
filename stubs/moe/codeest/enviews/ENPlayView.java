// Stand-in for the ENViews library's ENPlayView (the animated play/pause button GSYVideoPlayer
// uses), written from the app's subclass: a View whose play, pause, state and duration the
// subclass overrides and draws itself.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private int currentState = STATE_PAUSE;
    private int duration;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        currentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        currentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
