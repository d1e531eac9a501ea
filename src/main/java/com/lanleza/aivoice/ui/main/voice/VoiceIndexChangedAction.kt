/*
 * Stores the index reported by a position change in fragment.currentPosition, logging any
 * exception.
 */
package com.lanleza.aivoice.ui.main.voice

import logging.ErrorLogger

class VoiceIndexChangedAction(private val fragment: VoiceFragment) : (Int) -> Unit {
    override fun invoke(i: Int) {
        try {
            fragment.currentPosition = i
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
