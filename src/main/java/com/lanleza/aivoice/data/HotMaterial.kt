/*
 * Mutable material record; every property has a default, allowing no-argument construction.
 */
package com.lanleza.aivoice.data

data class HotMaterial(
    var coverUrl: String? = null,
    var duration: Long = 0,
    var fileUrl: String? = null,
    var id: String? = null,
    var title: String? = null,
    var type: Int = 0
)
