// Stand-in for Fresco (com.facebook.drawee), whose image pipeline needs native code: plain
// ImageView-based views that load the given address with Glide. Only the members the code calls.
package com.facebook.drawee.backends.pipeline;

public final class Fresco {
    private Fresco() {
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
