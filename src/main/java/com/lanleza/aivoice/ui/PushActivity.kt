/*
 * Handles a tap on a push notification. The UmengNotifyClick helper is given the launching intent
 * in onCreate and passes the message to onMessage. onMessage stores the whole message as JSON in
 * AppConfig.MessageStore.lastPage and opens the main screen with the message's extra data as JSON.
 * onCreate also logs an app_start event of type push with the current local time.
 */
package com.lanleza.aivoice.ui

import android.app.Activity
import android.os.Bundle
import com.google.gson.Gson
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.business.PushLauncher
import com.lanleza.aivoice.utils.track.AnalyticsTracker
import device.util.Logger
import logging.ErrorLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PushActivity : Activity() {

    val notifyClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            try {
                Logger.log("UMPush", "PushActivity: $" + msg.extra)
                // The full message is kept for later reads, while only its extra data is passed to
                // the main screen.
                AppConfig.MessageStore.lastPage = Gson().toJson(msg)
                PushLauncher.openMainWithPush(this@PushActivity, Gson().toJson(msg.extra))
            } catch (e: Exception){
                // Any failure while logging or serialising still opens the main screen, with an
                // empty payload.
                PushLauncher.openMainWithPush(this@PushActivity, "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_push)
            notifyClick.onCreate(this, intent)
            AnalyticsTracker.trackContextEvent(
                this,
                "app_start",
                linkedMapOf(
                    "start_type" to "push",
                    "start_time" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
                        Date()
                    )
                )
            )
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }
}
