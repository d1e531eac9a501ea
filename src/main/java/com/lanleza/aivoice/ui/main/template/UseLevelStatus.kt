package com.lanleza.aivoice.ui.main.template

/**
 * A template's useLevel, compared by ordinal: FREE (0) needs no purchase.
 */
enum class UseLevelStatus {
    FREE,
    PAY
}
