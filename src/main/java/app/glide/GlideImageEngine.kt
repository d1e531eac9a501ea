/*
 * Implements the picture selector's ImageEngine by loading through Glide, and wraps every method
 * in a try so that failures are logged by ErrorLogger instead of crashing. The album-cover, grid
 * and sized loads first ask canLoad whether the Context still belongs to a live Activity, and
 * return silently if not, because Glide.with throws for a destroyed Activity. Album covers load as
 * bitmaps into RoundedBitmapTarget to get rounded corners. The three-argument loadImage hands off
 * to ImageLoader's extension and skips the canLoad check.
 */
package app.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import logging.ErrorLogger

object GlideImageEngine : ImageEngine {

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        try {
            if (!canLoad(context)) return
            // The override asks for 180x180, and sizeMultiplier 0.5 halves that, so the cover is
            // decoded at about 90x90 before RoundedBitmapTarget rounds it.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .sizeMultiplier(0.5f).placeholder(R.drawable.ps_image_placeholder)
                .into(RoundedBitmapTarget(imageView, context))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        try {
            if (!canLoad(context)) return
            Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        try {
            // Runs ImageLoader's loadImage extension on the ImageView, so any liveness checks and
            // sizing are left to ImageLoader.
            with(ImageLoader) { imageView.loadImage(context, url) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun pauseRequests(context: Context?) {
        try {
            // A null context makes !! throw, and the catch below logs it, so pausing never crashes
            // the caller; resumeRequests follows the same pattern.
            Glide.with(context!!).pauseRequests()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun resumeRequests(context: Context?) {
        try {
            Glide.with(context!!).resumeRequests()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, width: Int, height: Int){
        try{
            if(!canLoad(context)) return
            Glide.with(context).load(url).override(width, height).into(imageView)
        }catch (e: Exception){
            ErrorLogger.log(e)
        }
    }


    /**
     * 判断Context是否可以加载图片（所属Activity未被销毁）
     */
    fun canLoad(context: Context): Boolean {

        when {
            context is Activity -> {
                // 直接传入Activity的情况：检查是否已销毁
                return !isActivityGone(context)
            }
            // Covers wrappers around an Activity, but only one level of baseContext is unwrapped,
            // so an Activity wrapped twice falls through to true.
            context is ContextWrapper -> {
                // 传入ContextWrapper的情况：检查被包装的baseContext是否为有效Activity
                val baseContext = context.baseContext
                if (baseContext is Activity) {
                    return !isActivityGone(baseContext)
                }
                return true
            }else -> {
                // 其他Context：默认允许加载
                return true
            }
        }
    }


    /**
     * 检查Activity是否已销毁
     */
    fun isActivityGone(activity: Activity?): Boolean {
        // Null counts as gone, and isFinishing catches an Activity that has started finishing but
        // has not yet been destroyed.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
