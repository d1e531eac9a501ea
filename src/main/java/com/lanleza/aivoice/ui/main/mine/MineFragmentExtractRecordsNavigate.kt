/*
 * Callback given to the extract records login check; it opens the myText address from the share
 * URL config in a web view, then reports the click.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

/**
 * 提取记录点击跳转
 */
internal class MineFragmentExtractRecordsNavigate(
    private val fragment: MineFragment,
    private val s: String
) : () -> Unit {
    override fun invoke() {
        try {
            NavKt.startWebViewFromFragment(fragment, AppConfig.shareUrlConfig.myText)
            // Tracking happens only if opening the web view did not throw.
            fragment.trackMineButtonClick(s)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
