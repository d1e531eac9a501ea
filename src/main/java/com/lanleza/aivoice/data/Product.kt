/*
 * Immutable value holder for one product, in which every property has a default so Product() can
 * be built with no arguments, and data-class equality and copy() cover all of its fields.
 */
package com.lanleza.aivoice.data

/**
 * Prices and counts are nullable Strings, while status and type codes are Ints defaulting to 0, so
 * an absent code reads as 0, not null.
 */
data class Product(
    val dayPrice: String? = null,
    val description: String? = null,
    val discount: String? = null,
    val discountPrice: String? = null,
    val distributionStatus: Int = 0,
    val equityInfo: EquityInfo? = null,
    val goodsType: Int = 0,
    val id: String? = null,
    val imgUrl: String? = null,
    val name: String? = null,
    val orderNum: Int = 0,
    val originPrice: String? = null,
    val payPrice: String? = null,
    val payType: Int = 0,
    val price: String? = null,
    val protocol: String? = null,
    val protocolName: String? = null,
    val secondName: String? = null,
    val shelfStatus: Int = 0,
    val showDiscount: Boolean = false,
    val validUseTime: String? = null,
    val wordsCount: String? = null
)
