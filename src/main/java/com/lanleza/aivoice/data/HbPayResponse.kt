/*
 * Holds an optional list of HbPeriodPayDetail entries, which defaults to null, and a summarize
 * text, which starts as an empty string rather than null.
 */
package com.lanleza.aivoice.data

data class HbPayResponse(
    var hbPeriodPayDetails: List<HbPeriodPayDetail>? = null,
    var summarize: String?= ""
)
