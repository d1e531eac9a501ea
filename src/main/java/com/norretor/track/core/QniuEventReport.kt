/*
 * Collects analytics events in a queue, mirrors the queue to MMKV, and uploads it in batches.
 * report builds each event from the caller's props plus user, device and A/B props, queues it, and
 * posts reportNow to the main thread once the queue reaches reportThreshold. reportNow sends a
 * batch through TrackConfig.reportCallBack, and the reporting flag blocks another upload until a
 * success or failure callback clears it. loadCache restores the stored copy into the queue, and
 * reportAssure keeps retrying until no upload is running.
 */
package com.norretor.track.core

import com.google.gson.reflect.TypeToken
import com.norretor.track.TrackConfig
import com.norretor.track.gson.MapDeserializerDoubleAsIntFix
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import thread.MainThread
import device.util.AppInfo
import device.util.DeviceUtils
import device.util.Logger
import device.util.NetworkUtils
import device.util.TaskScheduler
import java.util.concurrent.TimeUnit

object QniuEventReport {
    /**
     * The key includes the version code, so a build with a different code reads and writes a
     * separate stored cache.
     */
    val tempEventKey = "EVENT_TEMP_${AppInfo.getVersionCode()}"
    /**
     * Registers MapDeserializerDoubleAsIntFix for Map<String, Any>; the same instance parses the
     * stored cache and serialises events and batches.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
        .create()
    /**
     * Created with a bound of 300; each entry maps a section name such as "user_props" to that
     * section's property map.
     */
    private val eventCache = BoundedQueue<Map<String, Map<String, Any>>>(300)

    /**
     * Queue size at which report starts an upload; with 30, the 30th queued event posts
     * reportNow(30).
     */
    var reportThreshold: Int = 30

    /**
     * Set when an upload starts and cleared by either of its callbacks; reportNow and reportAssure
     * check it so uploads never overlap.
     */
    private var reporting = false

    class EventListTypeToken : TypeToken<ArrayList<Map<String, Map<String, Any>>>>()

    fun loadCache() {
        val str = MMKV.defaultMMKV().decodeString(tempEventKey)
        /**
         * A missing value, or the empty string written after the queue drained, leaves the queue
         * unchanged.
         */
        if (str.isNullOrEmpty()) return
        val oldCache: List<Map<String, Map<String, Any>>> = try {
            gson.fromJson(str, EventListTypeToken().type)
        } catch (e: Exception) {
            // Unparseable stored text is dropped, and the queue starts from what is already in
            // memory.
            arrayListOf()
        }
        eventCache.addAll(oldCache)
    }

    @Synchronized
    fun getDeviceProps(): MutableMap<String, Any> {
        val propsMap: MutableMap<String, Any> = mutableMapOf(
            "device_model" to DeviceUtils.getModel(),
            "os_language" to DeviceUtils.getLanguage(),
            "network_type" to NetworkUtils.getNetworkType(),
            "os_type" to if (DeviceUtils.isHarmonyOs()) "HarmonyOS" else "Android",
            "os_version" to if (DeviceUtils.isHarmonyOs()) DeviceUtils.getPlatformVersion() else DeviceUtils.getSdkInt(),
            "app_version" to AppInfo.getVersionName(TrackConfig.appContext()),
            "app_build" to AppInfo.getVersionCode(),
            "sdk_version" to "1.3.0",
            "platform" to "1",
            "sub_platform" to TrackConfig.applicationId(),
            "app_channel" to TrackConfig.appChannel()
        )
        // The mock id and oaid are added only after TrackConfig is initialized; before that, both
        // keys are absent.
        if (TrackConfig.isInitialized) {
            propsMap["device_mock_id"] = TrackConfig.deviceMockId()
            propsMap["oaid"] = TrackConfig.oaid()
        }
        return propsMap
    }

    @Synchronized
    fun getUserProps(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>("learn_number" to TrackConfig.learnNumber())
        // Each id is read through its supplier at call time and left out when the supplier is
        // null.
        TrackConfig.userKey?.let {
            map["customer_id"] = it()
        }
        TrackConfig.userId?.let {
            map["training_student_id"] = it()
        }
        return map
    }

    /**
     * Returns true if any event carries an encrypted_props section; an empty list gives false.
     */
    fun hasEncryptedProps(list: List<Map<String, Map<String, Any>>>): Boolean {
        for (it in list) {
            if (it.containsKey("encrypted_props")) {
                return true
            }
        }
        return false
    }

