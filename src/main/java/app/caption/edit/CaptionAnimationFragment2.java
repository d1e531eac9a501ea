/*
 * Shows caption in, out or combined animation assets in a horizontal list and applies the tapped
 * one to the caption clip through CaptionAnimationPresenter. The presenter loads pages and reports
 * back through the AssetPanel callbacks. The three list callbacks update the adapter and end in
 * showAssets, which switches between list and hint, gives the Listener the current data and
 * re-selects the row for selectedPackageId. A tap either applies an asset at once or starts a
 * download, and onAssetChanged applies that package when it matches downloadingPackageId.
 * currentIndex, category and kind are sent with every load request, so the constructor and
 * setSelectedIndex decide which assets appear.
 */
package app.caption.edit;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veltatix.base.manager.LinearLayoutManagerWrapper;
import com.veltatix.base.utils.ActivityUtils;
import com.veltatix.base.utils.DisplayUtils;
import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.base.utils.NetUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.base.utils.ToastUtils;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetsConstants;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.interf.IBaseInfo;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.fragment.presenter.CaptionAnimationPresenter;

import asset.source.AssetManager;
import decoration.SpacingDecoration;
import sdk.DeviceUtils;
import logging.ClickDebouncer;
import logging.ViewClickTracker;
import mvp.PresenterFragment;
import panel.AssetPanel;
import purchase.AssetsManager;
import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 标题动画的fragment
 */
public class CaptionAnimationFragment2 extends PresenterFragment<CaptionAnimationPresenter> implements AssetPanel {

    public AnimationAdapter adapter;

    public RecyclerView recyclerView;

    /**
     * Index sent with every load request and also used by the adapter as its purchase type; only
     * setSelectedIndex changes it.
     */
    public int currentIndex = 0;

    /**
     * assetType is the type used for load requests and may be rewritten to 3 by the constructor,
     * while originalType keeps the caller's value and is the type reported to the Listener.
     */
    public int assetType;
    public int originalType;

    public int category;
    /**
     * Stays -1 on the path where DeviceUtils.isSupported() is false, and is then sent to the
     * presenter as it is.
     */
    public int kind = -1;


    public MeicamCaptionClip clip;
    /**
     * May be null; every use checks it first.
     */
    public CaptionAnimationFragment2.Listener listener;
    /**
     * 当前下载的动画的包Id
     */
    public String downloadingPackageId;
    /**
     * Package to highlight after each list update; it is set from the presenter in setClip and
     * onApply, and from every tapped item, including one that only started downloading.
     */
    public String selectedPackageId;
    public TextView hintView;

    public CaptionAnimationFragment2() {
    }

    /**
     * @param clip     加载的字幕片段
     * @param listener 回调监听
     */
    public CaptionAnimationFragment2(int assetType, MeicamCaptionClip clip, CaptionAnimationFragment2.Listener listener) {
        this.clip = clip;
        this.listener = listener;
        this.assetType = assetType;
        // Saved before the possible rewrite to 3 below, so callbacks report the type the caller
        // asked for.
        originalType = assetType;
        // 32 入场，33 出场，其余为组合动画
        if (!DeviceUtils.isSupported()) {
            if (assetType == 32) {
                category = 7;
            } else if (assetType == 33) {
                category = 8;
            } else {
                category = 9;
            }
        } else {
            this.assetType = 3;
            if (assetType == 32) {
                category = AssetsConstants.AssetsTypeData.CAPTION_ANIMATION_IN.category;
                kind = AssetsConstants.AssetsTypeData.CAPTION_ANIMATION_IN.kind;
            } else if (assetType == 33) {
                category = AssetsConstants.AssetsTypeData.CAPTION_ANIMATION_OUT.category;
                kind = AssetsConstants.AssetsTypeData.CAPTION_ANIMATION_OUT.kind;
            } else {
                category = AssetsConstants.AssetsTypeData.CAPTION_ANIMATION_COMP.category;
                kind = AssetsConstants.AssetsTypeData.CAPTION_ANIMATION_COMP.kind;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_common_list;
    }

    @Override
    public void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AnimationAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingDecoration(DisplayUtils.dp2px(5.0F), DisplayUtils.dp2px(0.0F), DisplayUtils.dp2px(5.0F), 12));
        hintView = (TextView) view.findViewById(R.id.tv_hint);
        // The listeners use the adapter, so this must run after it is created.
        initListeners();
    }


    @Override
    public boolean isAttached() {
        return isAdded();
    }

