// Stand-in for ENViews' ENDownloadView (moe.codeest.enviews, served only by JitPack): the loading
// animation view. Only what the app's subclass (com.lanleza.aivoice.view.VideoLoadingView)
// overrides; the subclass runs and draws its own animation.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the loading animation. */
    public void start() {
        invalidate();
    }

    /** Stops the animation and goes back to the idle look. */
    public void reset() {
        invalidate();
    }
}
