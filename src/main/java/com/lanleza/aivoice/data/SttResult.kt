/*
 * Holds a status string plus nullable SttFile list; both fields default to null.
 */
package com.lanleza.aivoice.data

data class SttResult(
    val status: String? = null,
    val file: List<SttFile>? = null
)
