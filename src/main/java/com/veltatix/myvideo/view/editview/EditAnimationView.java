/*
 * A bottom panel for choosing a clip's in, out or combined animation from an asset list and
 * setting its length on a seek bar. bindAnimationType picks the mode, category and kind from the
 * sub-menu name. bindAssetData then restores the current selection, and refreshAnimation asks the
 * AnimationPresenter for assets. The results come back through onAssetsRefreshed, onAssetsLoaded
 * or onEmptyAssets, and each of these ends in updateEmptyState, which reselects the bound package
 * once the list holds data. Choices and bar moves go out as AnimationData through MessageEvent,
 * and a tapped asset not yet downloaded is fetched first and applied in onDownloadFinished.
 */
package com.veltatix.myvideo.view.editview;

import mvp.ViewState;

import panel.AssetPanel;

import callback.ClipActionListener;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.base.manager.LinearLayoutManagerWrapper;
import com.veltatix.base.model.BaseMvpView;
import com.veltatix.base.utils.ActivityUtils;
import com.veltatix.base.utils.NetUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.base.utils.ToastUtils;
import com.veltatix.business.AppResources;
import com.veltatix.business.assets.view.AssetsTypeTabView;
import com.veltatix.engine.R;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetsConstants;
import com.veltatix.engine.bean.AnimationData;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.fragment.presenter.AnimationPresenter;

import asset.source.AssetManager;
import event.MessageEvent;
import sdk.DeviceUtils;
import decoration.SpaceItemDecoration;
import logging.ClickDebouncer;
import logging.ViewClickTracker;

import java.util.ArrayList;
import java.util.List;

import ui.multitype.AdapterHost;

import assetlist.AnimationListAdapter;

public class EditAnimationView extends BaseMvpView<AnimationPresenter> implements AssetPanel {
    /**
     * Category values used on phones; on tablets bindAnimationType takes category from
     * AssetsConstants.AssetsTypeData instead.
     */
    public static final int CATEGORY_IN = 8;
    public static final int CATEGORY_OUT = 9;
    public static final int CATEGORY_COMP = 10;
    /**
     * Lowest bar value a user can set: both seek-bar callbacks raise anything at or below it to
     * 100, and bindAssetData resets the bar to it when no package is bound.
     */
    public final int SEEK_BAR_DEFAULT_PROGRESS = 100;

    public View confirmView;
    public TextView durationHintView;
    public TextView durationView;
    public TextView contentText;
    public SeekBar seekBar;
    public AnimationListAdapter adapter;
    public RecyclerView animationList;
    /**
     * Package id of the chosen animation; it is emptied when row 0 is tapped, and
     * updateDurationDisplay uses it to find the row again.
     */
    public String selectedPackageId;
    /**
     * Length of the chosen range in the same units as totalDuration, which is 1000 times the bar
     * value (bar 800 gives 800000).
     */
    public long selectedDuration;
    /**
     * The bar's maximum is derived from this as totalDuration / 1000, so 3000000 gives a max of
     * 3000.
     */
    public long totalDuration;
    public ClipActionListener listener;
    /**
     * isAnimationIn tests for 27 and isAnimationOut for 28; any other value is handled as the
     * combined case.
     */
    public int assetMode = 27;
    public int tabIndex = 0;
    /**
     * Stays -1 on phones, since only the tablet branch of bindAnimationType assigns it.
     */
    public int kind = -1;
    public int category = CATEGORY_IN;
    public AssetsTypeTabView typeTab;
    public TextView hintView;
    /**
     * Package of the most recent download request, so onDownloadFinished applies only the asset
     * tapped last.
     */
    public String downloadingPackageId;
    /**
     * Last bar value shown or sent, or -1 when there is none; applyPackageSettings falls back to
     * 500 on -1, and onProgressChanged skips repeats of it.
     */
    public int progressSeconds = -1;
    /**
     * Asset whose package id and post-package flag the seek-bar callbacks send; it must be set
     * before the bar is dragged.
     */
    public AssetInfo selectedAsset;

