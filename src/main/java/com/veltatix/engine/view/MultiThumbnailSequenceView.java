/*
 * Shows a horizontally scrolling strip of frames for a list of clip descriptions. Each setter that
 * changes the layout stores its value and calls rebuild. rebuild clears the inner LinearLayout and
 * lays out a start spacer, then one row of fixed-width cells per clip, then an end spacer. Frames
 * are taken synchronously on the calling thread: pictures through BitmapFactory, other files
 * through one MediaMetadataRetriever per clip, released once that clip's cells are done. The
 * scroll listener gets the new scroll x and its change since the last callback.
 */
package com.veltatix.engine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal, scrollable strip of thumbnails of a sequence of clips: each clip takes
 * (outPoint - inPoint) * pixelPerMicrosecond pixels, filled with frames of its media file taken
 * between its trim in and trim out. Padding before and after lets the first and last frame
 * scroll to any place of the view.
 */
public class MultiThumbnailSequenceView extends HorizontalScrollView {
    /** Thumbnails keep their aspect ratio and are cropped to fill their cell. */
    public static final int THUMBNAIL_IMAGE_FILLMODE_ASPECTCROP = 1;
    /**
     * The default fill mode; cells use FIT_XY, so frames are stretched to the cell size.
     */
    public static final int THUMBNAIL_IMAGE_FILLMODE_STRETCH = 0;

    /** One clip of the sequence (times in microseconds). */
    public static class ThumbnailSequenceDesc {
        public String mediaFilePath;
        public long trimIn;
        public long trimOut;
        public long inPoint;
        public long outPoint;
        /**
         * When true, the file is decoded as a picture even if its extension is not one that
         * isImage knows.
         */
        public boolean stillImageHint;
        /**
         * When true, frames are taken with OPTION_CLOSEST_SYNC, so each cell may show the nearest
         * sync frame rather than the exact time.
         */
        public boolean onlyDecodeKeyFrame;
    }

    public interface OnScrollChangeListener {
        /**
         * distanceX is the new scroll x minus the old one, positive when the strip scrolls toward
         * its end.
         */
        void onScrollChanged(MultiThumbnailSequenceView view, int scrollX, int distanceX);
    }

    /**
     * The only child of the scroll view. It holds the start spacer, all cells and the end spacer,
     * in that order.
     */
    private final LinearLayout content;
    /**
     * Copies the caller's list but shares the description objects. Editing a description after it
     * is passed in changes nothing on screen until the next rebuild.
     */
    private final List<ThumbnailSequenceDesc> descs = new ArrayList<>();
    private OnScrollChangeListener scrollChangeListener;
    private int startPadding;
    private int endPadding;
    private int thumbnailWidth;
    /**
     * Converts timeline microseconds to pixels. It also sets how far apart in time neighbouring
     * cells' frames are.
     */
    private double pixelPerMicrosecond;
    private int fillMode = THUMBNAIL_IMAGE_FILLMODE_STRETCH;

    public MultiThumbnailSequenceView(Context context) {
        this(context, null);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Thumbnail width stays fixed after construction; only pixelPerMicrosecond can change.
        super(context, attrs, defStyleAttr, defStyleRes);
        setHorizontalScrollBarEnabled(false);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the row grow with its cells, which is what makes it scroll.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // One thumbnail cell (40 dp) stands for one second unless the caller says otherwise.
        thumbnailWidth = Math.round(40 * context.getResources().getDisplayMetrics().density);
        // At density 2, thumbnailWidth is 80 px, so pixelPerMicrosecond is 80 / 1,000,000 =
        // 0.00008.
        pixelPerMicrosecond = thumbnailWidth / 1_000_000d;
    }

    public double getPixelPerMicrosecond() {
        return pixelPerMicrosecond;
    }

    public void setPixelPerMicrosecond(double pixelPerMicrosecond) {
        // Zero, negative or unchanged values are ignored, so no needless rebuild runs.
        if (pixelPerMicrosecond > 0 && pixelPerMicrosecond != this.pixelPerMicrosecond) {
            this.pixelPerMicrosecond = pixelPerMicrosecond;
            rebuild();
        }
    }

    public void setStartPadding(int startPadding) {
        // Negative padding is clamped to 0 before the spacer is sized.
        this.startPadding = Math.max(0, startPadding);
        rebuild();
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = Math.max(0, endPadding);
        rebuild();
    }

