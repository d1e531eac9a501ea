/*
 * On a failed dictionary load, finishes refreshLayout's refresh only when the load was a refresh;
 * the Throwable is not used.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger

class VoiceDictsLoadFailedAction(
    private val refresh: Boolean,
    private val fragment: VoiceFragment
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        try {
            if (refresh) fragment.binding.refreshLayout.finishRefresh()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

}
