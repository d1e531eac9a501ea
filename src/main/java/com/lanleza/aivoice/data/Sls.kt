/*
 * A serializable holder for one optional on/off flag, false by default.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class Sls(
    var switch: Boolean? = false
) : Serializable
