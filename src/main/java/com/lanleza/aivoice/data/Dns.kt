/*
 * Serializable config holding one nullable switch, false when no value is given.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class Dns(
    var switch: Boolean?= false,//网络开关，默认关闭,
) : Serializable
