/*
 * Tracks exposure of a fixed list of views inside a fragment by comparing each view's current
 * on-screen state with the state remembered in its wrapper, and reporting only the changes. When a
 * view becomes visible, a page-show event is sent and onViewAppear is called. When it becomes
 * hidden, a page-hide event is sent with the elapsed time and onViewDisappear is called. Nothing
 * is reported until start sets active. After that, checkVisibility, refresh or postCheck re-run
 * the comparison, and dispatchAllInvisible closes every open exposure at once.
 */
package com.norretor.track.api

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import com.norretor.track.R
import com.norretor.track.TrackConfig
import com.norretor.track.core.EventTracker
import device.util.Logger
import model.TrackTag

class ScrollViewTrack(
    private val fragment: Fragment,
    viewList: List<View>,
    private val onViewAppear: ((View) -> Unit)? = null,
    private val onViewDisappear: ((View, Long) -> Unit)? = null
) {

    /**
     * Holds the exposure state of one view: showTime is the wall-clock millis of the last
     * markShowing and is reset to -1 while the view is hidden, so it is meaningful only while
     * isShowing is true.
     */
    data class ViewWrapper(
        var view: View,
        var isShowing: Boolean = false,
        var showTime: Long = -1L
    ) {
        fun markShowing() {
            isShowing = true
            showTime = System.currentTimeMillis()
        }

        fun markHidden() {
            isShowing = false
            showTime = -1
        }
    }

    private val viewWrappers = viewList.map { ViewWrapper(it) }

    private val visibilityRect = Rect()

    /**
     * While this is false, every check returns without touching the wrappers.
     */
    var active = false

    fun refresh() {
        checkVisibility()
    }

    fun checkVisibility() {
        if (!active) {
            return
        }
        // A view counts as visible only when part of it lies within its parent's visible area and
        // its own visibility is VISIBLE; repeated checks with no change report nothing.
        viewWrappers.forEach { wrapper ->
            val isVisible =
                wrapper.view.getLocalVisibleRect(visibilityRect) && wrapper.view.visibility == View.VISIBLE
            if (isVisible) {
                if (!wrapper.isShowing) {
                    dispatchVisible(wrapper.view)
                    onViewAppear?.invoke(wrapper.view)
                    wrapper.markShowing()
                }
            } else {
                if (wrapper.isShowing) {
                    // The start time is read before markHidden resets showTime to -1.
                    val time = wrapper.showTime
                    dispatchInvisible(wrapper.view, wrapper.showTime, System.currentTimeMillis())
                    onViewDisappear?.invoke(wrapper.view, time)
                    wrapper.markHidden()
                }
            }
        }
    }

    /**
     * 启动检查
     */
    @Synchronized
    fun start() {
        active = true
        checkVisibility()
    }

    @Synchronized
    fun postCheck() {
        // Posting to the first view's queue defers the check until UI work already queued has run;
        // an empty list posts nothing.
        if (viewWrappers.isNotEmpty()) {
            viewWrappers[0].view.post {
                checkVisibility()
            }
        }
    }

    /**
     * 关闭所有曝光事件
     */
    @Synchronized
    fun dispatchAllInvisible() {
        // Unlike checkVisibility, this ignores active and real visibility and ends each open
        // exposure at the current time.
        viewWrappers.forEach { wrapper ->
            if (wrapper.isShowing) {
                val time = wrapper.showTime
                dispatchInvisible(wrapper.view, wrapper.showTime, System.currentTimeMillis())
                onViewDisappear?.invoke(wrapper.view, time)
                wrapper.markHidden()
            }
        }
    }

    @Synchronized
    private fun dispatchVisible(view: View) {
        var eventType = ""
        var eventParam = ""
        var pageId = ""
        var areaId = ""
        var elementId = ""
        // The five fields come from a TrackTag stored under this id; a missing tag or a value of
        // another type leaves them at their defaults, and the event is still reported.
        view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)?.let {
            if (it is TrackTag) {
                eventType = it.elementType()
                eventParam = it.eventId()
                pageId = it.eventName()
                areaId = it.elementName()
                elementId = it.elementId()
            }
        }

        Logger.log("ScrollViewTrack", "dispatchVisible: $fragment $eventType $view ")

        with(EventTracker) {
            buildPageInfo(
                TrackConfig.PageHooks.getPageIdByFragment(fragment),
                title = pageId,
                page_uuid = TrackConfig.PageHooks.getPageUUIDByFragment(fragment),
            ).toMutableMap().apply {
                put("event_id", eventParam)
                put("element_id", elementId)
                put("element_name", areaId)
                put("element_type", eventType)
            }.reportPageShow()
        }
    }

    @Synchronized
    private fun dispatchInvisible(view: View, appearTime: Long, disappearTime: Long) {
        var eventType = ""
        var eventParam = ""
        var pageId = ""
        var areaId = ""
        var elementId = ""
        view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)?.let {
            if (it is TrackTag) {
                eventType = it.elementType()
                eventParam = it.eventId()
                pageId = it.eventName()
                areaId = it.elementName()
                elementId = it.elementId()
            }
        }
        // For example, appearTime 1000 and disappearTime 1000 give realAppearTime 500, so the
        // duration is 500; appearTime 1000 and disappearTime 3500 give 2500.
        val realAppearTime = if (appearTime >= disappearTime) {
            // 出现时间不早于消失时间时，按 500 毫秒计算曝光时长
            disappearTime - 500
        } else {
            appearTime
        }
        Logger.log("ScrollViewTrack", "dispatchInvisible: $fragment $eventType ${disappearTime - realAppearTime}")
        with(EventTracker) {
            buildPageInfo(
                TrackConfig.PageHooks.getPageIdByFragment(fragment),
                title = pageId,
                page_uuid = TrackConfig.PageHooks.getPageUUIDByFragment(fragment),
            ).toMutableMap().apply {
                put("event_id", eventParam)
                put("element_id", elementId)
                put("element_name", areaId)
                put("element_type", eventType)
            }.reportPageHide(disappearTime - realAppearTime, updateLast = false)
        }
    }
}
