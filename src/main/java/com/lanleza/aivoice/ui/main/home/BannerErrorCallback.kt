/*
 * Error handler for the banner load: if the load came from a pull-to-refresh, it ends the refresh
 * indicator and otherwise ignores the error.
 */
package com.lanleza.aivoice.ui.main.home

import logging.ErrorLogger

internal class BannerErrorCallback(private val refresh: Boolean, private val fragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        invoke(p1 as Throwable)
    }

    fun invoke(it: Throwable) {
        try { if (refresh) fragment.binding.refreshLayout.finishRefresh() } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
