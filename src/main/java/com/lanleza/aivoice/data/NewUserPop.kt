/*
 * Pairs an integer isPop flag with an optional config, null by default.
 */
package com.lanleza.aivoice.data

data class NewUserPop(
    var isPop: Int=0,
    var data : NewUserPopConfig? = null,
)
