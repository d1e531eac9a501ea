package com.veltatix.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The application, the activity on top, and small app-wide checks (language, app version, fast
 * repeated clicks). Activities are tracked from the first call on.
 */
public final class ActivityUtils {
    private static final long FAST_CLICK_INTERVAL_MS = 500;

    private static Application sApp;
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();
    private static long sLastClickTime;

    private ActivityUtils() {
    }

    /** The running application, found through Android's ActivityThread. */
    public static synchronized Application getApp() {
        if (sApp == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    init((Application) app);
                }
            } catch (Exception e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return sApp;
    }

    public static Context getContext() {
        return getApp();
    }

    private static void init(Application app) {
        sApp = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                push(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        });
    }

    private static synchronized void push(Activity activity) {
        remove(activity);
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = ACTIVITIES.get(i).get();
            if (a == null || a == activity) {
                ACTIVITIES.remove(i);
            }
        }
    }

    /** The most recently created or resumed activity that is still alive, or null. */
    public static synchronized Activity getTopActivity() {
        getApp();
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = ACTIVITIES.get(i).get();
            if (isActivityAlive(a)) {
                return a;
            }
        }
        return null;
    }

    public static Activity topActivity() {
        return getTopActivity();
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The app's versionName, or "" when it can't be read. */
    public static String getAppVersionName() {
        try {
            Application app = getApp();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether the app's current locale is Chinese. */
    public static boolean isChineseLanguage() {
        Locale locale;
        try {
            locale = getApp().getResources().getConfiguration().getLocales().get(0);
        } catch (Exception e) {
            locale = Locale.getDefault();
        }
        return locale != null && "zh".equalsIgnoreCase(locale.getLanguage());
    }

    public static boolean isChinese() {
        return isChineseLanguage();
    }

    /** True when called again within 500 ms of the last call that returned false. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
