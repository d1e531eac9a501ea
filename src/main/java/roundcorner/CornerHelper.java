package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The helper behind a RoundCornerView: it rounds the corners of the view passed to initialize.
 */
public interface CornerHelper extends RoundCornerView {

    void initialize(Context context, AttributeSet attrs, View view);

    void onSizeChanged(int width, int height);

    void beforeDispatchDraw(Canvas canvas);

    void afterDispatchDraw(Canvas canvas);

    void beforeDraw(Canvas canvas);

    void afterDraw(Canvas canvas);
}
