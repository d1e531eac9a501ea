/*
 * Shows the prop assets as a grid for one video clip and reports each tap to a caller-supplied
 * listener. newInstance keeps the clip and listener in fields and copies the filter's type,
 * category and kind into the arguments bundle. PropAdapter draws each cell: the purchased label,
 * the cover image, a stroke around the selected cell, and a downloading icon in place of the
 * cover. getSelectedId returns the clip's prop id, or an empty string when there is no clip.
 */
package app.caption.edit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import assetadapter.BaseAssetAdapter;
import assetfragment.BaseAssetFragment;
import assetlistener.AssetClickListener;
import panel.AssetPanel;
import purchase.AssetsManager;
import ui.multitype.AssetViewHolder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veltatix.base.utils.DisplayUtils;
import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.business.assets.presenter.FlowPresenter;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.MeicamVideoClip;
import com.veltatix.myvideo.VeltatixResources;

/**
 * 道具素材列表页。
 */
public class PropPanelFragment extends BaseAssetFragment<FlowPresenter> implements AssetPanel {

    public MeicamVideoClip clip;
    public AssetClickListener assetClickListener;


    public static PropPanelFragment newInstance(MeicamVideoClip clip, AssetFilter filter, AssetClickListener listener) {
        PropPanelFragment f = new PropPanelFragment();
        f.setOnAssetsClickedListener(listener);
        f.clip = clip;
        Bundle b = new Bundle();
        if (filter != null) {
            // The filter type is stored under both type keys, so both keys hold the same value.
            // When filter is null the bundle stays empty.
            b.putInt("asset.type", filter.type);
            b.putInt("asset.type.new", filter.type);
            b.putInt("asset.category", filter.category);
            b.putInt("asset.kind", filter.kind);
        }
        f.setArguments(b);
        return f;
    }

    /**
     * 设置素材点击监听
     *
     * @param listener
     */
    private void setOnAssetsClickedListener(AssetClickListener listener) {
        assetClickListener = listener;
    }

    public PropPanelFragment() {
        // Cell spacing and edge spacing are stored in pixels, converted from 4.5dp and 15dp.
        spacing = DisplayUtils.dp2px(4.5f);
        edgeSpacing = DisplayUtils.dp2px(15);
    }

    @Override
    public BaseAssetAdapter createAdapter() {
        return new PropAdapter(getContext());
    }

    @Override
    public int getItemLayoutId() {
        // Returns 0 because PropAdapter passes its own item layout to its superclass constructor,
        // so this value is not what lays out the cells.
        return 0;
    }

    @Override
    public void onItemClick(int pos) {
        if (assetClickListener != null) {
            // The tapped AssetInfo is looked up by adapter position. Taps are ignored once the
            // listener is null, for example after onDetach.
            assetClickListener.onAssetClicked(adapter.getItem(pos));
        }
    }

    /**
     * @return 当前片段的道具ID，无片段时返回空字符串
     */
    @Override
    public String getSelectedId() {
        if (clip != null) {
            return clip.getPropId();
        }
        return "";
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach means a tap that arrives late is not sent to a caller
        // that has gone away.
        assetClickListener = null;
    }

    public static class PropAdapter extends BaseAssetAdapter {
        public final PipelineDraweeControllerBuilder controllerBuilder;
        public final ImageLoadUtils.ImageOptionsBuilder imageOptions;

        public PropAdapter(Context context) {
            super(VeltatixResources.layout.veltatix_edit_prop_item);
            this.context = context;
            // One controller builder is shared by every bind, and each build reads the URI set
            // just before it.
            controllerBuilder = Fresco.newDraweeControllerBuilder();
            imageOptions = new ImageLoadUtils.ImageOptionsBuilder()
                    .disableAnimation()
                    .roundedCorners(4)
                    .circleCrop();
        }

        @Override
        public void bindViewHolder(@NonNull AssetViewHolder holder, AssetInfo item) {
            SimpleDraweeView ivCover = holder.getView(VeltatixResources.id.iv_cover);
            TextView tvPurchased = holder.getView(VeltatixResources.id.tv_asset_purchased);
            // The helper decides whether the label is shown. Otherwise the label is hidden, and
            // the null check covers a layout that has no such view.
            if (AssetsManager.shouldShowPurchasedLabel(tvPurchased, isPurchaseEnabled, item.isAuthorized())) {
                tvPurchased.setVisibility(View.VISIBLE);
            } else if (tvPurchased != null) {
                tvPurchased.setVisibility(View.GONE);
            }
            String coverPath = item.getCoverPath();
            if (!TextUtils.isEmpty(coverPath) && coverPath.startsWith("http") && coverPath.endsWith("webp")) {
                ivCover.setController(controllerBuilder.setUri(coverPath)
                        .setOldController(ivCover.getController())
                        .setAutoPlayAnimations(true)
                        .build());
            } else {
                ImageLoadUtils.loadWithOptions(context, item.getCoverPath(), ivCover, imageOptions);
            }

            // Recycled holders must have their background cleared, or a cell that was once
            // selected would keep its stroke.
            if (holder.getAdapterPosition() == selectedPosition) {
                ivCover.setBackground(ShapeDrawableUtils.createStrokeDrawable(
                        3,
                        context.getResources().getColor(VeltatixResources.color.veltatix_edit_color_fffc2b55),
                        6,
                        Color.WHITE));
            } else {
                ivCover.setBackgroundResource(0);
            }
            holder.setText(VeltatixResources.id.tv_name, item.getName());

            ImageView ivDownloading = holder.getView(VeltatixResources.id.iv_downloading);
            // Downloaded and current assets always show the cover. Otherwise the downloading icon
            // replaces the cover only while the progress is between 0 and 99. For example,
            // progress 45 shows the icon, while -1 or 100 shows the cover.
            if (item.isHadDownloaded() && !item.needUpdate()) {//已下载，并且不需要更新
                ivDownloading.setVisibility(View.GONE);
                ivCover.setVisibility(View.VISIBLE);
            } else {
                ImageLoadUtils.loadResId(context, VeltatixResources.mipmap.veltatix_edit_downloading, ivDownloading);
                //设置正在下载中的progress
                int downloadProgress = item.getDownloadProgress();
                if (downloadProgress >= 0 && downloadProgress < 100) {
                    ivDownloading.setVisibility(View.VISIBLE);
                    ivCover.setVisibility(View.GONE);
                } else {
                    ivDownloading.setVisibility(View.GONE);
                    ivCover.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
