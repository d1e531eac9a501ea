/*
 * Opens MainActivity in response to a push. onPushReceived first stores the push content in
 * AppConfig.AppState, then the activity starts with clear-top and new-task flags. The raw message
 * is attached as PUSH_MSG_DATA only when the user is logged in.
 */
package com.lanleza.aivoice.utils.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.ui.main.MainActivity
import logging.ErrorLogger

object PushLauncher {

    fun openMainWithPush(context: Context, msgData: String?) {
        try {
            onPushReceived(msgData)
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK lets startActivity work from a non-Activity context, and CLEAR_TOP brings
            // an existing MainActivity forward, clearing the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // A logged-out user gets no extras, although the push content was already stored
            // above.
            if (App.instance.isLoggedIn()) {
                val bundle = Bundle()
                bundle.putString("PUSH_MSG_DATA", msgData)
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Keeps the push's content, which the main screen reports as how the app was opened. */
    fun onPushReceived(msgData: String?) {
        // A null message is stored as an empty string, so pushContent is never null.
        AppConfig.AppState.pushContent = msgData ?: ""
    }
}
