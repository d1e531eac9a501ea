/*
 * Search input that pairs an integer type with an optional description.
 */
package com.lanleza.aivoice.data

data class VideoSearch (
    var type: Int = 0,
    var desc: String? = null
)
