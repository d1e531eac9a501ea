/*
 * Binds one draft to a parameter-filling function. Each call writes into the caller's map and
 * replaces any existing "id" entry there.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.lanleza.aivoice.data.TemplateDraft
import java.util.concurrent.ConcurrentHashMap
import logging.ErrorLogger

/**
* 填充请求参数：id 为草稿的模版 id，没有时为空串。
*/
class TemplateIdParamsFunction(private val draft: TemplateDraft) :
        (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        fillParams(params)
    }

    fun fillParams(params: ConcurrentHashMap<String, Any>) {
        try {
            // The empty-string fallback matters because ConcurrentHashMap rejects null values.
            params["id"] = draft.templateId ?: ""
        } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
