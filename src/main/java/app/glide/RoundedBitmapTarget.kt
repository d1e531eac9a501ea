/*
 * A Glide target that wraps each decoded bitmap in a RoundedBitmapDrawable with an 8-pixel corner
 * radius and shows it in the ImageView, in place of BitmapImageViewTarget's plain bitmap;
 * loadAlbumCover uses it.
 */
package app.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import logging.ErrorLogger
import com.bumptech.glide.request.target.BitmapImageViewTarget

class RoundedBitmapTarget (private val imageView: ImageView, private val context: Context) : BitmapImageViewTarget(imageView){
    override fun setResource(resource: Bitmap?) {
        try {
            // The context's resources give the drawable the screen density, so the bitmap is
            // scaled the same way the ImageView would scale it.
            val roundedDrawable =
                RoundedBitmapDrawableFactory.create(context.resources, resource)
            roundedDrawable.setCornerRadius(8f) // 设置圆角半径
            imageView.setImageDrawable(roundedDrawable)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
