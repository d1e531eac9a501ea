// Stand-in for ENViews' ENPlayView (moe.codeest.enviews, served only by JitPack): a play/pause
// toggle view. Only what the app's subclass (com.lanleza.aivoice.view.ENPlayView) calls and
// overrides; the subclass does its own drawing.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private int mCurrentState = STATE_PAUSE;
    private int mDuration;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    public void pause() {
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Length of the toggle animation in ms. */
    public void setDuration(int duration) {
        mDuration = duration;
    }
}
