/*
 * Handles a VIP click: it marks the fragment for refresh, then opens a web view at the configured
 * buyVip URL, logging any exception.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

class InitDataVipClickAction(private val fragment: Text2SpeechFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.needRefresh = true
            with(NavKt) { fragment.startWebViewFromFragment(AppConfig.shareUrlConfig.buyVip) }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
