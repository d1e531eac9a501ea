/*
 * Dictionary entry with a code, a numeric id, a name and optional VoiceSiftDataExpand details.
 */
package com.lanleza.aivoice.data

data class VoiceDictItem (
    var code: String? = null,
    var id: Long = 0,
    var name: String? = null,
    var voiceSiftDataExpand: VoiceSiftDataExpand? = null
)
