/*
 * Shows each font as a fixed-width text cell labelled with its name and drawn in the typeface read
 * from its file. Views are built in code in onCreateViewHolder and filled in convert.
 * selectedPosition is state that convert reads, and setSelectedPosition or setFont change it and
 * redraw only the rows affected.
 */
package adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.engine.interf.IBaseInfo;
import com.veltatix.myvideo.bean.CaptionFontInfo;

import java.io.File;

import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

/**
 * A row of fonts, each shown by its name in its own typeface; the row of the caption's font is
 * selected.
 */
public class FontAdapter extends AdapterHost<IBaseInfo, AssetViewHolder> {
    private final float textSize;
    private final int itemWidth;
    /**
     * Adapter position of the selected row; -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public FontAdapter(float textSize, int itemWidth) {
        super(0);
        this.textSize = textSize;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Override
    public AssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        // The unit is pixels, so textSize must already be a pixel value, not sp.
        view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
        return createViewHolder(view);
    }

    @Override
    public void convert(@NonNull AssetViewHolder helper, IBaseInfo item) {
        TextView view = (TextView) helper.itemView;
        view.setText(item instanceof CaptionFontInfo ? ((CaptionFontInfo) item).getName() : item.getPackageId());
        String path = item.getAssetPath();
        // The default typeface is used when the path is empty or the file is absent, so a font not
        // yet on the device still shows its label.
        view.setTypeface(TextUtils.isEmpty(path) || !new File(path).exists() ? Typeface.DEFAULT : Typeface.createFromFile(path));
        // The position is compared at bind time, so a row is drawn as selected only when it is
        // bound at selectedPosition.
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        view.setSelected(selected);
        view.setTextColor(selected ? Color.parseColor("#FFFC2B55") : Color.WHITE);
    }

    public void setItems(java.util.List<IBaseInfo> items) {
        setNewData(items);
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // Only the old and new rows are redrawn, and a negative index on either side is skipped,
        // so passing -1 just clears the selection.
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
    }

    /** Selects the font with that file (an empty path: the default font, the first row). */
    public void setFont(String font, String fontPath) {
        // An empty path selects row 0. Otherwise the search starts from -1 and stops at the first
        // row whose asset path equals fontPath exactly; it stays -1, clearing the selection, when
        // no row matches.
        int position = TextUtils.isEmpty(fontPath) ? 0 : -1;
        for (int i = 0; position < 0 && i < getData().size(); i++) {
            if (TextUtils.equals(fontPath, getData().get(i).getAssetPath())) {
                position = i;
            }
        }
        setSelectedPosition(position);
    }
}
