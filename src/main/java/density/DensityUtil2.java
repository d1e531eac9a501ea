package density;

import android.content.res.Resources;

/**
 * dp / px conversion with the system display density. One class for the DensityUtil,
 * DensityUtil2 and DisplayUtil names. Int results are rounded to the nearest pixel.
 */
public final class DensityUtil2 {
    private DensityUtil2() {
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPxF(float dp) {
        return dp * density();
    }

    public static float dpFloat(float dp) {
        return dpToPxF(dp);
    }

    public static int dp2px(float dp) {
        return Math.round(dpToPxF(dp));
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int dpFloat2Int(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        return Math.round(px / density());
    }
}
