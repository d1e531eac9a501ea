package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of the view it is attached to. The view brackets its draw and dispatchDraw
 * with the before and after calls and reports each size change.
 */
public interface RoundHelper extends RoundCorners {

    void initAttrs(Context context, AttributeSet attrs, View view);

    void onSizeChanged(int width, int height);

    void beforeDispatchDraw(Canvas canvas);

    void afterDispatchDraw(Canvas canvas);

    void beforeDraw(Canvas canvas);

    void afterDraw(Canvas canvas);
}
