package com.lanleza.aivoice.ui.main.template

import logging.ErrorLogger

/**
 * Callback for submit completion. Refreshes template info,
 * navigates to export and reports the click.
 */
internal class SubmitDoneCallback(
    private val isFreeTemplate: Boolean,
    private val fragment: CutSameEditorFragment
) : (String) -> Unit {

    override fun invoke(requestParams: String) {
        try {
            // Refresh uses the constructor flag, while the reported id reads the fragment's
            // current flag.
            if (isFreeTemplate) {
                fragment.updateTemplateInfo()
            }
            // Navigation to export happens for both free and paid templates.
            fragment.navigateToExport()
            fragment.trackPreviewClick(
                if (fragment.isFreeTemplate()) "506" else "507"
            )
        } catch (t: Exception) {
            ErrorLogger.log(t)
        }
    }
}
