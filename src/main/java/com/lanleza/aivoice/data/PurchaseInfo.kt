/*
 * Pairs a list of Product entries with purchase-level flags; products defaults to null, not an
 * empty list.
 */
package com.lanleza.aivoice.data

data class PurchaseInfo(
    val fromType: Int = 0,
    val isVip: Int = 0,
    val payOperateType: Int = 0,
    val payUseOriginalPrice: Boolean = false,
    val products: List<Product>? = null,
    val salesId: String? = null
)
