/*
 * Slides the floating button back to its resting position and full opacity over 400 ms, but only
 * when the fragment has not been scrolled by hand.
 */
package com.lanleza.aivoice.ui.main.tool

import logging.ErrorLogger

/*
 * 悬浮按钮复位动画任务
 */
class FloatTaskRunAction(private val fragment: ToolFragment) : () -> Unit {
    override fun invoke() {
        try {
            //手动滚动了，就不再动画
            if (!fragment.hasScrolled) {
                fragment.binding.clFloat.animate().translationX(0F).alpha(1.0F).setDuration(400).start()
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
