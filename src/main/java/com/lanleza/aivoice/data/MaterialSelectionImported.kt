/*
 * Pairs a picked LocalMedia item with its duration, which is kept as text rather than a number.
 */
package com.lanleza.aivoice.data

import com.luck.picture.lib.entity.LocalMedia

data class MaterialSelectionImported(
    var item: LocalMedia? = null,
    var materialDuration: String = ""
)
