/*
 * Holds one subtitle cue: text shown between startTime and endTime, both Longs defaulting to 0.
 */
package com.lanleza.aivoice.data

data class SRTItem(
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val text: String? = null
)
