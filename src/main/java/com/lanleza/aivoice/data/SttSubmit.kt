/*
 * Wraps a single nullable taskId, the same field name SttFile carries.
 */
package com.lanleza.aivoice.data

data class SttSubmit(
    val taskId: String? = null
)
