package com.norretor.commonutil

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * Gray mode for a whole page: the view is drawn through a hardware layer whose colour filter has
 * the given saturation (0 draws it in grayscale, 1 in its normal colours).
 */
object GrayModeUtil {
    fun setGrayMode(view: View, saturation: Int) {
        val matrix = ColorMatrix()
        matrix.setSaturation(saturation.toFloat())
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
