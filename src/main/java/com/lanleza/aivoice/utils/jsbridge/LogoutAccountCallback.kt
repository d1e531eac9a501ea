/*
 * Parameterless callback that asks LoginUtils for a logout and logs any exception instead of
 * passing it to the caller.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.lanleza.aivoice.utils.business.LoginUtils
import logging.ErrorLogger

internal object LogoutAccountCallback : () -> Unit {
    override fun invoke() {
        try {
            LoginUtils.requestLogout()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
