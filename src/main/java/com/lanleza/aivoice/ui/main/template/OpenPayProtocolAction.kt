package com.lanleza.aivoice.ui.main.template

import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

/**
 * Callback that opens the pay protocol page
 * of the current template.
 */
internal class OpenPayProtocolAction(
    private val fragment: CutSameEditorFragment
) : () -> Unit {

    override fun invoke() {
        try {
            // Does nothing once detached from an activity; a null template passes a null url.
            fragment.activity?.let { activity ->
                NavKt.startWebViewWithDefaults(activity, url = fragment.template?.payProtocol)
            }
        } catch (t: Exception) {
            ErrorLogger.log(t)
        }
    }
}
