/*
 * Holds one sentence's text with start and end indexes and begin and end times, all defaulting to
 * zero.
 */
package com.lanleza.aivoice.data

data class SentenceTodo(
    val beginTime: Long = 0,
    val endIndex: Int = 0,
    val endTime: Long = 0,
    val startIndex: Int = 0,
    val text: String? = null
)
