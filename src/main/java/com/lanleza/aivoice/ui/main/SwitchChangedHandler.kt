package com.lanleza.aivoice.ui.main

import com.lanleza.aivoice.AppStore
import logging.ErrorLogger

object SwitchChangedHandler : (Boolean) -> Unit {
    fun onSwitchChanged(checked: Boolean) {
        try {
            // The switch state becomes the VIP flag in app state unchanged.
            AppStore.AppState.setVip(checked)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun invoke(checked: Boolean) {
        onSwitchChanged(checked)
    }
}
