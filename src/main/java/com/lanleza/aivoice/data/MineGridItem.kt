/*
 * Bundles a drawable icon, label text and a string-taking click callback.
 */
package com.lanleza.aivoice.data

import androidx.annotation.DrawableRes

data class MineGridItem(
    @DrawableRes
    var icon: Int,
    var text: String,
    var click: (String) -> Unit
)
