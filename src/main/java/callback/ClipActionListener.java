package callback;

import com.veltatix.engine.asset.bean.AssetInfo;

/**
 * Hears what an editing panel did to the clip: an asset applied to it, and the panel confirmed
 * (closed). Both are empty by default, so a listener overrides only what it needs.
 */
public abstract class ClipActionListener {
    /** The user confirmed the panel; apply tells whether the changes stay. */
    public void onConfirm(boolean apply) {
    }

    /** An asset was applied to the clip; applyToAll tells whether it went to every clip. */
    public void onAssetApplied(AssetInfo assetInfo, boolean applyToAll) {
    }
}
