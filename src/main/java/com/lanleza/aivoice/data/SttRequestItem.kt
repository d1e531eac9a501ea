/*
 * Four Long values (start, end, retInp, retOut), each defaulting to zero when omitted.
 */
package com.lanleza.aivoice.data

data class SttRequestItem(
    val startTime: Long = 0,
    val endTime: Long = 0,
    val retInp: Long = 0,
    val retOut: Long = 0
)
