/*
 * When invoked, hands SavePhotoFailToastCallback for the same bridge and callback id to
 * ScopeUtils.doInIOThread. An exception thrown while scheduling is logged rather than rethrown.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.galrevex.utils.ScopeUtils
import logging.ErrorLogger

internal class SavePhotoFailCallback(
    private val impl: JavaScriptInterfaceImpl,
    private val callbackId: String,
) : () -> Unit {
    override fun invoke() {
        try {
            ScopeUtils.doInIOThread { SavePhotoFailToastCallback(impl, callbackId).invoke() }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
