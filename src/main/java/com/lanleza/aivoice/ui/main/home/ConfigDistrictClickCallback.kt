/*
 * Runs the wrapped callback and logs any exception instead of propagating it.
 */
package com.lanleza.aivoice.ui.main.home

import logging.ErrorLogger

internal class ConfigDistrictClickCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        try { callback.invoke() } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
