/*
 * Animates clFloat back to translationX 0 and full opacity over 400 ms, unless the fragment flags
 * it hidden.
 */
package com.lanleza.aivoice.ui.main.home

import logging.ErrorLogger

internal class FloatTaskRunCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        try { if (!fragment.floatHidden) fragment.binding.clFloat.animate().translationX(0f).alpha(1f).setDuration(400).start() } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
