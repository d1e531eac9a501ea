// Stand-in for Fresco (com.facebook.drawee), whose image pipeline needs native code: plain
// ImageView-based views that load the given address with Glide. Only the members the code calls.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;

/** An ImageView that shows its controller's image address, loaded with Glide. */
public class SimpleDraweeView extends ImageView {
    private DraweeController controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
        String uri = controller == null ? null : controller.getUri();
        if (uri == null || uri.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        if (uri.startsWith("asset:///")) {
            uri = "file:///android_asset/" + uri.substring("asset:///".length());
        } else if (uri.startsWith("asset:/")) {
            uri = "file:///android_asset/" + uri.substring("asset:/".length());
        } else if (uri.startsWith("asset:")) {
            uri = "file:///android_asset/" + uri.substring("asset:".length());
        }
        try {
            if (controller.isAutoPlayAnimations()) {
                Glide.with(getContext()).load(uri).into(this);
            } else {
                Glide.with(getContext()).asBitmap().load(uri).into(this);
            }
        } catch (IllegalArgumentException e) {
            // The view's activity is gone: nothing to show.
        }
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        if (hierarchy != null && hierarchy.getActualImageScaleType() != null) {
            setScaleType(hierarchy.getActualImageScaleType().imageViewScaleType);
        }
    }
}
