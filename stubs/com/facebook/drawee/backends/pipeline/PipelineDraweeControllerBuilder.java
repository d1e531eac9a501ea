// Stand-in for Fresco (com.facebook.drawee), whose image pipeline needs native code: plain
// ImageView-based views that load the given address with Glide. Only the members the code calls.
package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.interfaces.DraweeController;

/** Builds a controller for an image address; setOldController is accepted and not needed here. */
public class PipelineDraweeControllerBuilder {
    private String uri;
    private boolean autoPlayAnimations;

    public PipelineDraweeControllerBuilder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public PipelineDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlayAnimations) {
        this.autoPlayAnimations = autoPlayAnimations;
        return this;
    }

    public PipelineDraweeControllerBuilder setOldController(DraweeController oldController) {
        return this;
    }

    public DraweeController build() {
        final String builtUri = uri;
        final boolean builtAutoPlay = autoPlayAnimations;
        return new DraweeController() {
            @Override
            public String getUri() {
                return builtUri;
            }

            @Override
            public boolean isAutoPlayAnimations() {
                return builtAutoPlay;
            }
        };
    }
}
