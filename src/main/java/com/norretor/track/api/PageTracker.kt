package com.norretor.track.api

import android.app.Activity
import androidx.fragment.app.Fragment
import com.norretor.track.core.EventTracker
import java.util.UUID

/**
 * Page show / hide events for activities, fragments and dialogs, sent through EventTracker. A
 * page is named by its class (dialogs by their binding class); durations are in milliseconds.
 */
object PageTracker {
    private fun show(pageId: String?, title: String = "", uuid: String = UUID.randomUUID().toString()) {
        with(EventTracker) {
            buildPageInfo(pageId, title = title, page_uuid = uuid).toMutableMap().reportPageShow()
        }
    }

    private fun hide(pageId: String?, duration: Long, title: String = "", uuid: String = UUID.randomUUID().toString()) {
        with(EventTracker) {
            buildPageInfo(pageId, title = title, page_uuid = uuid).toMutableMap().reportPageHide(duration)
        }
    }

    @JvmStatic
    fun trackResume(activity: Activity) = show(activity.javaClass.canonicalName)

    @JvmStatic
    fun trackPause(activity: Activity, duration: Long) = hide(activity.javaClass.canonicalName, duration)

    @JvmStatic
    fun trackDuration(activity: Activity, duration: Long) = trackPause(activity, duration)

    @JvmStatic
    fun trackShow(name: String?, title: String, source: String, sessionId: String = "") =
        show(name, title, sessionId.ifEmpty { UUID.randomUUID().toString() })

    @JvmStatic
    fun trackDismiss(name: String?, duration: Long, title: String, source: String = "") = hide(name, duration, title)

    @JvmStatic
    fun reportResume(fragment: Fragment) = show(fragment.javaClass.canonicalName)

    @JvmStatic
    fun reportPause(fragment: Fragment, duration: Long) = hide(fragment.javaClass.canonicalName, duration)

    /** A fragment that becomes hidden reports its shown time; one that is shown again starts a page. */
    @JvmStatic
    fun reportHiddenChanged(fragment: Fragment, hidden: Boolean, duration: Long) =
        if (hidden) reportPause(fragment, duration) else reportResume(fragment)

    @JvmStatic
    fun reportVisibilityChanged(fragment: Fragment, visible: Boolean, duration: Long) =
        reportHiddenChanged(fragment, !visible, duration)
}
