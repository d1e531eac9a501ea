package permission;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that the editor's permission requests are made from; attach() sets it.
 */
public final class PermissionManager {
    private static final PermissionManager INSTANCE = new PermissionManager();
    private WeakReference<Activity> activityRef;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
