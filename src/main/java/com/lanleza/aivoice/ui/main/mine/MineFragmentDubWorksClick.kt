/*
 * Click handler for the dub works entry that defers navigation until the login check passes,
 * logging any exception.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.utils.business.LoginUtils
import logging.ErrorLogger

/**
 * 配音作品点击，登录后跳转
 */
internal class MineFragmentDubWorksClick(
    private val fragment: MineFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        onDubWorksClick(it)
    }

    private fun onDubWorksClick(it: String) {
        try {
            // The label is handed to the navigate callback rather than used here, and whether that
            // callback runs is left to LoginUtils.
            LoginUtils.checkLoginFromFragment(fragment, MineFragmentDubWorksNavigate(fragment, it))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
