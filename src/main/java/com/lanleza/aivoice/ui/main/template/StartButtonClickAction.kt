/*
 * Simulates a tap on the fragment's tvLabel view, so that view's click listener runs. Errors are
 * logged.
 */
package com.lanleza.aivoice.ui.main.template

import logging.ErrorLogger

class StartButtonClickAction(private val fragment: TemplatePreviewFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.binding.tvLabel.performClick();
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }


}
