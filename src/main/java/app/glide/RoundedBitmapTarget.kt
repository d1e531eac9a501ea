package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import graphics.RoundedDrawableFactory
import logging.ErrorLogger
import target.BitmapViewTarget

/**
 * Shows the loaded bitmap as a rounded drawable in the given ImageView.
 */
class RoundedBitmapTarget (private val imageView: ImageView, private val context: Context) : BitmapViewTarget<Bitmap?>(imageView){
    override fun setResource(resource: Bitmap?) {
        try {
            val roundedDrawable =
                RoundedDrawableFactory.create(context.resources, resource)
            // The 8f radius is passed as is and is not converted from dp.
            roundedDrawable.setCornerRadius(8f) // 设置圆角半径
            imageView.setImageDrawable(roundedDrawable)
        } catch (e: Exception) {
            // On failure the view keeps whatever it showed before.
            ErrorLogger.log(e)
        }
    }

}
