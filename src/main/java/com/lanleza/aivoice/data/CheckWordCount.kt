/*
 * Word-count check: the audio word count, whether it is enough, and a product name.
 */
package com.lanleza.aivoice.data

data class CheckWordCount(
    val audioWordCount: Int = 0,
    val ifEnough: Boolean = false,
    val productName: String? = null
)
