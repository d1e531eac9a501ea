/*
 * Mutable payment outcome: order id, amount, numeric status and optional status text, all
 * defaulted.
 */
package com.lanleza.aivoice.data

data class PayResult(
    var orderId: Long = 0,
    var payAmount: Int = 0,
    var status: Int = 0,
    var statusName: String? = null
)
