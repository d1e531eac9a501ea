/*
 * Tracks how long items of a RecyclerView laid out by a LinearLayoutManager stay exposed, sending
 * a show event when at least a fifth of an item is on screen and a hide event with the elapsed
 * time when it stops being exposed. Each scroll posts scanVisibleItems, which drops items that
 * left the visible range and checks each visible item through checkItemVisibility. exposedItems
 * holds, per position, the view and its exposure start in millis, with -1 marking an item already
 * reported hidden. pauseTracking and resumeTracking close and reopen all exposures when
 * exposeDetector reports the list itself hidden or shown. startTrack must run before scrolling
 * triggers any scan.
 */
package com.norretor.track.api

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.track.R
import com.norretor.track.TrackConfig
import com.norretor.track.core.EventTracker
import model.TrackTag
import device.util.Logger
import device.util.TaskScheduler

/**
 * 对 RecyclerView 曝光的Track
 */
class RecyclerViewTrack(private val fragment: Fragment, val recyclerView: RecyclerView) {
    /**
     * Keyed by adapter position; the Long is the start time while an exposure is open and -1 once
     * its hide event has been sent.
     */
    private val exposedItems = SparseArray<Pair<View, Long>>(20)
    /**
     * False while exposeDetector reports the list hidden; scanAllItems and resumeTracking do
     * nothing then.
     */
    private var exposeEnabled = true
    /**
     * Set by pauseTracking; while true, scans return at once and no show events are sent.
     */
    private var stopped = false
    private var listener: Listener? = null

    /**
     * First callback: the list became visible, so entries kept from a pause are reopened with a
     * fresh start time, or a full scan starts when none are kept. Second callback: the list was
     * hidden, so every open exposure is closed.
     */
    private val exposeDetector = SingleViewTrack(recyclerView, {
        exposeEnabled = true
        if (exposedItems.size() > 0) {
            resumeTracking()
        } else {
            // Cleared here because scanVisibleItems returns early while stopped is true.
            stopped = false
            scanVisibleItems()
        }
    }, { _, _ ->
        exposeEnabled = false
        pauseTracking()
    })