    @Override
    public void onRefreshStart(int assetType, boolean showErrorToast) {
        // Empties the list first, so showAssets sees zero items and shows the hint until data
        // arrives.
        adapter.setNewData(new ArrayList<>());
        adapter.loadMoreComplete();
        showAssets(assetType, showErrorToast);
    }

    @Override
    public void onAssetsLoaded(List<AssetInfo> list, int assetType, boolean needToast) {
        // Appends a page; an empty page adds nothing but still ends the load-more state.
        if (!ShapeDrawableUtils.isEmpty(list)) {
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        showAssets(assetType, needToast);
    }

    @Override
    public void onMoreAssetsLoaded(List<AssetInfo> data, int assetType, boolean needToast) {
        if (!ShapeDrawableUtils.isEmpty(data)) {
            // Replaces the whole list; an empty result keeps the rows already shown.
            adapter.setNewData(data);
        }
        showAssets(assetType, needToast);
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemUpdated(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onAssetChanged(int position, AssetInfo assetInfo) {
        // Only the package this fragment started downloading is selected and applied here; any
        // other changed row is just redrawn.
        if (TextUtils.equals(downloadingPackageId, assetInfo.getPackageId())) {
            adapter.setSelectedPosition(position);
            applyAssetInfo(assetInfo);
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    public final void applyAssetInfo(AssetInfo assetInfo) {
        // The presenter applies the animation first, then the listener is told with originalType.
        presenter.applyAnimation(assetInfo);
        if (listener != null) {
            listener.onItemSelected(assetInfo, originalType);
        }
    }

    public final void showAssets(int assetType, final boolean needToast) {
        // Uses getItemCount, which is two less than the adapter count, so an adapter with two or
        // fewer rows counts as empty.
        if (getItemCount() <= 0) {
            hintView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // When offline, shows a retry hint with a refresh icon; tapping it removes the icon
            // and reloads with the same toast choice.
            if (!NetUtils.isConnected(getContext())) {
                hintView.setText(com.veltatix.business.R.string.veltatix_assets_view_user_hint_assets_net_error_refresh);
                Drawable drawable = getResources().getDrawable(com.veltatix.business.R.mipmap.veltatix_assets_view_ic_assets_data_update);
                // The icon is a square as wide as its intrinsic height, moved 4 px down, e.g. a 48
                // px icon gets bounds 0,4 to 48,52.
                drawable.setBounds(new Rect(0, 4, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight() + 4));
                hintView.setCompoundDrawables(null, null, drawable, null);
                hintView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickTracker.track(v);
                        // The tap is tracked first, then fast repeats are dropped, so a burst of
                        // taps starts one reload.
                        if (ClickDebouncer.isFastClick(v)) {
                            return;
                        }
                        hintView.setCompoundDrawables(null, null, null, null);
                        refreshPresenter(needToast);
                    }
                });
            } else {
                // Online but empty: the hint text for this asset type comes from AssetManager.
                hintView.setText(AssetManager.getInstance().getEmptyHint(getContext(), assetType));
            }
        } else {
            hintView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // With rows present, being offline only shows a toast, and only when the caller asked
            // for it.
            if (!NetUtils.isConnected(getContext()) && needToast) {
                ToastUtils.showToast(ActivityUtils.topActivity().getResources().getString(com.veltatix.engine.R.string.veltatix_engine_user_hint_assets_net_error));
            }
        }
        if (listener != null) {
            listener.onAssetsUpdated(adapter.getData(), originalType);
        }
        // Selection is redone after every data change because rows shift when they are added or
        // replaced; selectDefaultAsset then reports the selected row, which is row 0 when the id
        // is empty or not found.
        setSelectedPackage(selectedPackageId);
        selectDefaultAsset();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onApply() {
        //更新model层选中item
        presenter.updateSelectedItem(assetType, kind, clip);
        //保存选中的id
        selectedPackageId = presenter.getSelectedPackageId();
        // Reloads from the current index with error toasts on; showAssets reselects the stored id
        // when the data arrives.
        refreshPresenter(true);
    }

    public final boolean applyWithoutChange() {
        // Returns the presenter's answer, and false makes the load-more listener end paging;
        // paging never shows error toasts.
        hintView.setCompoundDrawables(null, null, null, null);
        return presenter.loadMoreAssets(assetType, currentIndex, category, kind, false);
    }

    public final void refreshPresenter(final boolean showErrorToast) {
        // hintView is set in initViews, so before the view exists this does nothing, while
        // setSelectedIndex still stores its index.
        if (hintView == null) {
            return;
        }
        hintView.setCompoundDrawables(null, null, null, null);
        presenter.loadAssets(assetType, currentIndex, category, kind, showErrorToast);
    }

    public void setSelectedIndex(int index) {
        currentIndex = index;
        if (adapter != null) {
            // The new index changes which rows show the purchased label, and the list is then
            // reloaded without toasts.
            adapter.setPurchaseType(index);
        }
        refreshPresenter(false);
    }

    public void setSelectedPackage(String packId) {
        // With no adapter yet, the id is not stored either.
        if (adapter != null) {
            selectedPackageId = packId;
            adapter.selectByPackageId(packId);
        }
    }

    public void setClip(MeicamCaptionClip clip) {
        this.clip = clip;
        if (presenter != null) {
            presenter.setCaptionClip(clip);
            //暂时保存一份 选中的id
            selectedPackageId = presenter.getSelectedPackageId();
        }
        // Before viewReady, the highlight comes later from showAssets, using the stored id once
        // data loads.
        if (viewReady) {
            setSelectedPackage(selectedPackageId);
        }
    }

    @Override
    public int getItemCount() {
        // Subtracts two from the adapter count, e.g. 5 rows give 3 and 2 rows give 0, which makes
        // showAssets show the hint.
        return adapter == null ? 0 : adapter.getItemCount() - 2;
    }


    /**
     * Binds each AssetInfo to a card with name, cover, purchased label, selection frame and
     * download indicator; selectedPosition and purchaseType are its own state, and rows pick up
     * changes only when rebound.
     */
    public static class AnimationAdapter extends AdapterHost<AssetInfo, AssetViewHolder> {

        @Override
        public void convert(@androidx.annotation.NonNull AssetViewHolder helper, AssetInfo item) {
            helper.setText(R.id.tv_animation_name, item.getName());
            SimpleDraweeView ivCover = (SimpleDraweeView) helper.getView(R.id.iv_cover);

            TextView textView = (TextView) helper.getView(R.id.tv_asset_purchased);
            // AssetsManager decides from the purchase type and the item's authorization whether
            // the purchased label shows; the label view may be missing from the layout.
            if (AssetsManager.needShowPurchased(textView, purchaseType, item.isAuthorized())) {
                textView.setVisibility(View.VISIBLE);
            } else {
                if (textView != null){
                    textView.setVisibility(View.GONE);
                }
            }
            // The item named by the veltatix_edit_no string gets a wide inset on its cover; a
            // recycled view that still has that inset is reset to the small one, and other views
            // keep their padding.
            int padding = (int) (context.getResources().getDimension(com.veltatix.base.R.dimen.veltatix_base_dp_px_36));
            if (context.getResources().getString(R.string.veltatix_edit_no)
                    .equals(item.getName())) {
                if (textView != null){
                    textView.setVisibility(View.GONE);
                }
                ivCover.setPadding(padding, padding, padding, padding);
            } else if (ivCover.getPaddingLeft() == padding) {
                int padding1 = (int) (context.getResources().getDimension(com.veltatix.base.R.dimen.veltatix_base_dp_px_2));

                ivCover.setPadding(padding1, padding1, padding1, padding1);
            }
            String coverPath = item.getCoverPath();
            // Cover paths starting with file have file:/ rewritten to asset: for Fresco, e.g.
            // file:/covers/a.webp becomes asset:covers/a.webp.
            if (!TextUtils.isEmpty(coverPath) && coverPath.startsWith("file")) {
                coverPath = coverPath.replace("file:/", "asset:");
            }
            // Passing the old controller lets Fresco reuse it when a row is rebound; animated
            // covers play on their own.
            ivCover.setController(
                    Fresco.newDraweeControllerBuilder()
                            .setUri(coverPath)
                            .setAutoPlayAnimations(true)
                            .setOldController(ivCover.getController())
                            .build());
            // The frame is chosen by comparing this row's adapter position with selectedPosition.
            if (helper.getAdapterPosition() == selectedPosition) {
                ivCover.setBackground(ShapeDrawableUtils.strokeRoundRect(2, context.getResources().getColor(R.color.veltatix_edit_color_fffc2b55), 10, Color.WHITE));
            } else {
                ivCover.setBackground(ShapeDrawableUtils.roundRect(10, context.getResources().getColor(R.color.veltatix_edit_color_ff242424)));
            }
            ImageView ivDown = (ImageView) helper.getView(R.id.iv_downloading);
            // A downloaded item that needs no update always shows its cover; otherwise the
            // downloading image is loaded and progress decides which view is visible.
            if (item.isHadDownloaded() && !item.needUpdate()) {
                ivDown.setVisibility(View.GONE);
                ivCover.setVisibility(View.VISIBLE);
            } else {
                ImageLoadUtils.loadImage(context, R.mipmap.veltatix_edit_downloading, ivDown);
                int downloadProgress = item.getDownloadProgress();
                // Only progress 0 to 99 shows the indicator; a negative value or 100 and above
                // shows the cover even though the item is not marked as downloaded.
                if (downloadProgress >= 0 && downloadProgress < 100) {
                    ivDown.setVisibility(View.VISIBLE);
                    ivCover.setVisibility(View.GONE);
                } else {
                    ivDown.setVisibility(View.GONE);
                    ivCover.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Starts at row 0, so the first item is framed before any choice is made.
         */
        public int selectedPosition = 0;

        public void setSelectedPosition(int position) {
            // The same position does nothing; otherwise the old row and, if it lies within the
            // data, the new row are rebound, so a negative position only clears the frame.
            if (position == selectedPosition) {
                return;
            }

            int old = selectedPosition;
            if (old >= 0) {
                notifyItemChanged(old);
            }

            selectedPosition = position;
            if (selectedPosition >= 0 && selectedPosition < getData().size()) {
                notifyItemChanged(selectedPosition);
            }
        }

        public void selectByPackageId(String packId) {
            // An empty id and an id with no match both select row 0, because selectIndex starts at
            // 0.
            if (!TextUtils.isEmpty(packId)) {
                int selectIndex = 0;
                for (int i = 0; i < getData().size(); i++) {
                    if (packId.equals(getData().get(i).getPackageId())) {
                        selectIndex = i;
                        break;
                    }
                }
                setSelectedPosition(selectIndex);
            } else {
                setSelectedPosition(0);
            }
        }

        public int purchaseType = 0;

        public void setPurchaseType(int type) {
            // Only stored; rows use it the next time they bind.
            purchaseType = type;
        }

        public AnimationAdapter() {
            super(R.layout.veltatix_edit_item_caption_animation);
        }
    }

    public interface Listener {
        /**
         * Both callbacks get the fragment's originalType, not the possibly rewritten load type.
         */
        void onItemSelected(IBaseInfo bean, int assetType);

        void onAssetsUpdated(List<AssetInfo> data, int assetType);
    }

    public final void initListeners() {
        adapter.setOnLoadMoreListener(new AdapterHost.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging ends when the presenter reports that no further request was made.
                if (!applyWithoutChange()) {
                    adapter.loadMoreEnd();
                }
            }
        });

        adapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost adapter, View view, int position) {
                AssetInfo assetInfo = CaptionAnimationFragment2.this.adapter.getItem(position);
                if (assetInfo != null) {
                    // Row 0 is applied directly with no download check; other rows download when
                    // missing or outdated, and otherwise are applied and reported to the presenter
                    // as used.
                    if (position == 0) {
                        applyAssetInfo(assetInfo);
                        CaptionAnimationFragment2.this.adapter.setSelectedPosition(position);
                    } else if (!assetInfo.isHadDownloaded() || assetInfo.needUpdate()) {
                        downloadAsset(assetInfo, position);
                    } else {
                        applyAssetInfo(assetInfo);
                        presenter.onAssetUsed(assetInfo);
                        CaptionAnimationFragment2.this.adapter.setSelectedPosition(position);
                    }
                    // Recorded even when only a download started, so a later reload reselects the
                    // tapped row.
                    selectedPackageId = assetInfo.getPackageId();
                }
            }
        });
    }

    public final void downloadAsset(AssetInfo item, int position) {
        // Progress 0 makes convert show the indicator at once, and downloadingPackageId lets
        // onAssetChanged apply this package when it reports it.
        item.setDownloadProgress(0);
        adapter.notifyItemChanged(position);
        downloadingPackageId = item.getPackageId();
        presenter.downloadAsset(item, position);
    }

    public final void selectDefaultAsset() {
        // Reports the framed row to the listener without applying it through the presenter;
        // nothing happens when the frame is outside the data.
        if (ShapeDrawableUtils.isValidIndex(adapter.selectedPosition, adapter.getData())) {
            AssetInfo item = adapter.getItem(adapter.selectedPosition);
            if (listener != null) {
                listener.onItemSelected(item, originalType);
            }
        }

    }
}
