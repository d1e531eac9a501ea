// Stand-in for the ENViews library's ENDownloadView (the loading animation GSYVideoPlayer shows),
// written from the app's subclass view.VideoLoadingView: a View that is started and released, and
// that the subclass draws itself.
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

    /** Stops the animation and frees what it holds. */
    public void release() {
        invalidate();
    }
}
