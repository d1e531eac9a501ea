package com.galrevex.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import tracker.ActivityTracker

/**
 * Tells when the app comes to the foreground (first activity started, handing it over) and goes
 * to the background (last activity stopped). Also starts the activity tracker.
 */
object AppStatusHelper {
    private var started = 0

    @JvmStatic
    fun init(app: Application, onForeground: (Activity) -> Unit, onBackground: () -> Unit) {
        ActivityTracker.getInstance()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                started++
                if (started == 1) onForeground(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                if (started > 0) started--
                if (started == 0) onBackground()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @JvmStatic
    fun isForeground(): Boolean = started > 0
}
