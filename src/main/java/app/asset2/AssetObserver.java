/*
 * Asset add and remove listener; both callbacks do nothing unless overridden.
 */
package app.asset2;

import com.veltatix.engine.interf.IBaseInfo;

public abstract class AssetObserver {

    public void onAssetAdded(IBaseInfo assetInfo) {

    }

    public void onAssetRemoved(IBaseInfo assetInfo) {

    }

}
