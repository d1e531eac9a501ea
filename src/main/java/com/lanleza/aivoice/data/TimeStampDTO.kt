/*
 * Same four zero-defaulted Long fields as SttRequestItem, plus a nullable SRTItem list.
 */
package com.lanleza.aivoice.data

data class TimeStampDTO(
    val retInp: Long = 0,
    val retOut: Long = 0,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val srtList: List<SRTItem>? = null
)
