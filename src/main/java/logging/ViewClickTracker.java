package logging;

import android.util.Log;
import android.view.View;

/**
 * Records each click on a view before the click is handled (the call sites call it first, so debounced
 * clicks are recorded too). The names are the forms the call sites use.
 */
public final class ViewClickTracker {
    private static final String TAG = "ViewClickTracker";

    private ViewClickTracker() {
    }

    public static void track(View view) {
        if (view == null) {
            return;
        }
        String name;
        try {
            name = view.getId() == View.NO_ID ? "no-id" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            name = String.valueOf(view.getId());
        }
        Log.d(TAG, "click " + view.getClass().getSimpleName() + " " + name);
    }

    public static void trackClick(View view) {
        track(view);
    }

    public static void onClick(View view) {
        track(view);
    }

    public static void aspectCheck(View view) {
        track(view);
    }

    public static void onViewClicked(View view) {
        track(view);
    }

    public static void trackAndReport(View view) {
        track(view);
    }

    public static void record(View view) {
        track(view);
    }
}
