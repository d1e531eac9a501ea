/*
 * Builds page and user property maps, then turns page views, clicks, sessions and custom events
 * into QniuEventReport.report calls. Maps from buildPageInfo are the receivers of reportClick,
 * reportPageShow and reportPageHide, which add fields to them in place. The object remembers the
 * type and uuid of the last hidden page, so a reportPageHide with updateLast set supplies the
 * last_page fields of the next buildPageInfo call. Custom and session events return early when
 * TrackConfig reports tracking closed.
 */
package com.norretor.track.core

import com.norretor.track.TrackConfig
import com.google.gson.Gson
import device.util.Logger

object EventTracker {
    private var lastPageType = ""
    private var lastPageUuid = ""

    /**
     * 构造page实体
     */
    fun buildPageInfo(
        page_id: String?,
        parent_page_id: String? = "",
        last_page_id: String = "",
        title: String = "",
        content_id: String = "",
        metadata: String = "",
        page_uuid: String,
        parent_page_uuid: String = "",
        last_page_uuid: String = ""
    ): Map<String, Any> {
        // A null or empty id gives "". Any other id is mapped through TrackConfig.pageIdMap and
        // kept as is when unmapped; for example, "home" missing from the map stays "home".
        val pageTypeFinal = if (page_id == null || page_id.isEmpty()) {
            ""
        } else {
            TrackConfig.pageIdMap()[page_id] ?: page_id
        }
        val parentPageTypeFinal = if (parent_page_id == null || parent_page_id.isEmpty()) {
            ""
        } else {
            TrackConfig.pageIdMap()[parent_page_id] ?: parent_page_id
        }
        // An explicit last_page_id or last_page_uuid wins. An empty one falls back to the value
        // stored by the previous reportPageHide, which starts as "".
        return mutableMapOf(
            "page_type" to pageTypeFinal,
            "parent_page_type" to parentPageTypeFinal,
            "last_page_type" to last_page_id.ifEmpty { lastPageType },
            "page_title" to title,
            "page_content" to content_id,
            "metadata" to metadata,
            "page_uuid" to page_uuid,
            "parent_page_uuid" to parent_page_uuid,
            "last_page_uuid" to last_page_uuid.ifEmpty { lastPageUuid },
        )
    }

    /**
     * 构造user属性
     */
    fun buildUserInfo(
        mobile: String = "",
        real_name: String = "",
        home_tel: String = "",
        id_number: String = "",
        id_card_num: String = ""
    ): Map<String, Any?> {
        // All five keys are always present, holding "" when the caller passes nothing.
        val user = mutableMapOf(
            "mobile" to mobile,
            "real_name" to real_name,
            "home_tel" to home_tel,
            "id_number" to id_number,
            "id_card_num" to id_card_num,
        )
        return user
    }

    /**
     * 常规点击事件上报
     *
     * @receiver PageInfo
     */
    fun MutableMap<String, Any>.reportClick(
        control_id: String,
        control_name: String,
        control_img: String,
        control_content_id: String = ""
    ) {
        val info = this
        // Writes into the caller's page map, so these control fields stay on it for any later
        // report made from the same map.
        info["control_id"] = control_id
        info["control_name"] = control_name.trim()
        info["control_image"] = control_img
        info["control_content"] = control_content_id
        Logger.log("QniuEvent", "click: ${Gson().toJson(info)}")
        // Clicks always pass sendNestedEvent = true, while the page show and hide reports only do
        // so when isReport is set.
        QniuEventReport.report("PageClick", info, sendNestedEvent = true)
    }

    /**
     * 自定义埋点事件
     */
    fun reportCustomEvent(
        event_name: String,
        event_name_detail: String,
        extend_info: Map<String, String>
    ) {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        val data = mutableMapOf(
            "event_name" to event_name,
            "event_name_detail" to event_name_detail,
            "extend_info" to extend_info
        )
        Logger.log("QniuEvent", "customEvent: ${Gson().toJson(data)}")
        QniuEventReport.report("CustomEvent", data, false)
    }

    /**
     * 页面隐藏事件上报
     *
     * @param stayTime 停留时长
     */
    fun MutableMap<String, Any>.reportPageHide(stayTime: Long, updateLast: Boolean = true, isReport: Boolean = false) {
        val pageInfo = this
        // Values are read with toString, so a missing key is stored as the text "null" and becomes
        // the next page's fallback.
        if (updateLast) {
            //保存上一页type
            lastPageType = pageInfo["page_type"].toString()
            //保存上一页uuid
            lastPageUuid = pageInfo["page_uuid"].toString()
        }
        //负数强制转为0
        val duration = if (stayTime < 0) 0 else stayTime
        // For example, stayTime -5 is sent as "0" and 1200 as "1200"; the duration is stored as a
        // string.
        pageInfo["stay_time"] = String.format("%s", duration)
        QniuEventReport.report("PageHide", pageInfo, sendNestedEvent = isReport)
    }

    fun MutableMap<String, Any>.reportPageShow(isReport: Boolean = false) {
        val pageInfo = this
        QniuEventReport.report("PageShow", pageInfo, sendNestedEvent = isReport)
    }

    /**
     * 会话结束事件
     *
     * @param end_type 结束类型
     */
    fun reportSessionEnd(end_type: String) {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        // Applies the same empty-or-mapped rule as buildPageInfo to the current page id.
        val currentPageType = TrackConfig.currentPageId().let {
            if (it.isEmpty()) "" else TrackConfig.pageIdMap()[it] ?: it
        }
        val data = mutableMapOf<String, Any>(
            "end_type" to end_type,
            "page_type" to currentPageType
        )
        Logger.log("QniuEvent", "sessionEnd: ${Gson().toJson(data)}")
        QniuEventReport.report("SessionEnd", data, false, true)
    }

    /**
     * 会话开始事件
     *
     * @param entry 入口
     */
    fun reportSessionStart(entry: String, extend_info: String = "") {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        // start_type is "1" on a cold start and "2" otherwise. Only cold starts also carry
        // device_mock_id and oaid.
        val data: MutableMap<String, Any> = mutableMapOf(
            "entry" to entry,
            "start_type" to if (TrackConfig.Constants.Temp.isColdStart()) "1" else "2",
            "extend_info" to extend_info
        )
        if (TrackConfig.Constants.Temp.isColdStart()) {
            data["device_mock_id"] = TrackConfig.deviceMockId()
            data["oaid"] = TrackConfig.oaid()
        }
        Logger.log("QniuEvent", "sessionStart: ${Gson().toJson(data)}")
        QniuEventReport.report("SessionStart", data, false, true)
    }
}