    @Synchronized
    fun report(
        eventName: String,
        eventPropsMap: MutableMap<String, Any>,
        validatePageType: Boolean = true,
        sendNestedEvent: Boolean = true,
        encryptedProps: Map<String, Any>? = null,
    ) {
        // While tracking is switched off, events are dropped and never queued.
        if (TrackConfig.Constants.Temp.trackEventClose()) return
        if (validatePageType && eventPropsMap.containsKey("page_type")) {
            // Only an empty page_type drops the event; a null value stringifies to "null" and
            // passes.
            if (eventPropsMap["page_type"].toString().length == 0) {
                return
            }
        }
        eventPropsMap["event"] = eventName
        eventPropsMap["create_time"] = "${System.currentTimeMillis()}"
        eventPropsMap["session_uuid"] = TrackConfig.Constants.Temp.sessionId()
        eventPropsMap["session_coldstart_id"] = TrackConfig.Constants.Temp.coldSessionId()
        eventPropsMap["serial_num"] = TrackConfig.Constants.Temp.serialNum()
        // Milliseconds since app start as a string; for example, a start at 1000 and a current
        // time of 4500 give "3500".
        eventPropsMap["session_time"] = "${System.currentTimeMillis() - TrackConfig.Constants.Temp.appStartTimeStamp()}"
        val userProps = getUserProps()
        val envProps = getDeviceProps()
        val currentEvent = mutableMapOf<String, Map<String, Any>>(
            "user_props" to userProps,
            "env_props" to envProps,
            "event_props" to eventPropsMap
        )
        encryptedProps?.let {
            currentEvent["encrypted_props"] = it
        }
        // Each non-null supplier adds its value under the key beside it, and ab_props is attached
        // only when at least one value was present.
        mutableMapOf<String, Any>().apply {
            TrackConfig.NullableStrings.name?.invoke()?.let { put("test_id", it) }
            TrackConfig.NullableStrings.token?.invoke()?.let { put("area_id", it) }
            TrackConfig.NullableStrings.sessionKey?.invoke()?.let { put("record_id", it) }
            TrackConfig.NullableStrings.secret?.invoke()?.let { put("match_key", it) }
            TrackConfig.NullableStrings.nonce?.invoke()?.let { put("white_list_type", it) }
            TrackConfig.NullableStrings.salt?.invoke()?.let { put("area_type", it) }
        }.takeIf { it.isNotEmpty() }?.let {
            currentEvent["ab_props"] = it
        }
        if (sendNestedEvent) {
            LogUploader.sendNestedEvent(currentEvent)
        }
        // The event is queued even when nested sending is off; the log line below shows the size
        // after adding.
        eventCache.add(currentEvent)
        try {
            Logger.log(
                "QniuEventReport",
                "report: ${eventCache.size()} -- ${gson.toJson(currentEvent)}"
            )
        } catch (_: Exception) {
        }
        // 缓存数量达到阈值时触发上报
        if (eventCache.size() >= reportThreshold) {
            // Posting defers the upload. Further report calls made before it runs post more
            // reportNow calls, and those return early once reporting is true.
            MainThread.post {
                reportNow(reportThreshold)
            }
        }
    }

    fun reportAssure(newProcess: Boolean = false) {
        // Waits 500 ms, then schedules itself again while an upload is running; otherwise it
        // uploads the whole queue on the main thread.
        TaskScheduler.schedule({
            // 正在上报时延迟重试
            if (reporting) {
                reportAssure(newProcess)
            } else {
                MainThread.post {
                    this.reportNow(this.eventCache.size(), newProcess)
                }
            }
        }, 500, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun reportNow(count: Int, newProcess: Boolean = false) {
        // Uploading can be turned off separately from collecting, so events keep accumulating in
        // the queue.
        if (!TrackConfig.Constants.Temp.trackEventReport()) return
        if (reporting) return
        // 将缓存事件持久化到MMKV
        if (!newProcess) {
            // Stores a snapshot of the whole queue before sending, so queued events can be
            // restored by loadCache; skipped when newProcess is true.
            MMKV.defaultMMKV().encode(tempEventKey, gson.toJson(eventCache.toList()))
        }
        // An empty queue is still persisted above; after that, nothing is sent.
        if (eventCache.size() <= 0) return
        reporting = true
        // The batch comes from takeFirst(count), and the success path discards the same count.
        val list = eventCache.takeFirst(count)
        try {
            Logger.log(
                "QniuEventReport",
                "reportNow: ${eventCache.size()} -- ${gson.toJson(list)}"
            )
        } catch (_: Exception) {
        }
        // The second argument tells the receiver whether any event in the batch has encrypted
        // props.
        TrackConfig.reportCallBack(gson.toJson(list), hasEncryptedProps(list), {
            // On success, the sent count is dropped and storage is rewritten, as an empty string
            // when nothing remains, which loadCache treats as no cache.
            eventCache.discard(count)
            MMKV.defaultMMKV().encode(tempEventKey, if (eventCache.size() <= 0) "" else gson.toJson(eventCache.toList()))
            reporting = false
        }, {
            // On failure, the events stay queued and stored, so the next reportNow sends them
            // again.
            reporting = false
        })
    }
}
