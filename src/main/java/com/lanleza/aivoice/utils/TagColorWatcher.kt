/*
 * Text watcher that greys out the tagOne label while the watched text is empty and darkens it once
 * any text is present.
 */
package com.lanleza.aivoice.utils

import android.text.Editable
import android.text.TextWatcher
import app.databinding.VoiceIdentifyDialogBinding
import logging.ErrorLogger

class TagColorWatcher(private val binding:VoiceIdentifyDialogBinding): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            // Null text counts as length zero, so it gets the light colour.
            if ((s?.length ?: 0) > 0) binding.tagOne.setTextColor(0xFF666666.toInt())
            else binding.tagOne.setTextColor(0xFFcdcdcd.toInt())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
