/*
 * Click handler for the AI records entry that defers navigation until the login check passes,
 * logging any exception.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.utils.business.LoginUtils
import logging.ErrorLogger

/**
 * AI记录点击，登录后跳转
 */
internal class MineFragmentAiRecordsClick(
    private val fragment: MineFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        onAiRecordClick(it)
    }

    private fun onAiRecordClick(it: String) {
        try {
            // The label is handed to the navigate callback rather than used here, and whether that
            // callback runs is left to LoginUtils.
            LoginUtils.checkLoginFromFragment(fragment, MineFragmentAiRecordsNavigate(fragment, it))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
