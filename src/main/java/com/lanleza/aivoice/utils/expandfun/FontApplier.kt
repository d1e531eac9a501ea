/*
 * Adds a TextView extension that sets the typeface from a font resource and turns off extra font
 * padding, logging any exception instead of throwing.
 */
package com.lanleza.aivoice.utils.expandfun

import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import logging.ErrorLogger

object FontApplier {
    fun TextView.applyFont(@FontRes fontResId: Int) {
        try {
            typeface = ResourcesCompat.getFont(context, fontResId)
            includeFontPadding = false
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
