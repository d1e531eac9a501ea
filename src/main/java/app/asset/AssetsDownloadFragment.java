/*
 * Shows the downloadable asset list for one asset type. initData reads the type and ratio mask
 * from the arguments, builds the adapter and list, asks the presenter for the first page and then
 * wires the listeners. The presenter answers through IAssetsDownloadView: onAssetsLoaded replaces
 * the list or appends a page, and onLoadFinished reports success or shows the failure layout.
 * onItemUpdated redraws one row while a download runs. Pull-to-refresh and the reload button
 * reload the first page; scrolling to the end loads further pages while presenter.hasNext() is
 * true.
 */
package app.asset;

import mvp.PresenterFragment;

import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltatix.base.manager.LinearLayoutManagerWrapper;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.activity.presenter.AssetsDownloadPresenter;

import contract.IAssetsDownloadView;

import logging.ClickDebouncer;
import logging.ViewClickTracker;

import ui.multitype.AdapterHost;

import java.util.List;

/**
 * @description 素材下载的Fragment页面
 */
public class AssetsDownloadFragment extends PresenterFragment<AssetsDownloadPresenter>
        implements IAssetsDownloadView {
    /**
     * Asset type sent with every presenter load; it stays 0 unless the arguments set it.
     */
    public int assetType = 0;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public AssetDownloadAdapter adapter;
    public LinearLayout loadingLayout;
    public LinearLayout failedLayout;
    public Button reloadButton;

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_asset_download_list_fragment;
    }

    @Override
    public void initViews(View rootView) {
        loadingLayout = rootView.findViewById(VeltatixResources.id.ll_loading);
        refreshLayout = rootView.findViewById(VeltatixResources.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(VeltatixResources.id.rv_asset_list);
        failedLayout = rootView.findViewById(VeltatixResources.id.ll_load_failed);
        reloadButton = rootView.findViewById(VeltatixResources.id.bt_reload);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void initData() {
        //获取素材类型和需要下载的比例
        BaseBundle bundle = getArguments();
        int showAspectRatio;
        if (bundle != null) {
            assetType = bundle.getInt("asset.type");
            // The ratio mask defaults to 1 when the arguments lack it or are absent.
            showAspectRatio = bundle.getInt("ratio", 1);
        } else {
            showAspectRatio = 1;
        }
        refreshLayout.setColorSchemeColors(getResources().getColor(VeltatixResources.color.veltatix_edit_color_ff4db6ac));
        // The adapter and list are set up only with an attached context, and bindListeners below
        // uses the adapter.
        if (getContext() != null) {
            // 初始化列表的适配器
            adapter = new AssetDownloadAdapter(showAspectRatio);
            //初始化列表
            recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(adapter);
        }
        //先加载数据
        presenter.loadAssetList(assetType);
        bindListeners();
    }

    @Override
    public void onAssetsLoaded(List<AssetInfo> assetList, boolean hasMore) {
        // hasMore marks a page appended by load-more; otherwise the result is a full reload that
        // hides the loading and failure layouts and replaces the data.
        if (hasMore) {
            if (assetList != null) {
                adapter.addData(assetList);
            }
            // The load-more footer follows presenter.hasNext(), so it ends once the last page is
            // in.
            if (presenter.hasNext()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            loadingLayout.setVisibility(View.GONE);
            failedLayout.setVisibility(View.GONE);
            adapter.setNewData(assetList);
        }
        stopRefreshing();
    }

    @Override
    public void onLoadFinished(boolean isSuccess) {
        // A failed load shows the retry layout; a successful one only updates the load-more
        // footer.
        if (!isSuccess) {
            failedLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        } else {
            if (presenter.hasNext()) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    public final void stopRefreshing() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onItemUpdated(int position) {
        adapter.notifyItemChanged(position);
    }

    public final void bindListeners() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadAssetList(assetType);
            }
        });
        //上拉加载
        adapter.setOnLoadMoreListener(new AdapterHost.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                LogUtils.d("hasNext="+presenter.hasNext());
                // When the presenter has no further page, the footer is ended here instead of
                // issuing a load.
                if (presenter.hasNext()) {
                    presenter.loadMoreAssetList(assetType);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
        //list中条目中的点击下载/更新按钮的点击事件
        adapter.setOnItemChildClickListener(new AdapterHost.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(AdapterHost adapter, View view, int position) {
                AssetInfo assetInfo = AssetsDownloadFragment.this.adapter.getItem(position);
                // Only rows not yet downloaded or needing an update start a download; the position
                // goes to the presenter, which can later pass it back through onItemUpdated.
                if (assetInfo != null && (!assetInfo.isHadDownloaded() || (assetInfo.isHadDownloaded() && assetInfo.needUpdate()))) {
                    presenter.downloadAsset(assetInfo, position);
                }
            }
        });
        //加载失败重试的点击事件
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is tracked before the debounce check, so a click judged fast is still
                // tracked but returns without reloading.
                ViewClickTracker.trackClick(v);
                if (ClickDebouncer.isFastClick(v)) {
                    return;
                }
                failedLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                presenter.loadAssetList(assetType);
            }
        });
    }
}
