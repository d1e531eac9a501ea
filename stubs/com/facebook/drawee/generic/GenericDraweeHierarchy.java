// Stand-in for Fresco (com.facebook.drawee), whose image pipeline needs native code: plain
// ImageView-based views that load the given address with Glide. Only the members the code calls.
package com.facebook.drawee.generic;

import com.facebook.drawee.drawable.ScalingUtils;

/** How a drawee view draws its image: the scale type. */
public class GenericDraweeHierarchy {
    private final ScalingUtils.ScaleType actualImageScaleType;

    GenericDraweeHierarchy(ScalingUtils.ScaleType actualImageScaleType) {
        this.actualImageScaleType = actualImageScaleType;
    }

    public ScalingUtils.ScaleType getActualImageScaleType() {
        return actualImageScaleType;
    }
}
