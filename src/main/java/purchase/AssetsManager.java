package purchase;

import android.view.View;

/**
 * Whether an asset item shows its "purchased" label: only where the item layout has the label,
 * the list is not already the purchased list, and the user owns the asset.
 */
public final class AssetsManager {

    private AssetsManager() {
    }

    /** purchaseType is the list's tab: 0 is the list of all assets, 1 the purchased ones. */
    public static boolean needShowPurchased(View textView, int purchaseType, boolean authorized) {
        return textView != null && purchaseType == 0 && authorized;
    }

    public static boolean updatePurchaseTag(View purchasedView, int purchaseFlag, boolean authorized) {
        return needShowPurchased(purchasedView, purchaseFlag, authorized);
    }

    public static boolean shouldShowPurchasedLabel(View tvPurchased, boolean purchaseEnabled, boolean authorized) {
        return tvPurchased != null && purchaseEnabled && authorized;
    }
}
