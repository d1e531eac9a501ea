/*
 * Sends analytics events to MobclickAgent from a Context, an Activity or a Fragment, with optional
 * string parameters. Every public entry goes through reportEvent. Each layer catches exceptions
 * and passes them to ErrorLogger, so a failed report never reaches the caller.
 */
package com.lanleza.aivoice.utils.track

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent
import logging.ErrorLogger
import java.util.LinkedHashMap

object AnalyticsTracker {

    private fun reportEvent(
        context: Context,
        eventId: String,
        map: LinkedHashMap<String, String> = linkedMapOf()
    ) {
        try {
            // An empty map selects the onEvent overload without parameters, so passing nothing or
            // an empty map records a bare event.
            if (map.isEmpty()) {
                MobclickAgent.onEvent(context, eventId)
            } else {
                MobclickAgent.onEvent(context, eventId, map)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun Activity.trackActivityEvent(
        eventId: String, map: LinkedHashMap<String, String> = linkedMapOf()
    ) {
        try {
            reportEvent(this, eventId, map)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun trackEventWithoutParams(context: Context, eventId: String) {
        try {
            reportEvent(context, eventId)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun trackContextEvent(
        context: Context, eventId: String, map: LinkedHashMap<String, String> = linkedMapOf()
    ) {
        try {
            reportEvent(context, eventId, map)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun Fragment.trackFragmentEvent(
        eventId: String, map: LinkedHashMap<String, String> = linkedMapOf()
    ) {
        try {
            // A fragment with no attached activity has no context to report with, so the event is
            // silently dropped.
            activity?.let { it.trackActivityEvent(eventId, map) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
