/*
 * Click handler for the generate records entry that defers navigation until the login check
 * passes, logging any exception.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.utils.business.LoginUtils
import logging.ErrorLogger

/**
 * 生成记录点击，登录后跳转
 */
internal class MineFragmentNovelRecordClick(
    private val fragment: MineFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        onNovelRecordClick(it)
    }

    private fun onNovelRecordClick(it: String) {
        try {
            // The label is handed to the navigate callback rather than used here, and whether that
            // callback runs is left to LoginUtils.
            LoginUtils.checkLoginFromFragment(fragment, MineFragmentNovelRecordNavigate(fragment, it))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
