/*
 * Takes a button label and gives LoginUtils.checkLoginFromFragment a VideoClipOpenAction that
 * holds this fragment and label. Any exception goes to ErrorLogger.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.utils.business.LoginUtils
import logging.ErrorLogger

internal class VideoClipLoginCallback(private val fragment: MineFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        openAfterLogin(value)
    }

    fun openAfterLogin(label: String) {
        try {
            LoginUtils.checkLoginFromFragment(fragment, VideoClipOpenAction(fragment, label))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
