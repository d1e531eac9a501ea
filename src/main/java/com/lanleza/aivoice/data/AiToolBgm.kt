/*
 * Serializable record for one background-music track: address, cover, name, duration, id.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class AiToolBgm(
    var bgmAddress:String? = null,
    var bgmCover:String? = null,
    var bgmName:String? = null,
    var duration:String? = null,
    var id:String? = null,
) : Serializable
