/*
 * Mutable data holder combining sort, status, result text, a URL and an optional list of
 * AliVideoReviewFailInfo entries; every field has a default of zero or null.
 */
package com.lanleza.aivoice.data

data class AliVideoReviewResult(

		var sort: Int = 0,

		var status: Int = 0,

		var result: String? = null,

		var url: String? = null,

		var frameList: List<AliVideoReviewFailInfo>? = null
)
