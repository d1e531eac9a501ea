// Stand-in for Fresco (com.facebook.drawee), whose image pipeline needs native code: plain
// ImageView-based views that load the given address with Glide. Only the members the code calls.
package com.facebook.drawee.interfaces;

/** What a drawee view shows: an image address, and whether animated images play. */
public interface DraweeController {
    String getUri();

    boolean isAutoPlayAnimations();
}
