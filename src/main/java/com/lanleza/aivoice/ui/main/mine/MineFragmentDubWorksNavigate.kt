/*
 * Callback given to the dub works login check; it opens the myDub address from the share URL
 * config in a web view, then reports the click.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

/**
 * 配音作品点击跳转
 */
internal class MineFragmentDubWorksNavigate(
    private val fragment: MineFragment,
    private val s: String
) : () -> Unit {
    override fun invoke() {
        try {
            NavKt.startWebViewFromFragment(fragment, AppConfig.shareUrlConfig.myDub)
            // Tracking happens only if opening the web view did not throw.
            fragment.trackMineButtonClick(s)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
