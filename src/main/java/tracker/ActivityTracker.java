/*
 * Lifecycle callbacks from the registered application feed the shared state: onActivityCreated
 * appends a weak reference, onActivityResumed records the resumed activity, and
 * onActivityDestroyed drops both. getTopActivity reads that state, and startActivity uses it as
 * the source context when the caller gives none. The list and the resumed reference are guarded by
 * the instance lock, and weak references let an activity be collected even if its destroy callback
 * is missed; cleared entries are pruned only inside remove. No callback here changes startedCount;
 * it changes only through setStartedCount.
 */
package tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltatix.base.utils.ApplicationHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in start order (the last one is on top) and starts activities
 * for callers that hold only a context. Registers itself with the application on first use.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile, so a thread taking the unlocked path sees a tracker whose application field is
     * already set.
     */
    private static volatile ActivityTracker sInstance;

    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private WeakReference<Activity> resumed;
    private int startedCount;
    private Application application;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        Application app = application();
        // The unlocked check lets the common path skip the lock; the second check under the lock
        // keeps two threads from each registering a tracker.
        if (sInstance == null || sInstance.application != app) {
            synchronized (ActivityTracker.class) {
                // A new application in the same process (as in tests) starts a new tracker on it.
                if (sInstance == null || sInstance.application != app) {
                    ActivityTracker tracker = new ActivityTracker();
                    tracker.application = app;
                    if (app != null) {
                        // A tracker made while no application is available gets no lifecycle
                        // callbacks, so its list stays empty and getTopActivity returns null.
                        app.registerActivityLifecycleCallbacks(tracker);
                    }
                    sInstance = tracker;
                }
            }
        }
        return sInstance;
    }

    @Nullable
    private static Application application() {
        try {
            // Any failure is logged and treated as no application.
            return ApplicationHolder.getApplication();
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
            return null;
        }
    }

    public static ActivityTracker instance() {
        return getInstance();
    }

    public int getStartedCount() {
        return startedCount;
    }

    public void setStartedCount(int startedCount) {
        this.startedCount = startedCount;
    }

    /** The resumed activity, else the newest live one; null when none is alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        // The resumed activity wins even over a newer one that has been created but not yet
        // resumed; a finishing one is passed over.
        Activity top = resumed != null ? resumed.get() : null;
        if (top != null && !top.isFinishing()) {
            return top;
        }
        // Walks from the end, so the most recently created live activity is returned first.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Nullable
    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public void startActivity(@Nullable Context context, Class<? extends Activity> cls) {
        startActivity(context, cls, null);
    }

    public void startActivity(@Nullable Context context, Class<? extends Activity> cls, @Nullable Bundle extras) {
        // Source context falls back from the caller's, to the top activity, to the application.
        Context from = context != null ? context : getTopActivity();
        if (from == null) {
            from = ApplicationHolder.getApplication();
        }
        Intent intent = new Intent(from, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public void startActivityForResult(@Nullable Activity activity, Class<? extends Activity> cls, @Nullable Bundle extras, int requestCode) {
        // A null activity means no result can come back, so nothing is started.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private synchronized void remove(Activity activity) {
        // Walking backwards keeps removals from shifting entries not yet visited; cleared
        // references are dropped on the same pass.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Removing first means an activity reported as created twice appears once, at the end.
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(@NonNull Activity activity) {
        // Never cleared on pause, so a paused activity stays the top one until another resumes or
        // it is destroyed.
        resumed = new WeakReference<>(activity);
    }

    @Override
    public synchronized void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        remove(activity);
        // Cleared only when it points at this activity, so destroying a background activity keeps
        // the current resumed one.
        if (resumed != null && resumed.get() == activity) {
            resumed = null;
        }
    }
}
