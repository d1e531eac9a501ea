/*
 * Configures an Aliyun Log Service producer client and sends event logs through it. initProducer
 * must run first: until it succeeds, client is null and sendLog drops logs through the safe call.
 * sendEvent flattens user, device and event properties into one Log, in that order, while
 * sendNestedEvent flattens a map of maps. Send results arrive in onSendResult, which only logs
 * them. Both senders return early when tracking is closed or SLS is disabled.
 */
package com.norretor.track.core

import android.content.Context
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.norretor.track.TrackConfig
import device.util.Logger
import java.io.File

object LogUploader {
    var client: LogProducerClient? = null

    fun initProducer(instance: Context, isTest: Boolean = true, topic: String) {
        // 初始化并配置LogProducerConfig
        val project = "erwan-frontend"
        // 正式logstore：erwan_client_report 测试logstore：erwan_client_report_test
        val logstore = if (isTest) "erwan_client_report_test" else "erwan_client_report"
        // 公网Endpoint
        val endpoint = "https://cn-zhangjiakou.log.aliyuncs.com"
        // 日志服务-Project所在的阿里云账号的AccessKey ID。
        val accessKeyId = "YOUR_ACCESS_KEY_ID"
        // 日志服务-Project所在的阿里云账号的AccessKey Secret。
        val accessKeySecret = "YOUR_ACCESS_KEY_SECRET"
        // 如果使用STSToken方式可以，使用账户的STSToken；不使用时为空
        val stsToken = ""
        // Any exception while building the config or client is printed and swallowed. The client
        // keeps its previous value, which is null on the first call.
        try {
            // 创建Config实例的上下文。
            val config = LogProducerConfig(
                instance,
                endpoint,
                project,
                logstore,
                accessKeyId,
                accessKeySecret,
                stsToken
            )
            config.setTopic(topic)
            // 开启聚合参数
            config.setPacketLogBytes(1024 * 1024)
            config.setPacketLogCount(1024)
            config.setPacketTimeout(3000)

            // 设置内存管理参数
            config.setMaxBufferLimit(64 * 1024 * 1024)

            // 设置并发控制
            config.setSendThreadCount(1)

            // 设置超时时间
            config.setConnectTimeoutSec(10)
            config.setSendTimeoutSec(10)
            config.setDestroyFlusherWaitSec(2)
            config.setDestroySenderWaitSec(2)

            // 设置压缩类型和NTP时间偏移
            config.setCompressType(1)
            config.setNtpTimeOffset(3)

            // 日志延迟超过7天会被丢
            config.setMaxLogDelayTime(7 * 24 * 60 * 60)
            // 是否丢弃延时日志
            config.setDropDelayLog(0)
            // 是否丢弃未授权写入的日志
            config.setDropUnauthorizedLog(0)

            // 设置是否在发送回调线程中调用回调
            config.setCallbackFromSenderThread(false)

            // 开启持久化能力
            config.setPersistent(1)
            // The path is filesDir plus a separator plus log_data.dat. Persistence is capped at 10
            // files of 1 MiB each and 65536 logs.
            config.setPersistentFilePath(
                instance.filesDir.toString() + String.format(
                    "%slog_data.dat",
                    File.separator
                )
            )
            config.setPersistentForceFlush(0)
            config.setPersistentMaxFileCount(10)
            config.setPersistentMaxFileSize(1024 * 1024)
            config.setPersistentMaxLogCount(64 * 1024)

            // 设置日志发送回调，会返回一个result
            client = LogProducerClient(
                config
            ) { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
                onSendResult(
                    resultCode, reqId, errorMessage, logBytes, compressedBytes
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onSendResult(
        resultCode: Int, reqId: String, errorMessage: String, logBytes: Int, compressedBytes: Int
    ) {
        val msg = String.format(
            "resultCode: %d, reqId: %s, errorMessage: %s, logBytes: %d, compressedBytes: %d",
            resultCode,
            reqId,
            errorMessage,
            logBytes,
            compressedBytes
        )
        Logger.log("SlsInit", msg)
    }

    /**
     * @param eventProp 事件属性，值通过toString写入日志
     */
    fun sendEvent(eventProp: Map<String, Any>) {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        if (!TrackConfig.Constants.Temp.slsEnable()) {
            return
        }
        // Every value is converted with toString, so nested maps or lists are sent as their string
        // form rather than as structured fields.
        val log = Log()
        // 添加用户属性
        QniuEventReport.getUserProps().forEach { (topic, value) ->
            run {
                log.putContent(topic, value.toString())
            }
        }
        // 添加公共属性
        QniuEventReport.getDeviceProps().forEach { (key, value) ->
            run {
                log.putContent(key, value.toString())
            }
        }
        // 添加个性化属性
        eventProp.forEach { (key, value) ->
            run {
                log.putContent(key, value.toString())
            }
        }
        sendLog(log)
    }

    fun sendNestedEvent(prop: Map<String, Map<String, Any>>) {
        if (TrackConfig.Constants.Temp.trackEventClose()) {
            return
        }
        if (!TrackConfig.Constants.Temp.slsEnable()) {
            return
        }
        val log = Log()
        // Outer keys are dropped. Inner entries are put in the iteration order of both the outer
        // and inner maps, so inner maps that share a key each add that key again.
        prop.forEach { (_, value) ->
            value.forEach { (k, v) ->
                log.putContent(k, v.toString())
            }
        }
        sendLog(log)
    }

    private fun sendLog(log: Log) {
        //发送日志
        client?.addLog(log)
    }
}
