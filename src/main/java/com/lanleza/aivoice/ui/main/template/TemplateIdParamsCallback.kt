/*
 * Adds only the template ID to a request-parameter map, mutating the caller's map in place.
 */
package com.lanleza.aivoice.ui.main.template

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

/**
 * Callback that puts templateId into the request params.
 */
internal class TemplateIdParamsCallback(
    private val fragment: CutSameEditorFragment
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // Falls back to an empty string because ConcurrentHashMap forbids null values.
            params["templateId"] = fragment.hotClipItem?.templateId ?: ""
        } catch (t: Exception) {
            ErrorLogger.log(t)
        }
    }
}
