/*
 * Result of an audio task: its audio URL, sentence lists, and status.
 */
package com.lanleza.aivoice.data

data class AudioTaskResult(
    val audioUrl: String? = null,
    val sentences: List<Any?>? = null,
    val sentencesTodo: List<SentenceTodo?>? = null,
    val taskStatus: Int = 0
)
