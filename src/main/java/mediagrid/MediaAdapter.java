/*
 * Builds each grid cell in code and fills it per row: onCreateViewHolder makes a square cover
 * image with a duration label in its bottom-end corner, and convert shows either a header's text
 * or a media item's picture, length, selection frame and dimming. Durations are in microseconds,
 * and the cover is the only view that reports child clicks.
 */
package mediagrid;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.base.bean.MediaData;
import com.veltatix.base.bean.MediaSection;
import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.myvideo.VeltatixResources;

import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

/**
 * The media grid: a day's header, or a square cell with the picture or video, its length and
 * whether it is picked. A video shorter than the length to replace (replaceDuration, -1: none) is
 * dimmed. A tap on the cell's picture is a child click.
 */
public class MediaAdapter extends AdapterHost<MediaSection, AssetViewHolder> {
    /**
     * Width in pixels of each cell; the cover is made itemWidth by itemWidth, so cells are square.
     */
    private final int itemWidth;
    /**
     * Microseconds; zero or less (such as -1) turns off the dimming in convert.
     */
    private final long replaceDuration;

    public MediaAdapter(int itemWidth, long replaceDuration) {
        super(0);
        this.itemWidth = itemWidth;
        this.replaceDuration = replaceDuration;
    }

    @NonNull
    @Override
    public AssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inherited context is taken from the first parent seen; convert passes it to the
        // image loader.
        if (context == null) {
            context = parent.getContext();
        }
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(parent.getContext());
        cover.setId(VeltatixResources.id.iv_cover);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The label is added after the cover, so it is drawn on top of the picture.
        cell.addView(cover, new FrameLayout.LayoutParams(itemWidth, itemWidth));
        TextView text = new TextView(parent.getContext());
        text.setId(VeltatixResources.id.tv_duration);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(2, 0, 0, Color.BLACK);
        cell.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        AssetViewHolder holder = createViewHolder(cell);
        // Only taps on the cover are reported as child clicks, not taps on the label or the rest
        // of the cell.
        holder.addOnClickListener(VeltatixResources.id.iv_cover);
        return holder;
    }

    @Override
    public void convert(@NonNull AssetViewHolder helper, MediaSection item) {
        ImageView cover = helper.getView(VeltatixResources.id.iv_cover);
        TextView text = helper.getView(VeltatixResources.id.tv_duration);
        // A header uses the label alone; alpha is reset because a recycled cell may have been
        // dimmed as a short video.
        if (item.isHeader) {
            cover.setVisibility(View.GONE);
            text.setText(item.header);
            helper.itemView.setAlpha(1f);
            return;
        }
        MediaData media = item.t;
        cover.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadWithOptions(context, media.getPath(), cover, new ImageLoadUtils.ImageOptionsBuilder());
        // Whole seconds with the fraction dropped; 125,500,000 µs gives 125 s and so "02:05". A
        // length of zero or less shows no text.
        long seconds = media.getDuration() / 1_000_000;
        text.setText(media.getDuration() > 0 ? String.format("%02d:%02d", seconds / 60, seconds % 60) : "");
        cover.setSelected(media.isSelected());
        cover.setBackgroundColor(media.isSelected() ? Color.parseColor("#FFFC2B55") : Color.TRANSPARENT);
        // The 6-pixel padding lets the background color show as a frame around a picked picture.
        cover.setPadding(media.isSelected() ? 6 : 0, media.isSelected() ? 6 : 0, media.isSelected() ? 6 : 0, media.isSelected() ? 6 : 0);
        // Both lengths must be known and positive; with replaceDuration 5,000,000, a 3,000,000 µs
        // clip is dimmed to 0.4 and a 6,000,000 µs clip is not.
        boolean tooShort = replaceDuration > 0 && media.getDuration() > 0 && media.getDuration() < replaceDuration;
        helper.itemView.setAlpha(tooShort ? 0.4f : 1f);
    }
}
