// Stand-in for Fresco (com.facebook.drawee), whose image pipeline needs native code: plain
// ImageView-based views that load the given address with Glide. Only the members the code calls.
package com.facebook.drawee.generic;

import android.content.res.Resources;
import android.graphics.PointF;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchyBuilder {
    private ScalingUtils.ScaleType actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP;

    public GenericDraweeHierarchyBuilder(Resources resources) {
    }

    public GenericDraweeHierarchyBuilder setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        this.actualImageScaleType = scaleType;
        return this;
    }

    /** Only the centre (0.5, 0.5) is drawn: centre crop keeps the middle of the image. */
    public GenericDraweeHierarchyBuilder setActualImageFocusPoint(PointF focusPoint) {
        return this;
    }

    public GenericDraweeHierarchy build() {
        return new GenericDraweeHierarchy(actualImageScaleType);
    }
}
