/*
 * Lists caption fonts as full-width text rows and passes taps to the adapter's item click
 * listener. selectedPosition is read by convert to colour the selected row, and it is changed by
 * selectPosition or by selectFont, which finds a font from the file name its id gives.
 */
package adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.myvideo.bean.CaptionFontInfo;

import java.io.File;

import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

/**
 * The grid of caption fonts from the server (the default font first), each row showing its name;
 * the row of the caption's font is selected.
 */
public class FontListAdapter extends AdapterHost<CaptionFontInfo, AssetViewHolder> {
    /** The asset type fonts are downloaded under. */
    public static final int FONT_TYPE = 6;
    /**
     * Adapter position of the selected row, or -1 for none.
     */
    public int selectedPosition = -1;

    public FontListAdapter() {
        super(0);
    }

    @NonNull
    @Override
    public AssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        AssetViewHolder holder = createViewHolder(view);
        // The listener is set once per holder and reads the position only when tapped, so it
        // follows the row after moves. A negative position, as for a holder no longer bound to a
        // row, sends nothing.
        view.setOnClickListener(v -> {
            if (getOnItemClickListener() != null && holder.getAdapterPosition() >= 0) {
                getOnItemClickListener().onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void convert(@NonNull AssetViewHolder helper, CaptionFontInfo item) {
        TextView view = (TextView) helper.itemView;
        view.setText(item.getName());
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        view.setSelected(selected);
        view.setTextColor(selected ? Color.parseColor("#FFFC2B55") : Color.WHITE);
    }

    public void selectPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // Only the previous and new rows are redrawn; -1 on either side is skipped.
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
    }

    /** Selects the font whose downloaded file is fontPath (an empty path: the default font). */
    public void selectFont(String font, String fontPath) {
        // An empty path stands for the default font, which is expected in row 0.
        if (TextUtils.isEmpty(fontPath)) {
            selectPosition(0);
            return;
        }
        // Only the file name is compared. For "/fonts/12.ttf" the name "12.ttf" matches the item
        // whose getById() is "12".
        String fileName = new File(fontPath).getName();
        for (int i = 0; i < getData().size(); i++) {
            if (fileName.equals(getData().get(i).getById() + ".ttf")) {
                selectPosition(i);
                return;
            }
        }
        // When no match is found, the selection is cleared rather than left on the old row.
        selectPosition(-1);
    }
}
