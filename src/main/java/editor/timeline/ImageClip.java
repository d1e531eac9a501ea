/*
 * Extends the base clip with an image bitmap, a tag, a duration and a bounds rectangle. ClipTag
 * gives value equality over its label and stamp, so tags can be compared or used as hash keys.
 */
package editor.timeline;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Objects;

public class ImageClip extends BaseTrackClip {
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    public static final int MODE_FOURTH = 4;

    public Bitmap bitmap;
    public ClipTag tag;
    public long duration;
    public Rect bounds;

    /**
     * Treats a recycled bitmap as missing.
     */
    public boolean hasBitmap() {
        return bitmap != null && !bitmap.isRecycled();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ClipTag getTag() {
        return tag;
    }
    
    public long getDuration() {
        return duration;
    }

    /**
     * Never returns null: a missing rectangle is replaced by an empty Rect that is stored, so
     * edits made through the returned object stick.
     */
    public Rect getBounds() {
        if (bounds == null) {
            bounds = new Rect();
        }
        return bounds;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTag(ClipTag tag) {
        this.tag = tag;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public static class ClipTag{
        public String label;
        public long stamp;

        public ClipTag(String label, long stamp) {
            this.label = label;
            this.stamp = stamp;
        }

        /**
         * Two tags match when their stamps are equal and their labels are equal or both null.
         * hashCode hashes the same two fields, which keeps it consistent with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ClipTag)) return false;
            ClipTag clipTag = (ClipTag) o;
            return stamp == clipTag.stamp &&
                    Objects.equals(label, clipTag.label);
        }

        @Override
        public int hashCode() {
            return Objects.hash(label, stamp);
        }
    }
}
