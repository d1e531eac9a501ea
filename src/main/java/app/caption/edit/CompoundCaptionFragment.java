/*
 * Grid of compound-caption assets with pull-to-refresh, load-more and type tabs, backed by a
 * presenter that loads pages, downloads assets and reports back through the CompoundCaptionView
 * callbacks. refreshData reads the asset type, category and kind from the arguments and forces a
 * first load; tab clicks and load-more reuse those values with the current tab index. The
 * callbacks clear, append or replace the adapter's list, then showResult closes the spinners and
 * switches between the grid and a hint. A tap applies a downloaded, up-to-date asset at once;
 * otherwise it starts a download, and packageId decides which finished download gets applied.
 */
package app.caption.edit;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veltatix.base.utils.DisplayUtils;
import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.base.utils.NetUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.base.utils.ToastUtils;
import com.veltatix.base.view.PullToRefreshAndPushToLoadView;
import com.veltatix.business.assets.view.AssetsTypeTabView;
import com.veltatix.engine.asset.bean.AssetFilter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.fragment.presenter.CompoundCaptionPresenter;
import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

import asset.source.AssetManager;
import assetadapter.BaseAssetAdapter;
import mvp.PresenterFragment;
import logging.ClickDebouncer;
import logging.ViewClickTracker;
import decoration.ItemSpaceDecoration;
import callback.ClipActionListener;
import purchase.AssetsManager;
import views.CompoundCaptionView;

import java.util.ArrayList;
import java.util.List;

/**
 * Caption compound fragment, used to display the list of caption compound units.
 */
public class CompoundCaptionFragment extends PresenterFragment<CompoundCaptionPresenter> implements CompoundCaptionView {
    public RecyclerView recyclerView;
    public CompoundCaptionAdapter adapter;
    public AssetsTypeTabView typeTabView;
    public PullToRefreshAndPushToLoadView refreshLayout;
    public TextView hintView;
    /**
     * Told about each applied asset; may be null, and every use checks for that.
     */
    public ClipActionListener listener;
    public int assetType;
    /**
     * Index of the last tapped type tab, passed to every load; it is 0 until a tab is tapped.
     */
    public int tabIndex;
    public int assetCategory;
    public int assetKind;
    /**
     * The ID of the component package that is currently downloading.
     * Since this package ID will be used to determine which item has finished downloading,
     * the application of the package will be handled accordingly.
     */
    public String packageId;

