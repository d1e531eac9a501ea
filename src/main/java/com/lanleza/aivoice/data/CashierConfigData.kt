/*
 * Mutable config record; configCells stays null until set and enable starts false.
 */
package com.lanleza.aivoice.data

data class CashierConfigData(
    var businessCode: String? = "",
    var configCells: List<ConfigCell>? = null,
    var enable: Boolean = false,
    var productCode: String? = null
)
