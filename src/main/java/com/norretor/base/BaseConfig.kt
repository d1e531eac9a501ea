/*
 * Holds process-wide providers that the base classes read when they need them: the application, a
 * flag that skips onItemBound, and the dialog close-button id. Each lateinit provider must be set
 * before its getter is used, or the access throws.
 */
package com.norretor.base

import android.app.Application
import androidx.annotation.IdRes

object BaseConfig {
    private lateinit var application: () -> Application
    private lateinit var trackEventClose: () -> Boolean
    @IdRes
    private lateinit var dialogCloseId: () -> Int

    private var debugEnabled: Boolean = false

    internal fun isDebugEnabled() = debugEnabled

    internal fun getApplication() = application

    internal fun getTrackEventClose() = trackEventClose

    internal fun getDialogCloseId() = dialogCloseId

    fun setApplication(application: () -> Application) {
        this.application = application
    }

    fun setTrackEventClose(provider: () -> Boolean) {
        trackEventClose = provider
    }

    fun setDialogCloseId(provider: () -> Int) {
        dialogCloseId = provider
    }

    /**
     * When enabled, BaseDialog draws its window with zero colour saturation.
     */
    fun setDebugEnabled(isEnabled: Boolean) {
        debugEnabled = isEnabled
    }
}
