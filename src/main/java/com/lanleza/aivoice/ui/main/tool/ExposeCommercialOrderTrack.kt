/*
 * Reports an exposure event for the commercial order entry. It uses the same customer_type and
 * user_id rules as the click event, and any error is logged.
 */
package com.lanleza.aivoice.ui.main.tool

import logging.ErrorLogger
import android.view.View
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App

/*
 * 商单入口曝光
 */
object ExposeCommercialOrderTrack : (View) -> Unit {
    override fun invoke(it: View) {
        try {
            // The view argument is not used. The payload depends only on the current user.
            EventTracker.reportCustomEvent(
                "CustomExpose",
                "shangdan_entre_view",
                mapOf(
                    "customer_type" to if (App.instance.user.customerInfo?.vipStatus != 0) "107" else "108",
                    "user_id" to (App.instance.user.customerInfo?.id ?: "")
                )
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
