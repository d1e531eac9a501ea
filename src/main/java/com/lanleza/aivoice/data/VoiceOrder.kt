/*
 * Keeps a list of order items together with the checked one, which checkDefault recomputes from
 * the list.
 */
package com.lanleza.aivoice.data

data class VoiceOrder(

    var list: List<VoiceOrderItem>? = null,
    var voiceOrderDataCheckedItem: VoiceOrderItem? = null

) {

    /**
     * Checks the first item, so a list of [A, B] checks A. A null or empty list clears the checked
     * item to null.
     */
    fun checkDefault() {
        list.let {
            if (it != null && it.isNotEmpty()) {
                voiceOrderDataCheckedItem = it[0]
            } else {
                voiceOrderDataCheckedItem = null
            }
        }

    }
}
