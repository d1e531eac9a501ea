package com.lanleza.aivoice.ui.main.template

/**
 * A template's useLevel: free or paid. Callers compare useLevel with both value and ordinal, so
 * FREE stays first with value 0.
 */
enum class TemplatePayType(val value: Int) {
    FREE(0),
    PAY(1)
}
