package com.lanleza.aivoice.ui.main.template

/**
 * A template's exportButtonStatus, compared by ordinal: EXPORT (0) exports at once, PAY (1) asks
 * for a purchase first.
 */
enum class TemplateExportStatus {
    EXPORT,
    PAY
}
