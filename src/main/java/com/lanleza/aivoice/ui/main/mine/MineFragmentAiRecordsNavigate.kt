/*
 * Callback given to the AI records login check; it opens the myAi address from the share URL
 * config in a web view, then reports the click.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

/**
 * AI记录点击跳转
 */
internal class MineFragmentAiRecordsNavigate(
    private val fragment: MineFragment,
    private val s: String
) : () -> Unit {
    override fun invoke() {
        try {
            NavKt.startWebViewFromFragment(fragment, AppConfig.shareUrlConfig.myAi)
            // Tracking happens only if opening the web view did not throw.
            fragment.trackMineButtonClick(s)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
