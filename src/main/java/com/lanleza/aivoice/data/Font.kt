/*
 * Mutable font entry with address, cover, name and id, all null by default; implementing
 * Serializable lets it go through Java serialization.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class Font(
    var fontAddress: String ?= null,
    var fontCover: String ?= null,
    var fontName: String ?= null,
    var id: String ?= null,
): Serializable
