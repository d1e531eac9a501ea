/*
 * Request body pairing a file link with SttRequestItem ranges; both fields are nullable.
 */
package com.lanleza.aivoice.data

data class SttRequest(
    val fileLink: String? = null,
    val timeStampDTO: List<SttRequestItem>? = null
)
