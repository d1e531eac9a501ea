/*
 * Slides clFloat back to translationX 0 and alpha 1 over 400 ms, unless fragment.floatHidden is
 * set; any exception is logged, not thrown.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger

class FloatTaskRunAction(private val fragment: VoiceFragment) : () -> Unit {
    override fun invoke() {
        try {
            if (!fragment.floatHidden) {
                val rightAnim = fragment.binding.clFloat.animate().translationX(0f).alpha(1f).setDuration(400)
                rightAnim.start()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
