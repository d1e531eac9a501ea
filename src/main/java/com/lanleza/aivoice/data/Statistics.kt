/*
 * Serializable holder of one nullable Boolean switch, false by default, null only when assigned.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class Statistics(
    var switch: Boolean? = false,
) : Serializable
