/*
 * Relays asset add and remove events to registered AssetObserver instances. Each notify method
 * wraps its loop over the inherited mObservers list in a Runnable that it gives to
 * ThreadUtils.runOnUiThread.
 */
package app.asset2;

import android.database.Observable;

import com.veltatix.base.utils.ThreadUtils;
import com.veltatix.engine.asset.bean.AssetInfo;

public class AssetObservable extends Observable<AssetObserver> {
    public void notifyAssetAdded(final AssetInfo assetInfo) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Counting down lets an observer unregister itself during its callback without the
                // next observer being skipped.
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i)
                            .onAssetAdded(assetInfo);
                }
            }
        });
    }

    public void notifyAssetRemoved(final AssetInfo assetInfo) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    mObservers.get(i)
                            .onAssetRemoved(assetInfo);
                }
            }
        });
    }
}
