/*
 * Mutable holder pairing nullable text with an isUnfold flag, which starts out folded.
 */
package com.lanleza.aivoice.data

data class VoiceSiftDataExpand(
    var text: String? = null,
    var isUnfold: Boolean = false // 是否展开
)
