/*
 * Runs after permission is granted: it prepares media export, then initialises the editing SDK,
 * then runs the given callback, in that order.
 */
package com.lanleza.aivoice.ui.main.videoedit

import androidx.fragment.app.FragmentActivity
import logging.ErrorLogger
import media.MediaExportUtils

/**
 * 权限通过后初始化 SDK 并执行回调
 */
class PermissionGrantedAction(
    private val activity: FragmentActivity,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        try {
            MediaExportUtils.prepare()
            VideoEditEnterHelper.initSdk(activity)
            // initSdk logs its own exceptions, so this still runs if SDK setup fails; a throw from
            // prepare() skips both initSdk and this call.
            callback.invoke()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
