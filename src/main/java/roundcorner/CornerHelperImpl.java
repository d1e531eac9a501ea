/*
 * Adapts RoundHelperImpl to CornerHelper: initialize and setCornerRadii forward to initAttrs and
 * setRadii in the same clockwise order, and every other member is inherited.
 */
package roundcorner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * RoundHelperImpl under the CornerHelper names.
 */
public class CornerHelperImpl extends RoundHelperImpl implements CornerHelper {

    @Override
    public void initialize(Context context, AttributeSet attrs, View view) {
        initAttrs(context, attrs, view);
    }

    @Override
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
    }
}
