/*
 * Sound effect record with nullable address, cover, name and id, plus a mutable favorite flag
 * defaulting to false; it is Java-Serializable.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class SoundEffect(
    var soundAddress: String? = null,
    var soundCover: String? = null,
    var soundName: String? = null,
    var id: String? = null,
    var isFavorite: Boolean = false
) : Serializable
