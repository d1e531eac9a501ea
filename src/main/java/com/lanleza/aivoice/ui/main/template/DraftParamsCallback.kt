/*
 * Writes draft-request fields into the caller's map in place; any exception is logged and
 * swallowed rather than rethrown.
 */
package com.lanleza.aivoice.ui.main.template

import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

/**
 * Callback that puts draft params (operateType=1, templateId) into the request params.
 */
internal class DraftParamsCallback(
    private val fragment: CutSameEditorFragment
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["operateType"] = 1
            // Empty string when there is no clip item or its templateId is null, since
            // ConcurrentHashMap rejects null values.
            params["templateId"] = fragment.hotClipItem?.templateId ?: ""
        } catch (t: Exception) {
            ErrorLogger.log(t)
        }
    }
}
