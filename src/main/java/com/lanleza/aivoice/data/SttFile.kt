/*
 * Pairs a file link and task id with a nullable list of TimeStampDTO entries.
 */
package com.lanleza.aivoice.data

data class SttFile(
    val fileLink: String? = null,
    val taskId: String? = null,
    val timeStampDTO: List<TimeStampDTO>? = null
)
