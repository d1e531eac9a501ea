package panel;

import com.veltatix.engine.asset.bean.AssetInfo;

import java.util.List;

/**
 * A panel that lists assets for an asset presenter: the presenter hands it each loaded page, the
 * download progress of an item and the item it has applied. Panels override what they show.
 */
public interface AssetPanel {
    void onAssetsLoaded(List<AssetInfo> list, int assetType, boolean needToast);

    int getItemCount();

    void onItemChanged(int position);

    /** Whether the panel is still attached, so the presenter may call it back. */
    default boolean isAttached() {
        return true;
    }

    /** A reload started: the list is emptied before the first page comes. */
    default void onRefreshStart(int assetType, boolean showErrorToast) {
    }

    default void onMoreAssetsLoaded(List<AssetInfo> list, int assetType, boolean needToast) {
        onAssetsLoaded(list, assetType, needToast);
    }

    default void onAssetsRefreshed(List<AssetInfo> list, int assetType, boolean needToast) {
        onAssetsLoaded(list, assetType, needToast);
    }

    default void onEmptyAssets(int assetType, boolean needToast) {
    }

    default void onItemUpdated(int position) {
        onItemChanged(position);
    }

    default void onDownloadProgress(int position) {
        onItemChanged(position);
    }

    /** The asset at position finished downloading and installing. */
    default void onAssetChanged(int position, AssetInfo assetInfo) {
        onItemChanged(position);
    }

    default void onDownloadFinished(int position, AssetInfo assetInfo) {
        onAssetChanged(position, assetInfo);
    }

    /** The panel was shown again: it syncs its selection with what is applied. */
    default void onApply() {
    }
}
