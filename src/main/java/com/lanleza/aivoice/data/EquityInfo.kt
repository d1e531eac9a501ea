/*
 * Carries two nullable image URL strings, both null by default, so either may be absent.
 */
package com.lanleza.aivoice.data

data class EquityInfo(
    val imgUrl: String? = null,
    val reviewImgUrl: String? = null
)
