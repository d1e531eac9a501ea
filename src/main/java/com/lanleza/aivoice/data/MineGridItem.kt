package com.lanleza.aivoice.data

import annotations.ResId

/**
 * icon must hold a resource id; click receives a string from its caller.
 */
data class MineGridItem(
    @ResId
    var icon: Int,
    var text: String,
    var click: (String) -> Unit
)