    public CompoundCaptionFragment() {
        presenter = new CompoundCaptionPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_view_compound_caption;
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        typeTabView = rootView.findViewById(R.id.ttv_tab_type);
        hintView = rootView.findViewById(R.id.tv_hint);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CompoundCaptionAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(DisplayUtils.dp2px(7.0F), DisplayUtils.dp2px(12.0F), DisplayUtils.dp2px(7.0F), 0));
        refreshLayout = rootView.findViewById(R.id.ptl_recyclerView);
        // Both gestures are enabled, and any refresh state is closed at start.
        refreshLayout.setCanLoadMore(true);
        refreshLayout.setCanRefresh(true);
        refreshLayout.finishRefresh();
        bindListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys default to 0; newInstance always sets a bundle, even an empty one.
            assetType = arguments.getInt("asset.type.new", 0);
            assetCategory = arguments.getInt("asset.category", 0);
            assetKind = arguments.getInt("asset.kind", 0);
        }
        // The load is forced on first show and on pull-to-refresh, which calls this method again.
        loadAssets(true);
    }

    public final void bindListeners() {
        refreshLayout.setOnRefreshAndLoadMoreListener(new PullToRefreshAndPushToLoadView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // When tryLoadAssets returns false the indicator is closed here, because in this
                // class showResult runs only from the presenter callbacks.
                if (!tryLoadAssets()) {
                    finishLoadMore();
                }
            }
        });
        adapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost adapterHost, View view, int position) {
                AssetInfo assetInfo = adapter.getItem(position);
                if (assetInfo == null) {
                    return;
                }
                // For a downloaded, current asset the listener hears of it first, then the
                // presenter applies it and the cell is selected; any other state, including
                // downloaded but needing an update, starts a download.
                if (assetInfo.isHadDownloaded() && !assetInfo.needUpdate()) {
                    if (listener != null) {
                        listener.onAssetApplied(assetInfo, false);
                    }
                    presenter.applyAsset(assetInfo);
                    adapter.setSelectedPosition(position);
                } else {
                    downloadAssetItem(position, assetInfo);
                }
            }
        });
        typeTabView.setItemClickedListener(new AssetsTypeTabView.OnTypeClickListener() {
            @Override
            public void onTypeClick(int index) {
                // The tab index is kept for later loads and load-more, and this reload is not
                // forced.
                tabIndex = index;
                adapter.setFilterType(index);
                loadAssets(false);
            }
        });
    }

    public final void downloadAssetItem(int position, AssetInfo assetInfo) {
        // Progress 0 falls in the 0..99 range that bindViewHolder shows as downloading. The row shows
        // the spinner before the presenter reports any progress.
        assetInfo.setDownloadProgress(0);
        adapter.notifyItemChanged(position);
        // Only the latest requested package is remembered, so if a second download starts before
        // the first ends, only the second is applied when it finishes.
        packageId = assetInfo.getPackageId();
        presenter.downloadAsset(assetInfo, position);
    }

    /**
     * Attempt to load data.
     */
    public final boolean tryLoadAssets() {
        // Removes the retry icon that showResult may have put on the hint.
        hintView.setCompoundDrawables(null, null, null, null);
        return presenter.tryLoad(assetType, tabIndex, assetCategory, assetKind, false);
    }

    public final void loadAssets(boolean forceLoad) {
        hintView.setCompoundDrawables(null, null, null, null);
        // The page size of 16 is set again before every load.
        presenter.setPageSize(16);
        presenter.loadAssets(assetType, tabIndex, assetCategory, assetKind, forceLoad);
    }

    public void setListener(ClipActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isAttached() {
        return isAdded();
    }

    public final void finishRefresh() {
        // Checks the state first so an idle layout gets no finish call.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    public final void finishLoadMore() {
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefreshStart(int error, boolean append) {
        // Clears the list before the new first page arrives, then updates the hint and spinners.
        adapter.setNewData(new ArrayList<>());
        adapter.notifyDataSetChanged();
        showResult(error, append);
    }

    @Override
    public void onDataLoaded(List<AssetInfo> assets, int error, boolean append) {
        // An empty page leaves the list unchanged but still runs showResult, so the spinners stop
        // and an empty list shows the hint.
        if (!ShapeDrawableUtils.isEmpty(assets)) {
            adapter.addData(assets);
            adapter.notifyDataSetChanged();
        }
        showResult(error, append);
    }

    @Override
    public void onMoreDataLoaded(List<AssetInfo> assets, int error, boolean append) {
        if (!ShapeDrawableUtils.isEmpty(assets)) {
            // The presenter delivers all pages loaded so far, so they replace the list.
            adapter.setNewData(assets);
        }
        showResult(error, append);
    }

    @Override
    public void onItemUpdated(int position) {
        // Callbacks that arrive after the fragment is detached are ignored.
        if (!isAdded()) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onAssetUpdated(int position, AssetInfo assetInfo) {
        if (!isAdded()) {
            return;
        }
        // Only the package last started here is selected and reported; any other finished item is
        // just redrawn. If A then B is tapped, packageId holds B's ID when A finishes, so A's row
        // is only refreshed.
        if (TextUtils.equals(packageId, assetInfo.getPackageId())) {
            adapter.setSelectedPosition(position);
            if (listener != null) {
                listener.onAssetApplied(assetInfo, false);
            }
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemRefreshed(int position) {
        if (!isAdded()) {
            return;
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Resource attachment processing and loading failure processing.
     *
     * @param error Error code
     */
    public final void showResult(int error, boolean append) {
        // Read before the finish calls below, which end both states; it tells whether this result
        // follows a pull or load-more.
        boolean wasLoading = refreshLayout.isRefreshing() || refreshLayout.isLoadingMore();
        finishRefresh();
        finishLoadMore();
        // With an empty list the hint replaces the grid.
        if (getItemCount() <= 0) {
            hintView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (!NetUtils.isNetworkAvailable(getContext())) {
                hintView.setText(com.veltatix.business.R.string.veltatix_assets_view_user_hint_assets_net_error_refresh);
                Drawable drawable = getResources().getDrawable(com.veltatix.business.R.mipmap.veltatix_assets_view_ic_assets_data_update);
                // The retry icon is a square of its intrinsic height moved 4 px down, so height 40
                // gives bounds (0, 4, 40, 44).
                drawable.setBounds(new Rect(0, 4, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight() + 4));
                hintView.setCompoundDrawables(null, null, drawable, null);
                hintView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickTracker.track(v);
                        if (ClickDebouncer.isDebounced(v)) {
                            return;
                        }
                        hintView.setCompoundDrawables(null, null, null, null);
                        // Retries with the same append flag the failed result had.
                        loadAssets(append);
                    }
                });
            } else {
                // When the network is up, the hint text comes from the error code.
                hintView.setText(AssetManager.getInstance().getErrorHint(getContext(), error));
            }
        } else {
            hintView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // With items shown, the network toast appears only when offline after a pull or
            // load-more, not for item updates.
            if (!NetUtils.isNetworkAvailable(getContext()) && wasLoading) {
                ToastUtils.show(getResources().getString(com.veltatix.engine.R.string.veltatix_engine_user_hint_assets_net_error));
            }
        }
    }

    @Override
    public CompoundCaptionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until initViews creates the adapter.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static CompoundCaptionFragment newInstance(AssetFilter assetFilter) {
        CompoundCaptionFragment fragment = new CompoundCaptionFragment();
        Bundle bundle = new Bundle();
        // A null filter leaves the bundle empty, so all three values read as 0.
        if (assetFilter != null) {
            bundle.putInt("asset.type.new", assetFilter.type);
            bundle.putInt("asset.category", assetFilter.category);
            bundle.putInt("asset.kind", assetFilter.kind);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared AssetManager instance when this fragment is destroyed.
        AssetManager.getInstance().release();
    }

    /**
     * Grid adapter that binds each asset's purchase tag, cover, selection highlight and download
     * state.
     */
    public static class CompoundCaptionAdapter extends BaseAssetAdapter {
        /**
         * Rounded corners of 8 with animation disabled, used for covers not loaded through Fresco.
         */
        public ImageLoadUtils.ImageOptionsBuilder imageOptions = new ImageLoadUtils.ImageOptionsBuilder().disableAnimation().roundedCorners(8);

        public CompoundCaptionAdapter() {
            super(R.layout.veltatix_edit_compound_caption_item);
        }

        @Override
        public void bindViewHolder(@NonNull AssetViewHolder holder, AssetInfo item) {
            ImageView coverView = holder.getView(R.id.iv_cover);
            TextView purchasedView = holder.getView(R.id.tv_asset_purchased);
            // The tag is shown when updatePurchaseTag returns true, and otherwise hidden if the
            // item layout has the view.
            if (AssetsManager.updatePurchaseTag(purchasedView, purchaseFlag, item.isAuthorized())) {
                purchasedView.setVisibility(View.VISIBLE);
            } else if (purchasedView != null) {
                purchasedView.setVisibility(View.GONE);
            }
            String coverPath = item.getCoverPath();
            // Remote covers (the "http" prefix also matches "https") in a drawee view go through
            // Fresco with center crop and auto-played animation; setOldController lets a recycled
            // view reuse its controller. Local paths and other image views use ImageLoadUtils.
            if (!TextUtils.isEmpty(coverPath) && coverPath.startsWith("http") && coverView instanceof SimpleDraweeView) {
                GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(coverView.getContext().getResources());
                builder.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                builder.setActualImageFocusPoint(new PointF(0.5f, 0.5f));
                GenericDraweeHierarchy draweeHierarchy = builder.build();
                SimpleDraweeView draweeView = (SimpleDraweeView) coverView;
                draweeView.setHierarchy(draweeHierarchy);
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(coverPath)
                        .setAutoPlayAnimations(true)
                        .setOldController(draweeView.getController())
                        .build();
                draweeView.setController(controller);
            } else {
                ImageLoadUtils.loadWithOptions(context, item.getCoverPath(), coverView, imageOptions);
            }
            // The selected cell gets the highlight color and the others the default color; the
            // remaining drawable arguments are the same.
            if (holder.getAdapterPosition() == selectedPosition) {
                holder.itemView.setBackground(ShapeDrawableUtils.createRoundDrawable(context.getResources().getDimensionPixelOffset(com.veltatix.base.R.dimen.veltatix_base_dp_px_3),
                        context.getResources().getColor(R.color.veltatix_edit_color_fffc2b55),
                        context.getResources().getDimensionPixelOffset(com.veltatix.base.R.dimen.veltatix_base_dp_px_12),
                        0));
            } else {
                holder.itemView.setBackground(ShapeDrawableUtils.createRoundDrawable(context.getResources().getDimensionPixelOffset(com.veltatix.base.R.dimen.veltatix_base_dp_px_3),
                        context.getResources().getColor(R.color.veltatix_edit_animate_sticker_bottom_bg),
                        context.getResources().getDimensionPixelOffset(com.veltatix.base.R.dimen.veltatix_base_dp_px_12),
                        0));
            }
            ImageView downloadingView = holder.getView(R.id.iv_downloading);
            // A downloaded, current item always shows its cover.
            if (item.isHadDownloaded() && !item.needUpdate()) {
                downloadingView.setVisibility(View.GONE);
                coverView.setVisibility(View.VISIBLE);
            } else {
                ImageLoadUtils.loadResId(context, R.mipmap.veltatix_edit_downloading, downloadingView);
                int progress = item.getDownloadProgress();
                // Progress 0..99 means downloading, so the spinner shows and the cover is hidden;
                // any other value, such as -1 or 100, shows the cover.
                if (progress >= 0 && progress < 100) {
                    downloadingView.setVisibility(View.VISIBLE);
                    coverView.setVisibility(View.GONE);
                } else {
                    downloadingView.setVisibility(View.GONE);
                    coverView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
