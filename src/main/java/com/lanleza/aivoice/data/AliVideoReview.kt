/*
 * Mutable data holder for one video to review: a sort number, a nullable task id and a nullable
 * URL, with defaults of zero and null.
 */
package com.lanleza.aivoice.data

data class AliVideoReview(

		var sort: Int = 0,

		var taskId: String? = null,

		/**
		 * 审核的视频地址
		 */
		var url: String? = null
)
