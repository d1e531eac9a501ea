/*
 * Holds a record's content text, mp3 URL, id and SentenceTodo list; every field is nullable and
 * defaults to null.
 */
package com.lanleza.aivoice.data

data class EditDubRecordDetail(
    val content: String? = null,
    val mp3Url: String? = null,
    val recordId: String? = null,
    val subtitleList: List<SentenceTodo>? = null
)
