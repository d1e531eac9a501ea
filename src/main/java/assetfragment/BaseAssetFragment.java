/*
 * Shows a grid of assets for one asset type, category and kind, taken from the fragment's
 * arguments, and has its presenter load them page by page. The presenter reports back through the
 * panel callbacks, which fill the adapter, end or continue paging, show an empty hint and reselect
 * the applied asset's row. A tap on an asset that is not downloaded or needs an update starts a
 * download. Any other tap goes to onItemClick, as does a finished download reported through
 * onAssetChanged.
 */
package assetfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.business.assets.presenter.FlowPresenter;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.VeltatixResources;

import java.util.List;

import asset.source.AssetManager;
import assetadapter.BaseAssetAdapter;
import decoration.SpaceItemDecoration;
import mvp.PresenterFragment;
import panel.AssetPanel;
import ui.multitype.AdapterHost;

/**
 * An asset panel on a grid: its arguments name the asset kind ("asset.type", or "asset.type.new"
 * with "asset.category" and "asset.kind"), the presenter loads its pages, a tap on a row goes to
 * onItemClick (an asset not yet here is downloaded first), and the row of the applied asset (getUuid/getSelectedId) is selected.
 */
public abstract class BaseAssetFragment<P extends FlowPresenter> extends PresenterFragment<P> implements AssetPanel {
    /** Load the first page as soon as the view is made; otherwise on onApply. */
    public boolean autoLoad = true;
    /**
     * Handed to the presenter in initData, before the first load is asked for.
     */
    public int pageSize = 20;
    public boolean showSearch;
    /**
     * Read once in initViews, so a subclass must set it before then.
     */
    public int spanCount = 4;
    public int spacing;
    /**
     * Added to spacing for the decoration's first side only: spacing 8 and edgeSpacing 4 give 12
     * there and 8 on the other three.
     */
    public int edgeSpacing;
    public int assetType;
    public int category;
    public int kind;
    public BaseAssetAdapter adapter;
    public RecyclerView recyclerView;
    public TextView hintView;

    public abstract int getItemLayoutId();

    public abstract void onItemClick(int position);

    public BaseAssetAdapter createAdapter() {
        return new BaseAssetAdapter(getItemLayoutId());
    }

    /** The package id of the asset applied now, whose row is selected. */
    public String getUuid() {
        return getSelectedId();
    }

    public String getSelectedId() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_fragment_common_list;
    }

    @Override
    public void initViews(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // "asset.type.new" wins when present; otherwise "asset.type" is used, which is 0 when
            // neither key is set.
            assetType = arguments.getInt("asset.type.new", arguments.getInt("asset.type"));
            category = arguments.getInt("asset.category");
            kind = arguments.getInt("asset.kind");
        }
        recyclerView = view.findViewById(VeltatixResources.id.recyclerView);
        hintView = view.findViewById(VeltatixResources.id.tv_hint);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacing + edgeSpacing, spacing, spacing, spacing));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost host, View v, int position) {
                AssetInfo info = adapter.getItem(position);
                // A missing or outdated asset is downloaded instead of applied; the row is redrawn
                // so its downloading mark can show.
                if (info != null && (!info.isHadDownloaded() || info.needUpdate())) {
                    presenter.downloadAsset(info, position);
                    adapter.notifyItemChanged(position);
                } else {
                    BaseAssetFragment.this.onItemClick(position);
                }
            }
        });
        adapter.setOnLoadMoreListener(new AdapterHost.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A false answer means there is no further page, so the footer is closed at once.
                if (!presenter.loadMoreAssets(assetType, 0, category, kind, false)) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initData() {
        presenter.setPageSize(pageSize);
        if (autoLoad) {
            presenter.loadAssets(assetType, 0, category, kind, false);
        }
    }

    @Override
    public boolean isAttached() {
        return isAdded();
    }

    @Override
    public void onRefreshStart(int assetType, boolean showErrorToast) {
        // Clears the rows, and the adapter's unfiltered list, before a fresh load.
        adapter.setNewData(null);
    }

    @Override
    public void onAssetsLoaded(List<AssetInfo> list, int assetType, boolean needToast) {
        // Appends to the adapter's full list and reapplies its search keyword.
        adapter.addData(list);
        showResult();
    }

    @Override
    public void onMoreAssetsLoaded(List<AssetInfo> list, int assetType, boolean needToast) {
        // Replaces every row with the list given.
        adapter.setNewData(list);
        showResult();
    }

    private void showResult() {
        // The presenter's paging state decides whether load-more stays open.
        if (presenter.hasNext()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        boolean empty = adapter.getData().isEmpty();
        hintView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            hintView.setText(AssetManager.getInstance().getEmptyHint(getContext(), assetType));
        }
        // Rows move with each load, so the applied asset is looked up again by package id; an id
        // not listed clears the selection.
        adapter.selectByUuid(getUuid());
    }

    @Override
    public int getItemCount() {
        // Zero before initViews has made the adapter.
        return adapter == null ? 0 : adapter.getData().size();
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onAssetChanged(int position, AssetInfo assetInfo) {
        adapter.notifyItemChanged(position);
        // A finished download is applied as if its row had been tapped.
        onItemClick(position);
    }

    /** The panel is shown (again): its first page is loaded if it has none, its selection synced. */
    @Override
    public void onApply() {
        // The adapter is made only in initViews, so nothing is done until the view is ready.
        if (!viewReady) {
            return;
        }
        // Loads the first page only when the panel has no rows, for instance when autoLoad was
        // off. Otherwise it only resyncs the selection.
        if (adapter.getData().isEmpty()) {
            presenter.loadAssets(assetType, 0, category, kind, false);
        } else {
            adapter.selectByUuid(getUuid());
        }
    }
}
