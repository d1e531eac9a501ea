/*
 * Callback run through the hot video login check; it opens the hot news video history page, then
 * reports a custom click event with a customer type derived from the current user's VIP status.
 */
package com.lanleza.aivoice.ui.main.mine

import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

/**
 * 热点成片点击跳转并上报点击事件
 */
internal class MineFragmentHotVideoNavigate(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        try {
            NavKt.startWebViewFromFragment(fragment, AppConfig.shareUrlConfig.hotNewsVideoHistory)
            val customerInfo = App.instance.user.customerInfo
            val vipStatus = customerInfo?.vipStatus
            // vipStatus 1 maps to 21 and 2 maps to 22; anything else maps to 23, including a null
            // status or missing customer info.
            EventTracker.reportCustomEvent("CustomClick", "My_MyRecord_HotSpot",
                mapOf("click_text" to "我的_我的记录_热点成片点击",
                    "customer_type" to when (vipStatus) {
                    1 -> "21"
                    2 -> "22"
                    else -> "23"
                },
                    "custom_platform" to "1"))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
