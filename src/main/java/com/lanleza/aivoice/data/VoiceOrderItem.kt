/*
 * Pairs an integer type, default 0, with an optional name for one entry of a VoiceOrder list.
 */
package com.lanleza.aivoice.data

data class VoiceOrderItem(

    var type: Int = 0,
    var name: String? = null

)
