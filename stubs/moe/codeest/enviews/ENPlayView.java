<<<<<<< HEAD
// Stand-in for ENViews' ENPlayView (moe.codeest.enviews, served only by JitPack): a play/pause
// toggle view. Only what the app's subclass (com.lanleza.aivoice.view.ENPlayView) calls and
// overrides; the subclass does its own drawing.
=======
// Stand-in for the ENViews library's ENPlayView (the animated play/pause button GSYVideoPlayer
// uses), written from the app's subclass: a View whose play, pause, state and duration the
// subclass overrides and draws itself.
>>>>>>> h/core3
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

<<<<<<< HEAD
    private int mCurrentState = STATE_PAUSE;
    private int mDuration;
=======
    private int currentState = STATE_PAUSE;
    private int duration;
>>>>>>> h/core3

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
<<<<<<< HEAD
        mCurrentState = STATE_PLAY;
=======
        currentState = STATE_PLAY;
>>>>>>> h/core3
        invalidate();
    }

    public void pause() {
<<<<<<< HEAD
        mCurrentState = STATE_PAUSE;
=======
        currentState = STATE_PAUSE;
>>>>>>> h/core3
        invalidate();
    }

    public int getCurrentState() {
<<<<<<< HEAD
        return mCurrentState;
    }

    /** Length of the toggle animation in ms. */
    public void setDuration(int duration) {
        mDuration = duration;
=======
        return currentState;
    }

    public void setDuration(int duration) {
        this.duration = duration;
>>>>>>> h/core3
    }
}
