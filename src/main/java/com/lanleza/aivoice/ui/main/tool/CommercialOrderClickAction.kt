/*
 * Opens the commercial order web page from the tool fragment and then reports a click event. The
 * event carries the user's customer type and id, and any failure is logged.
 */
package com.lanleza.aivoice.ui.main.tool

import logging.ErrorLogger
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.utils.expandfun.NavKt.startWebViewFromFragment
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig

/*
 *  接商单入口点击任务
 */
class CommercialOrderClickAction(private val fragment: ToolFragment) : () -> Unit {
    override fun invoke() {
        try {
            // If opening the page throws, the event below is never reported.
            fragment.startWebViewFromFragment(AppConfig.shareUrlConfig.commercialOrder)
            // A null customerInfo also gives "107", because null != 0 is true. Only a vipStatus of
            // exactly 0 gives "108", and user_id falls back to an empty string.
            EventTracker.reportCustomEvent(
                "CustomClick",
                "shangdan_entre_click",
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
