/*
 * Carries one frame image along with where it sits on the timeline, which part of the source it
 * shows, and the screen rectangle it occupies.
 */
package editor.timeline;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class FrameInfo {
    public Bitmap bitmap;
    public int index;
    public long timelineIn;
    public long timelineOut;
    public long sourceIn;
    public long sourceOut;
    
    public Rect bounds;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getTimelineIn() {
        return timelineIn;
    }

    public long getTimelineOut() {
        return timelineOut;
    }

    public Rect getBounds() {
        return bounds;
    }
    

    public int getIndex() {
        return index;
    }

    /**
     * A recycled Bitmap counts as absent, because drawing a recycled Bitmap throws.
     */
    public boolean hasBitmap() {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Sets both source ends in one call, while the timeline ends are set separately through their
     * own setters.
     */
    public void setSourceRange(long inPoint, long outPoint) {
        this.sourceIn = inPoint;
        this.sourceOut = outPoint;
    }
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public void setTimelineIn(long timelineIn) {
        this.timelineIn = timelineIn;
    }

    public void setTimelineOut(long timelineOut) {
        this.timelineOut = timelineOut;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
