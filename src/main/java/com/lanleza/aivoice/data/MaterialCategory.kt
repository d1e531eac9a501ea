/*
 * Category record whose sortNum defaults to zero when not given at construction.
 */
package com.lanleza.aivoice.data

data class MaterialCategory(
    var categoryId: String? = null,
    var name: String? = null,
    var sortNum: Int = 0
)
