/*
 * Works as a Boolean callback and writes the switch state directly into the global
 * AppConfig.AppState.isVip flag, logging any exception.
 */
package com.lanleza.aivoice.ui.main

import com.lanleza.aivoice.AppConfig
import logging.ErrorLogger

object SwitchChangedHandler : (Boolean) -> Unit {
    fun onSwitchChanged(checked: Boolean) {
        try {
            AppConfig.AppState.isVip = checked
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(checked: Boolean) {
        onSwitchChanged(checked)
    }
}
