/*
 * Ids returned when an audio job is created: record id and task id.
 */
package com.lanleza.aivoice.data

data class CreateAudioResult(
    val id: String? = null,
    val taskId: String? = null
)
