package assetlistener;

import com.veltatix.engine.asset.bean.AssetInfo;

/**
 * Told which asset the user tapped in an asset panel.
 */
public interface AssetClickListener {
    void onAssetClicked(AssetInfo assetInfo);
}