    /**
     * 扫描当前列表中露出部分子项
     */
    @Synchronized
    private fun scanVisibleItems() {
        // Any exception ends the scan silently.
        try {
            if (stopped) {
                return
            }
            val range = IntArray(2)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager && layoutManager != null) {
                // 获取当前可见范围
                range[0] = layoutManager.findFirstVisibleItemPosition()
                // When nothing is visible both positions are -1, so every tracked position falls
                // outside the range and is dropped.
                range[1] = layoutManager.findLastVisibleItemPosition()
                // 获取布局方向
                val orientation = layoutManager.orientation

                // 从当前暴露中去掉不可视部分
                for (i in exposedItems.size() - 1 downTo 0) {
                    val position = exposedItems.keyAt(i)
                    if (position < range[0] || position > range[1]) {
                        val pair = exposedItems.valueAt(i)
                        val view = pair.first
                        val time = pair.second
                        // Only open exposures get a hide event; entries at -1 were already
                        // reported.
                        if (time > 0) {
                            reportItemInvisible(
                                position,
                                Pair(view, time),
                                System.currentTimeMillis()
                            )
                        }
                        // Removing the entry lets the item get a new show event if it scrolls back
                        // in.
                        exposedItems.delete(position)
                    }
                }

                // 列表中每一项做露出计算
                for (i in range[0] until range[1] + 1) {
                    val view = layoutManager.findViewByPosition(i)
                    checkItemVisibility(view, i, orientation)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 扫描列表中所有子项
     */
    fun scanAllItems() {
        // Walks every adapter position, but only items with a laid-out view are checked. Unlike
        // scanVisibleItems, it never removes entries.
        try {
            if (stopped) {
                return
            }
            if (!exposeEnabled) {
                return
            }

            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager || layoutManager == null) {
                return
            }
            // 获取布局方向
            val orientation = layoutManager.orientation
            // 所有子项数量
            val itemCount = layoutManager.itemCount
            var i = 0
            while (i < itemCount) {
                val view = layoutManager.findViewByPosition(i)
                view?.run {
                    val r = Rect()
                    val visible = getGlobalVisibleRect(r)
                    // The visible part must be at least a fifth of the measured size along the
                    // scroll axis, with integer division: a 500 px tall item in a vertical list
                    // needs 100 px showing.
                    val bool0 = orientation == RecyclerView.VERTICAL && r.height() >= measuredHeight / 5
                    val bool1 = orientation == RecyclerView.HORIZONTAL && r.width() >= measuredWidth / 5
                    // 是否真正露出
                    var realExpose = false
                    if ((bool0 || bool1) && visible) {
                        realExpose = true
                    }
                    val state = exposedItems.get(i)
                    val curr = System.currentTimeMillis()
                    if (state != null && state.second > 0) {
                        // A hide is sent only while part of the view is still drawn but below the
                        // threshold; views with no visible rect are left for the range check in
                        // scanVisibleItems.
                        if (!realExpose && visible) {
                            reportItemInvisible(i, state, curr)
                        }
                    } else {
                        if (realExpose && !stopped) {
                            reportItemVisible(i, Pair(this, curr))
                        }
                    }
                }
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 上报单个子项露出时长 参数
     */
    @Synchronized
    private fun reportItemInvisible(position: Int, state: Pair<View, Long>, currentTime: Long) {
        val view = state.first
        var exposeFromTime = state.second
        // If the start is not before now, it is treated as 500 ms earlier, so the reported
        // duration is 500 ms in that case.
        if (exposeFromTime >= currentTime) {
            exposeFromTime = currentTime - 500
        }

        // The entry is kept at -1 instead of being deleted, so the same exposure is not closed
        // twice. A later check that finds the item exposed again sends a new show event.
        exposedItems.put(position, Pair(view, -1))
        var eventName: String = ""
        var eventId = ""
        var elementId = ""
        var elementName = ""
        var elementType = ""
        // Without a TrackTag on the view, every reported field stays empty.
        view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)?.run {
            if (this is TrackTag) {
                eventName = eventName()
                eventId = eventId().toString()
                elementId = elementId()
                elementName = elementName()
                elementType = elementType()
            }
        }

        Logger.log("RecyclerViewTrack", "onItemViewInVisible: " +
                "${fragment.toString()} ${position} ${eventName} ${currentTime - exposeFromTime}")

        with(EventTracker) {
            buildPageInfo(
                TrackConfig.PageHooks.getPageIdByFragment(fragment),
                title = eventName,
                page_uuid = TrackConfig.PageHooks.getPageUUIDByFragment(fragment),
            ).toMutableMap().apply {
                put("event_id", eventId)
                put("element_id", elementId)
                put("element_name", elementName)
                put("element_type", elementType)
            }.reportPageHide(currentTime - exposeFromTime, false)
        }
        // The listener receives the same duration, in millis, as the hide event.
        listener?.onItemInvisible(recyclerView, view, position, currentTime - exposeFromTime)
    }

    /**
     * 暂停上报
     */
    @Synchronized
    fun pauseTracking() {
        if (stopped) {
            return
        }

        // Set before the loop; reportItemInvisible does not check this flag.
        stopped = true
        // 上报不可见状态
        for (i in exposedItems.size() - 1 downTo 0) {
            val position = exposedItems.keyAt(i)
            val rpState = exposedItems.valueAt(i)
            val view = rpState.first
            val time = rpState.second
            // Open entries are reported and kept at -1 for resumeTracking, while entries already
            // at -1 are removed. After a pause, the map therefore holds exactly the items that
            // were exposed when the pause began.
            if (time > 0) {
                reportItemInvisible(position, Pair(view, time), System.currentTimeMillis())
            } else {
                // 去除不可见部分
                exposedItems.delete(position)
            }
        }
    }

    /**
     * 继续上报
     */
    @Synchronized
    fun resumeTracking() {
        // Resumes only after a pause, and only while the list is visible.
        if (!stopped) {
            return
        }
        if (!exposeEnabled) {
            return
        }
        stopped = false
        // 上报露出状态
        val itemCount = exposedItems.size()
        val time = System.currentTimeMillis()
        // Every kept entry is shown again with one shared start time, using the view stored for
        // it.
        for (i in itemCount - 1 downTo 0) {
            val position = exposedItems.keyAt(i)
            val state = exposedItems.valueAt(i)
            val view = state.first
            reportItemVisible(position, Pair(view, time))
        }
    }

    /**
     * 判断子项的露出状态
     */
    @Synchronized
    private fun checkItemVisibility(view: View?, position: Int, orientation: Int) {
        view?.run {
            val r = Rect()
            val visible = getGlobalVisibleRect(r)
            val bool0 = orientation == RecyclerView.VERTICAL && r.height() >= measuredHeight / 5
            val bool1 = orientation == RecyclerView.HORIZONTAL && r.width() >= measuredWidth / 5
            // 是否真正露出
            var realExpose = false
            if ((bool0 || bool1) && visible) {
                realExpose = true
            }
            val state = exposedItems.get(position)
            val curr = System.currentTimeMillis()
            // Same rule as in scanAllItems: an open exposure may only close, and a missing or
            // closed one may only open, and only while not stopped.
            if (state != null && state.second > 0) {
                if (!realExpose && visible) {
                    reportItemInvisible(position, state, curr)
                }
            } else {
                if (realExpose && !stopped) {
                    reportItemVisible(position, Pair(this, curr))
                }
            }
        }
    }

    /**
     * 子项看见
     */
    @Synchronized
    private fun reportItemVisible(position: Int, state: Pair<View, Long>) {
        // Stored before reporting, so any -1 entry for this position is replaced by the new start
        // time.
        exposedItems.put(position, state)
        val view = state.first
        var eventName: String = ""
        var eventId = ""
        var elementId = ""
        var elementName = ""
        var elementType = ""
        view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)?.run {
            if (this is TrackTag) {
                eventName = eventName()
                eventId = eventId().toString()
                elementId = elementId()
                elementName = elementName()
                elementType = elementType()
            }
        }

        Logger.log("RecyclerViewTrack", "onItemViewVisible: " +
                "${fragment} ${eventName} ${position}")

        with(EventTracker) {
            buildPageInfo(
                TrackConfig.PageHooks.getPageIdByFragment(fragment),
                title = eventName,
                page_uuid = TrackConfig.PageHooks.getPageUUIDByFragment(fragment),
            ).toMutableMap().apply {
                put("event_id", eventId)
                put("element_id", elementId)
                put("element_name", elementName)
                put("element_type", elementType)
            }.reportPageShow()
        }
        // Called after the show event has been sent to EventTracker.
        listener?.onItemVisible(recyclerView, view, position)
    }

    /**
     * Lets callers re-run the list-level check held by exposeDetector.
     */
    fun checkExposure() {
        exposeDetector.refresh()
    }

    /**
     * Replaces any earlier listener and registers the scroll listener that drives
     * scanVisibleItems.
     */
    fun startTrack(lifecycle: Lifecycle?, listener: Listener? = null) {
        this.listener = listener
        // 注册滑动事件
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The scan is posted to TaskScheduler instead of running inside onScrolled.
                // Because scanVisibleItems is @Synchronized, it cannot interleave with pause,
                // resume or item checks.
                TaskScheduler.instance.post {
                    scanVisibleItems()
                }
            }
        })
        lifecycle?.addObserver(LifecycleEventObserver { source, event ->
        })
    }

    /**
     * Receives the same show and hide transitions that are sent to EventTracker. The duration is
     * the time between the show and the hide, in millis.
     */
    interface Listener {
        /**     * 子项露出时     */
        fun onItemVisible(recyclerView: RecyclerView, itemView: View, position: Int)

        /**     * 子项不露出时     */
        fun onItemInvisible(recyclerView: RecyclerView, itemView: View, position: Int, duration: Long)
    }
}
