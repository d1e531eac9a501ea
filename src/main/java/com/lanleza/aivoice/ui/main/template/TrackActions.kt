package com.lanleza.aivoice.ui.main.template

import com.lanleza.aivoice.data.Template
import com.norretor.track.core.EventTracker
import logging.ErrorLogger

/** Tracking names and events of the template detail page. */
object TrackActions {
    const val ACT_TEMPLATE_DETAIL_UTILIZE_IMMEDIATELY = "template_detail_utilize_immediately"

    /** Reports that the template is opened for editing; from tells where the edit was started. */
    fun trackEditEvent(template: Template, from: Int) {
        try {
            EventTracker.reportCustomEvent(
                "CustomClick", "bianying_template_edit",
                mapOf(
                    "display_content_id" to (template.templateId ?: ""),
                    "expose_text" to (template.displayName ?: ""),
                    "product_id" to template.productId.toString(),
                    "from" to from.toString()
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
