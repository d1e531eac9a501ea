/*
 * Pairs a page string with a parameters string, both null unless set.
 */
package com.lanleza.aivoice.data

data class RouterData(
    var page: String? = null,
    var parameters: String? = null,
)
