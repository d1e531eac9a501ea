package com.galrevex.utils

import android.app.Activity
import androidx.core.view.WindowCompat
import logging.ErrorLogger

/**
 * Status bar helpers for the pages that switch the status bar's icon colour as they show.
 */
object StatusBarUtil {

    /**
     * dark = true draws the status bar icons and text dark (for a light page behind them), false
     * draws them light. A null activity is ignored.
     */
    @JvmStatic
    fun setDarkStatusBar(activity: Activity?, dark: Boolean) {
        try {
            val window = activity?.window ?: return
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = dark
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