    public EditAnimationView(Context context) {
        super(context);
        // Runs after super and dereferences adapter, seekBar, confirmView and typeTab, so those
        // must already be assigned when it is reached.
        setupListeners();
    }

    @Override
    public void initAdapter() {
        adapter = new AnimationListAdapter();
        LinearLayoutManagerWrapper flexboxLayoutManager = new LinearLayoutManagerWrapper(getContext(), LinearLayoutManager.HORIZONTAL, false);
        animationList.setLayoutManager(flexboxLayoutManager);
        animationList.setAdapter(adapter);
        // Adds spacing of 5 and 5 between the horizontal items.
        animationList.addItemDecoration(new SpaceItemDecoration(5, 5));
    }

    @Override
    public void inflateViews() {
        View view = LayoutInflater.from(getContext()).inflate(VeltatixResources.layout.veltatix_edit_layout_animation_view, this);
        animationList = view.findViewById(VeltatixResources.id.rv_animation_list);
        seekBar = view.findViewById(VeltatixResources.id.seek_bar);
        confirmView = view.findViewById(VeltatixResources.id.iv_confirm);
        contentText = view.findViewById(VeltatixResources.id.tv_content);
        durationView = view.findViewById(VeltatixResources.id.tv_duration);
        durationHintView = view.findViewById(VeltatixResources.id.tv_duration_hint);

        typeTab = view.findViewById(VeltatixResources.id.ttv_tab_type);
        hintView = view.findViewById(VeltatixResources.id.tv_hint);
    }

    /**
     * init the ui
     *
     * @param name type name
     */
    public void bindAnimationType(String packageId, long duration, long totalDuration, String name) {
        contentText.setText(name);
        // The mode is chosen by comparing the name with the localized in and out labels, and any
        // other name, null included, falls to the combined branch. On phones only category
        // changes, while on tablets both category and kind come from the matching AssetsTypeData
        // entry.
        if (!DeviceUtils.isPad()) {
            if (getContext().getString(VeltatixResources.string.veltatix_edit_sub_menu_animation_in).equals(name)) {
                assetMode = 27;
                category = CATEGORY_IN;
            } else if (getContext().getString(VeltatixResources.string.veltatix_edit_sub_menu_animation_out).equals(name)) {
                assetMode = 28;
                category = CATEGORY_OUT;
            } else {
                assetMode = 29;
                category = CATEGORY_COMP;
            }
        } else {
            if (getContext().getString(VeltatixResources.string.veltatix_edit_sub_menu_animation_in).equals(name)) {
                assetMode = 27;
                AssetsConstants.AssetsTypeData data = AssetsConstants.AssetsTypeData.ANIMATION_IN;
                category = data.category;
                kind = data.kind;
            } else if (getContext().getString(VeltatixResources.string.veltatix_edit_sub_menu_animation_out).equals(name)) {
                assetMode = 28;
                AssetsConstants.AssetsTypeData data = AssetsConstants.AssetsTypeData.ANIMATION_OUT;
                category = data.category;
                kind = data.kind;
            } else {
                assetMode = 29;
                AssetsConstants.AssetsTypeData data = AssetsConstants.AssetsTypeData.ANIMATION_COMP;
                category = data.category;
                kind = data.kind;
            }
        }
        // Binding comes before the reload so that selectedPackageId is in place when loaded data
        // reaches updateDurationDisplay; with no rows yet, bindAssetData hides the controls and
        // returns early.
        bindAssetData(packageId, duration, totalDuration);
        refreshAnimation(true);
    }

    @Override
    public void onAssetsRefreshed(List<AssetInfo> list, int mode, boolean isImport) {
        // An empty refresh leaves the previous rows in place; only onEmptyAssets clears them.
        if (!ShapeDrawableUtils.isListEmpty(list)) {
            adapter.setNewData(list);
        }
        updateEmptyState(mode, isImport);
    }

