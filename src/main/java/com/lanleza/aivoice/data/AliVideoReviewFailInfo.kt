/*
 * Mutable data holder pairing an integer offset, defaulting to zero, with a nullable URL.
 */
package com.lanleza.aivoice.data

data class AliVideoReviewFailInfo(

		var offset: Int = 0,

		var url: String? = null)
