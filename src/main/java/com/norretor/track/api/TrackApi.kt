package com.norretor.track.api

import android.view.View
import androidx.fragment.app.Fragment
import com.norretor.track.R
import com.norretor.track.TrackConfig
import com.norretor.track.core.EventTracker
import model.TrackTag
import java.util.UUID

/**
 * Exposure of single elements (an ad, a float) that no RecyclerViewTrack watches: an exposure is
 * sent as a show of the element on its page, its display time later as a hide with the duration.
 * The element's names come from the TrackTag set on its view under
 * qiniu_track_event_recyclerview_item_tag. Nothing is sent while tracking is closed.
 */
object TrackApi {

    private fun trackingClosed(): Boolean =
        try {
            TrackConfig.Constants.Temp.trackEventClose()
        } catch (e: UninitializedPropertyAccessException) {
            true
        }

    private fun elementInfo(
        pageName: String?,
        elementId: String,
        elementName: String,
        elementType: String,
        eventId: String,
        uuid: String
    ): MutableMap<String, Any> {
        val info = EventTracker.buildPageInfo(pageName, page_uuid = uuid.ifEmpty { UUID.randomUUID().toString() }).toMutableMap()
        info["element_id"] = elementId
        info["element_name"] = elementName
        info["element_type"] = elementType
        info["event_id"] = eventId
        return info
    }

    /** Sends the exposure of an element; true when it was sent (so the caller starts timing it). */
    fun trackExposure(
        any: Any,
        actionCode: String,
        pageName: String?,
        eleName: String = "",
        referId: String = "",
        eventId: String = "",
        sessionId: String = ""
    ): Boolean {
        if (trackingClosed()) return false
        with(EventTracker) {
            elementInfo(pageName, referId, eleName, actionCode, eventId, sessionId).reportPageShow()
        }
        return true
    }

    /** Checks an element shown in a fragment and sends its exposure; true when it was sent. */
    fun checkExpose(
        fragment: Fragment,
        dataId: String,
        className: String?,
        elementId: String = "",
        dataType: String = "",
        widgetLabel: String = "",
        uuid: String = ""
    ): Boolean {
        if (trackingClosed() || !fragment.isAdded) return false
        with(EventTracker) {
            elementInfo(className, elementId.ifEmpty { dataId }, widgetLabel, dataType, dataId, uuid).reportPageShow()
        }
        return true
    }

    /**
     * Sends how long each timed view has been shown (now minus its start time, at least 0) and
     * restarts its timer, so the next report counts only the time after this one.
     */
    fun reportViewDuration(views: MutableList<Pair<View, Long>>, pageName: String?, sessionId: String = "") {
        if (trackingClosed()) return
        val now = System.currentTimeMillis()
        for (index in views.indices) {
            val (view, since) = views[index]
            var elementId = ""
            var elementName = ""
            var elementType = ""
            var eventId = ""
            val tag = view.getTag(R.id.qiniu_track_event_recyclerview_item_tag)
            if (tag is TrackTag) {
                elementId = tag.elementId()
                elementName = tag.elementName()
                elementType = tag.elementType()
                eventId = tag.eventId().toString()
            }
            with(EventTracker) {
                elementInfo(pageName, elementId, elementName, elementType, eventId, sessionId)
                    .reportPageHide(now - since, updateLast = false)
            }
            views[index] = Pair(view, now)
        }
    }

    /** The same for the views a fragment timed, under its page name. */
    fun reportExposeList(views: MutableList<Pair<View, Long>>, className: String?, uuid: String = "") =
        reportViewDuration(views, className, uuid)
}