    @Override
    public void onAssetsLoaded(List<AssetInfo> list, int mode, boolean isImport) {
        if (!ShapeDrawableUtils.isListEmpty(list)) {
            adapter.addData(list);
        }
        // Runs even when the page added nothing.
        adapter.loadMoreComplete();
        updateEmptyState(mode, isImport);
    }

    @Override
    public void onEmptyAssets(int mode, boolean isImport) {
        adapter.setNewData(new ArrayList<>());
        adapter.loadMoreComplete();
        updateEmptyState(mode, isImport);
    }

    @Override
    public int getItemCount() {
        // Subtracts two rows from the adapter count; a count of 2 or fewer yields 0 or less, which
        // updateEmptyState treats as empty.
        return adapter == null ? 0 : adapter.getItemCount() - 2;
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onDownloadProgress(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * With no counted rows it shows the hint instead of the list: a network error with a retry
     * action when offline, or the mode's empty text otherwise. With data it shows the list, plus a
     * toast if offline while importing. Both paths finish with updateDurationDisplay, so a bound
     * selection is restored after each load.
     */
    public final void updateEmptyState(int mode, boolean isImport) {
        int dataSize = getItemCount();
        if (dataSize <= 0) {
            hintView.setVisibility(VISIBLE);
            animationList.setVisibility(INVISIBLE);
            // Hides the duration controls because there is no row to attach a length to.
            setControlsVisible(false);
            if (!NetUtils.isNetworkAvailable(getContext())) {
                hintView.setText(AppResources.string.veltatix_assets_view_user_hint_assets_net_error_refresh);
                Drawable drawable = getResources().getDrawable(AppResources.mipmap.veltatix_assets_view_ic_assets_data_update);
                // The bounds form a square the size of the drawable's intrinsic height, shifted 4
                // pixels down; setCompoundDrawables uses the bounds already set on the drawable.
                drawable.setBounds(new Rect(0, 4, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight() + 4));
                hintView.setCompoundDrawables(null, null, drawable, null);
                hintView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickTracker.onViewClicked(v);
                        // A blocked repeat click does nothing.
                        if (ClickDebouncer.shouldBlock(v)) {
                            return;
                        }
                        // Retry reloads the assets of the current tab, category and kind.
                        refreshAnimation(false);
                    }
                });
            } else {
                // When online, the empty text for the current mode comes from AssetManager.
                hintView.setText(AssetManager.getInstance().getEmptyHint(getContext(), mode));
            }
        } else {
            hintView.setVisibility(GONE);
            animationList.setVisibility(VISIBLE);
            if (!NetUtils.isNetworkAvailable(getContext()) && isImport) {
                ToastUtils.show(ActivityUtils.getTopActivity().getResources().getString(R.string.veltatix_engine_user_hint_assets_net_error));
            }
        }
        updateDurationDisplay();
    }

    @Override
    public AnimationPresenter createPresenter() {
        return new AnimationPresenter();
    }

    /**
     * bind clip animation data
     *
     * @param packageId     id
     * @param duration      current scope duration
     * @param totalDuration total duration
     */
    public void bindAssetData(String packageId, long duration, long totalDuration) {
        selectedDuration = duration;
        selectedPackageId = packageId;
        if (this.totalDuration != totalDuration) {
            this.totalDuration = totalDuration;
            // The max changes only when the total changes; with a 2500000 total the bar spans 0 to
            // 2500.
            seekBar.setMax((int) (totalDuration / 1000));
        }
        // An empty or null id means no animation: the bar goes to its default of 100, row 0 is
        // selected and the controls are hidden.
        if (TextUtils.isEmpty(packageId)) {
            progressSeconds = -1;
            seekBar.setProgress(SEEK_BAR_DEFAULT_PROGRESS);
            adapter.setSelectedPosition(0);
            setControlsVisible(false);
        } else {
            // With no rows the package can't be located, so the controls stay hidden and
            // selectedAsset is left unchanged; updateDurationDisplay repeats the lookup after the
            // next load.
            if (!(adapter.getData().size() > 0)) {
                setControlsVisible(false);
                return;
            }
            adapter.selectByPackageId(packageId);
            int index = adapter.getSelectedPosition();
            // Row 0 is the row a tap uses to clear the animation, so only an index above 0 counts
            // as a real selection.
            if (index > 0) {
                setControlsVisible(true);
                // The text divides by a million, so a duration of 1500000 shows 1.5 while the bar
                // is set to 1500.
                String str = String.format(getContext().getString(VeltatixResources.string.veltatix_edit_animation_view_during), selectedDuration * 1.0f / 1000.0f / 1000.0f);
                durationView.setText(str);
                seekBar.setProgress((int) (duration / 1000));
                progressSeconds = (int) (duration / 1000);
                selectedAsset = adapter.getItem(index);
            } else {
                setControlsVisible(false);
            }
        }
    }


    /**
     * update duration
     */
    public final void updateDurationDisplay() {
        // Does nothing when no package is bound, so an empty selection keeps whatever bar state
        // bindAssetData left.
        if (!TextUtils.isEmpty(selectedPackageId)) {
            adapter.selectByPackageId(selectedPackageId);
            int index = adapter.getSelectedPosition();
            if (index > 0) {
                setControlsVisible(true);
                String str = String.format(getContext().getString(VeltatixResources.string.veltatix_edit_animation_view_during), selectedDuration * 1.0f / 1000.0f / 1000.0f);
                durationView.setText(str);
                // Same lookup and display as bindAssetData, but driven by selectedDuration, which
                // applyPackageSettings and onStopTrackingTouch keep current.
                seekBar.setProgress((int) (selectedDuration / 1000));
                progressSeconds = (int) (selectedDuration / 1000);
                selectedAsset = adapter.getItem(adapter.getSelectedPosition());

            } else {
                setControlsVisible(false);
            }
        }
    }

    /**
     * set duration controls visible or invisible
     *
     * @param visible visible or not
     */
    public final void setControlsVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the hidden controls keep their layout space.
        int visibility = visible ? VISIBLE : INVISIBLE;
        durationHintView.setVisibility(visibility);
        durationView.setVisibility(visibility);
        seekBar.setVisibility(visibility);
    }

    /**
     * load the assets of the current tab, category and kind
     *
     * @param isInit true when the view is being initialised
     */
    public final void refreshAnimation(boolean isInit) {
        // The presenter arguments here are fixed; only tabIndex, category and kind vary with the
        // tab and animation type.
        presenter.setType(10);
        presenter.apply(2, tabIndex, category, kind, isInit);
    }

    /**
     * whether the view edits the in animation
     */
    public final boolean isAnimationIn() {
        return assetMode == 27;
    }

    /**
     * whether the view edits the out animation
     */
    public final boolean isAnimationOut() {
        return assetMode == 28;
    }

    /**
     * query the presenter with the current tab, category and kind
     */
    public final boolean isAnimationApplied() {
        // Used by the load-more listener, where a false result ends paging.
        return presenter.isApplied(2, tabIndex, category, kind, false);
    }

    /**
     * init listener
     */
    public final void setupListeners() {
        adapter.setOnLoadMoreListener(new AdapterHost.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!isAnimationApplied()) {
                    adapter.loadMoreEnd();
                }
            }
        });
        adapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost adapterHost, View view, int position) {
                // Row 0 clears the animation: it sends event 1072, hides the controls, and resets
                // progressSeconds and selectedPackageId so later bindings start from the defaults.
                if (position == 0) {
                    adapter.setSelectedPosition(position);
                    MessageEvent.sendEvent(1072);
                    setControlsVisible(false);
                    progressSeconds = -1;
                    // reset
                    selectedPackageId = "";
                    return;
                }
                AssetInfo assetInfo = adapter.getItem(position);
                if (assetInfo != null) {
                    selectedAsset = assetInfo;
                    setControlsVisible(true);
                    // Assets not yet downloaded are fetched first, and selection and apply then
                    // happen in onDownloadFinished.
                    if (!assetInfo.isHadDownloaded()) {
                        startDownload(assetInfo, position);
                    } else {
                        // Sets the range and the bar before applying the asset and moving the
                        // selection.
                        applyPackageSettings(assetInfo.getPackageId(), assetInfo.isPostPackage());
                        // set entity animation effects
                        presenter.applyAsset(assetInfo);
                        adapter.setSelectedPosition(position);
                    }
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores setProgress calls made by this class, so only drags send events.
                if (!fromUser) {
                    return;
                }
                // Clamps only the value used for the event, not the bar itself;
                // onStopTrackingTouch moves the bar up.
                if (progress <= SEEK_BAR_DEFAULT_PROGRESS) {
                    progress = SEEK_BAR_DEFAULT_PROGRESS;
                }
                if (progressSeconds == progress) {
                    return;
                }
                // Here the bar value is divided by 1000 for display, so 800 shows 0.8.
                String str = String.format(getContext().getString(VeltatixResources.string.veltatix_edit_animation_view_during), progress * 1.0f / 1000);
                durationView.setText(str);
                progressSeconds = progress;
                AnimationData animationData = new AnimationData();
                animationData.setPackageFxPath(selectedAsset.getPackageId());
                animationData.setIsPostPackage(selectedAsset.isPostPackage());
                // Each mode builds its range from the bar. In and combined cover 0 to
                // progress*1000, while out ends at totalDuration, so with a 3000000 total and
                // progress 800 the out range is 2200000 to 3000000. Live drags use events 1069 to
                // 1071, and the release uses 1066 to 1068.
                if (isAnimationIn()) {
                    animationData.setInPoint(0);
                    animationData.setOutPoint(progress * 1000L);
                    MessageEvent.sendEvent(animationData, 1069);
                } else if (isAnimationOut()) {
                    animationData.setInPoint(totalDuration - progress * 1000L);
                    animationData.setOutPoint(totalDuration);
                    MessageEvent.sendEvent(animationData, 1070);
                } else {
                    animationData.setInPoint(0);
                    animationData.setOutPoint(progress * 1000L);
                    MessageEvent.sendEvent(animationData, 1071);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (progress <= SEEK_BAR_DEFAULT_PROGRESS) {
                    progress = SEEK_BAR_DEFAULT_PROGRESS;
                    seekBar.setProgress(progress);
                }
                AnimationData animationData = new AnimationData();
                animationData.setPackageFxPath(selectedAsset.getPackageId());
                animationData.setIsPostPackage(selectedAsset.isPostPackage());
                if (isAnimationIn()) {
                    animationData.setInPoint(0);
                    animationData.setOutPoint(progress * 1000L);
                    MessageEvent.sendEvent(animationData, 1066);
                } else if (isAnimationOut()) {
                    animationData.setInPoint(totalDuration - progress * 1000L);
                    animationData.setOutPoint(totalDuration);
                    MessageEvent.sendEvent(animationData, 1067);
                } else {
                    animationData.setInPoint(0);
                    animationData.setOutPoint(progress * 1000L);
                    MessageEvent.sendEvent(animationData, 1068);
                }
                // Saved so that updateDurationDisplay restores this length after the next reload.
                selectedDuration = progress * 1000L;
            }
        });

        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickTracker.onViewClicked(view);
                if (ClickDebouncer.shouldBlock(view)) {
                    return;
                }
                // Without a listener the tap does nothing, and event 1095 is not sent.
                if (listener != null) {
                    listener.onConfirm(true);
                    MessageEvent.sendEvent(1095);
                }
            }
        });

        typeTab.setItemClickedListener(new AssetsTypeTabView.OnTypeClickListener() {
            @Override
            public void onTypeClick( int mode) {
                // The tab's mode becomes tabIndex for later loads and for the presenter's
                // load-more check.
                tabIndex = mode;
                adapter.filterByTab(mode);
                refreshAnimation(false);
            }
        });
    }

    /**
     * the effects of animation selection were downloaded and selected
     */
    public final void applyPackageSettings(String packageId, int isPostPackageId) {
        // Records the package, sets the bar for the current mode, and sends the range as event
        // 1066, 1067 or 1068, using the same in/out rules as a bar release.
        selectedPackageId = packageId;
        AnimationData animationData = new AnimationData();
        animationData.setPackageFxPath(packageId);
        animationData.setIsPostPackage(isPostPackageId);
        if (isAnimationIn()) {
            animationData.setInPoint(0);
            // progressSeconds stays -1 until a length is chosen or bound. The default is then 500,
            // and the range follows the bar value after SeekBar's clamping to its max.
            if (progressSeconds == -1) {
                seekBar.setProgress(500);
            } else {
                seekBar.setProgress(progressSeconds);
            }
            animationData.setOutPoint(seekBar.getProgress() * 1000L);
            MessageEvent.sendEvent(animationData, 1066);
        } else if (isAnimationOut()) {
            // Out uses the same default as in: with a 2000000 total (max 2000) and no prior
            // length, bar 500 gives a range from 1500000 to 2000000.
            if (progressSeconds == -1) {
                seekBar.setProgress(500);
            } else {
                seekBar.setProgress(progressSeconds);
            }
            animationData.setInPoint(totalDuration - seekBar.getProgress() * 1000L);
            animationData.setOutPoint(totalDuration);
            MessageEvent.sendEvent(animationData, 1067);
        } else {
            // Combined spans the whole clip and moves the bar to its max, ignoring
            // progressSeconds.
            animationData.setInPoint(0);
            animationData.setOutPoint(totalDuration);
            seekBar.setProgress((int) (totalDuration / 1000));
            MessageEvent.sendEvent(animationData, 1068);
        }
        // Read back from the bar, so selectedDuration reflects any clamping to the max.
        selectedDuration = seekBar.getProgress() * 1000L;
        String time = String.format(getContext().getString(VeltatixResources.string.veltatix_edit_animation_view_during), seekBar.getProgress() * 1.0f / 1000.0f);
        durationView.setText(time);
    }

    /**
     * Start downloading
     */
    public final void startDownload(AssetInfo assetInfo, int position) {
        // Resets the row's progress and redraws it before the request, so the row shows the new
        // download starting from zero.
        assetInfo.setDownloadProgress(0);
        adapter.notifyItemChanged(position);
        downloadingPackageId = assetInfo.getPackageId();
        presenter.download(assetInfo, position);
    }

    @Override
    public void onDownloadFinished(int position, AssetInfo assetInfo) {
        // Only the most recently requested package is selected and applied; an older download that
        // finishes just redraws its row.
        if (TextUtils.equals(downloadingPackageId, assetInfo.getPackageId())) {
            adapter.setSelectedPosition(position);
            applyPackageSettings(assetInfo.getPackageId(), assetInfo.isPostPackage());
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onStateChanged(ViewState newState) {

    }

    @Override
    public boolean isPanelShown() {
        // isShown is true only when this view and all its ancestors are visible and it is attached
        // to a window.
        return this.isShown();
    }

    @Override
    public void onHide() {

    }


    /**
     * The listener's onConfirm(true) runs when the confirm view is tapped.
     */
    public void setListener(ClipActionListener listener) {
        this.listener = listener;
    }
}
