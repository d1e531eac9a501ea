/*
 * Click handler for the hot video records entry; unlike the other record handlers, it drops the
 * incoming label, because its navigate callback reports its own event.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.utils.business.LoginUtils
import logging.ErrorLogger

/**
 * 热点成片点击，登录后跳转
 */
internal class MineFragmentHotVideoClick(
    private val fragment: MineFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        onHotVideoClick(it)
    }

    private fun onHotVideoClick(it: String) {
        try {
            // Only the fragment is passed on; the label is not forwarded.
            LoginUtils.checkLoginFromFragment(fragment, MineFragmentHotVideoNavigate(fragment))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
