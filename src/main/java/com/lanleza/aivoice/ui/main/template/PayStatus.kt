package com.lanleza.aivoice.ui.main.template

/**
 * Status of an order in a pay result (PayResult.status). Only HAVED_PAY counts as paid.
 */
enum class PayStatus(val value: Int) {
    NOT_PAY(0),
    HAVED_PAY(1)
}
