package assetadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.VeltatixResources;

import java.util.ArrayList;
import java.util.List;

import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

/**
 * The list of an asset panel: one row layout, one selected item, the rows whose name holds the
 * search keyword, and the tab (all or purchased) that decides the "purchased" label.
 */
public class BaseAssetAdapter extends AdapterHost<AssetInfo, AssetViewHolder> {
    public int selectedPosition = -1;
    /** The list's tab: 0 all assets, 1 the purchased ones. */
    public int purchaseFlag;
    public boolean isPurchaseEnabled = true;
    public String keyword;
    private List<AssetInfo> allItems = new ArrayList<>();

    public BaseAssetAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull AssetViewHolder holder, AssetInfo item) {
        bindViewHolder(holder, item);
    }

    /** Shows the asset's cover and name, and whether it is downloading. */
    public void bindViewHolder(@NonNull AssetViewHolder holder, AssetInfo item) {
        ImageView cover = holder.getView(VeltatixResources.id.iv_cover);
        if (cover != null) {
            ImageLoadUtils.loadWithOptions(context, item.getCoverPath(), cover, new ImageLoadUtils.ImageOptionsBuilder());
            cover.setSelected(holder.getAdapterPosition() == selectedPosition);
        }
        if (holder.getView(VeltatixResources.id.tv_name) != null) {
            holder.setText(VeltatixResources.id.tv_name, item.getName());
        }
        View downloading = holder.getView(VeltatixResources.id.iv_downloading);
        if (downloading != null) {
            int progress = item.getDownloadProgress();
            downloading.setVisibility(progress >= 0 && progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setNewData(List<AssetInfo> newData) {
        allItems = newData == null ? new ArrayList<>() : new ArrayList<>(newData);
        super.setNewData(filtered());
    }

    @Override
    public void addData(@NonNull java.util.Collection<? extends AssetInfo> newData) {
        allItems.addAll(newData);
        super.setNewData(filtered());
    }

    /** Shows only the assets whose name holds the keyword (all of them for an empty one). */
    public void setKeyword(String keyword) {
        AssetInfo selected = selectedPosition >= 0 && selectedPosition < getData().size() ? getData().get(selectedPosition) : null;
        this.keyword = keyword;
        super.setNewData(filtered());
        selectedPosition = selected == null ? -1 : getData().indexOf(selected);
    }

    private List<AssetInfo> filtered() {
        List<AssetInfo> shown = new ArrayList<>();
        for (AssetInfo info : allItems) {
            if (TextUtils.isEmpty(keyword) || (info.getName() != null && info.getName().contains(keyword))) {
                shown.add(info);
            }
        }
        return shown;
    }

    public void setFilterType(int type) {
        purchaseFlag = type;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < getData().size()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getData().size()) {
            notifyItemChanged(position);
        }
    }

    /** Selects the asset with that package id (none for an id not listed). */
    public void selectByUuid(String uuid) {
        int position = -1;
        for (int i = 0; uuid != null && i < getData().size(); i++) {
            if (uuid.equals(getData().get(i).getPackageId())) {
                position = i;
                break;
            }
        }
        setSelectedPosition(position);
    }
}