    public void setThumbnailImageFillMode(int fillMode) {
        // Any value other than THUMBNAIL_IMAGE_FILLMODE_ASPECTCROP falls back to stretching.
        this.fillMode = fillMode;
        rebuild();
    }

    public void setOnScrollChangeListenser(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    /**
     * Passing null clears the strip to just the two spacers.
     */
    public void setThumbnailSequenceDescArray(ArrayList<ThumbnailSequenceDesc> array) {
        descs.clear();
        if (array != null) {
            descs.addAll(array);
        }
        rebuild();
    }

    public ArrayList<ThumbnailSequenceDesc> getThumbnailSequenceDescArray() {
        // Returns a new list, so adding or removing entries there does not change this view.
        return new ArrayList<>(descs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(this, l, l - oldl);
        }
    }

    /** Lays out the padding and, per clip, its cells, each showing the frame at its time. */
    private void rebuild() {
        // Every rebuild drops all cells and takes every frame again, so each setter call redoes
        // the whole strip.
        content.removeAllViews();
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        content.addView(new android.view.View(getContext()), new LinearLayout.LayoutParams(startPadding, height));
        for (ThumbnailSequenceDesc desc : descs) {
            // Rounds to the nearest pixel. At 0.00008 px/µs, a 2,500,000 µs clip gives floor(200 +
            // 0.5) = 200 px. Clips that round to zero width get no cells.
            int clipWidth = (int) Math.floor((desc.outPoint - desc.inPoint) * pixelPerMicrosecond + 0.5);
            if (clipWidth <= 0) {
                continue;
            }
            MediaMetadataRetriever retriever = null;
            Bitmap still = null;
            // A picture is decoded once, and that one bitmap is reused by every cell of the clip.
            if (desc.stillImageHint || isImage(desc.mediaFilePath)) {
                still = decodeImage(desc.mediaFilePath);
            } else if (desc.mediaFilePath != null) {
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(desc.mediaFilePath);
                } catch (RuntimeException e) {
                    // If setDataSource fails, the retriever is released and dropped, so that
                    // clip's cells stay grey.
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                    retriever = null;
                }
            }
            // Source time per timeline time. For example, trim 0 to 4,000,000 µs shown over
            // 2,000,000 µs gives 2.0.
            double speed = desc.outPoint > desc.inPoint
                    ? (desc.trimOut - desc.trimIn) / (double) (desc.outPoint - desc.inPoint) : 1d;
            // Cells step by thumbnailWidth, and the last one takes what is left. A 200 px clip
            // with 80 px cells gives cells of 80, 80 and 40.
            for (int x = 0; x < clipWidth; x += thumbnailWidth) {
                int cellWidth = Math.min(thumbnailWidth, clipWidth - x);
                ImageView cell = new ImageView(getContext());
                // The dark grey background shows wherever a cell gets no frame.
                cell.setBackgroundColor(Color.DKGRAY);
                cell.setScaleType(fillMode == THUMBNAIL_IMAGE_FILLMODE_ASPECTCROP
                        ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
                Bitmap frame = still;
                if (retriever != null) {
                    // Maps the cell's left edge back to source time. At 0.00008 px/µs and speed 2,
                    // x = 80 gives trimIn + 1,000,000 × 2 = trimIn + 2,000,000 µs, the microsecond
                    // unit getFrameAtTime expects.
                    long time = desc.trimIn + (long) (x / pixelPerMicrosecond * speed);
                    int option = desc.onlyDecodeKeyFrame
                            ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST;
                    try {
                        frame = retriever.getFrameAtTime(time, option);
                    } catch (RuntimeException e) {
                        // A failed frame leaves the cell grey instead of stopping the rebuild.
                        frame = null;
                    }
                }
                if (frame != null) {
                    cell.setImageBitmap(frame);
                }
                content.addView(cell, new LinearLayout.LayoutParams(cellWidth, height));
            }
            // The retriever is released after its clip's last cell, before the next clip opens its
            // own.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        // The end spacer lets the last frame scroll back past the view's end edge.
        content.addView(new android.view.View(getContext()), new LinearLayout.LayoutParams(endPadding, height));
    }

    private static boolean isImage(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase();
        // The extension check ignores case; any other path is handed to MediaMetadataRetriever.
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    private static Bitmap decodeImage(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // An inSampleSize of 4 decodes at a quarter of the width and height. If the file cannot be
        // decoded, decodeFile returns null and the cells stay grey.
        options.inSampleSize = 4;
        return BitmapFactory.decodeFile(path, options);
    }
}
