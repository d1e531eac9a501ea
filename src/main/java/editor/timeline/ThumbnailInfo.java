/*
 * Pairs a thumbnail bitmap with its index, the start and end times it covers and its drawing
 * bounds, all public and set through plain setters.
 */
package editor.timeline;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ThumbnailInfo {
    public Bitmap bitmap;
    public int index;
    public long startTime;
    public long endTime;
    public Rect bounds;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }


    public Rect getBounds() {
        return bounds;
    }

    public int getIndex() {
        return index;
    }

    /**
     * False for a null or recycled bitmap, so callers can tell a usable image from a freed one.
     */
    public boolean hasBitmap() {
        return bitmap != null && !bitmap.isRecycled();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
