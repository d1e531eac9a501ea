package assetlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.VeltatixResources;

import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

/**
 * The row of clip animations ("none" first): each shows its cover and name, whether it is
 * downloading, and the selected one is marked.
 */
public class AnimationListAdapter extends AdapterHost<AssetInfo, AssetViewHolder> {
    private int selectedPosition = 0;
    /** The tab: 0 all animations, 1 the purchased ones. */
    public int tab;

    public AnimationListAdapter() {
        super(VeltatixResources.layout.veltatix_edit_item_caption_animation);
    }

    @Override
    public void convert(@NonNull AssetViewHolder helper, AssetInfo item) {
        helper.setText(VeltatixResources.id.tv_animation_name, item.getName());
        ImageView cover = helper.getView(VeltatixResources.id.iv_cover);
        ImageLoadUtils.loadWithOptions(context, item.getCoverPath(), cover, new ImageLoadUtils.ImageOptionsBuilder());
        cover.setSelected(helper.getAdapterPosition() == selectedPosition);
        int progress = item.getDownloadProgress();
        helper.getView(VeltatixResources.id.iv_downloading)
                .setVisibility(progress >= 0 && progress < 100 ? View.VISIBLE : View.GONE);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) notifyItemChanged(old);
        if (position >= 0) notifyItemChanged(position);
    }

    /** Selects the animation with that package id ("none", the first, when it is not listed). */
    public void selectByPackageId(String packageId) {
        int position = 0;
        for (int i = 0; !TextUtils.isEmpty(packageId) && i < getData().size(); i++) {
            if (packageId.equals(getData().get(i).getPackageId())) {
                position = i;
                break;
            }
        }
        setSelectedPosition(position);
    }

    public void filterByTab(int tab) {
        this.tab = tab;
    }
}
