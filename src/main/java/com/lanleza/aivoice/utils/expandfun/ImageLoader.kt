/*
 * Loads images into ImageViews with Glide from a URL, a drawable resource or a Uri. The load is
 * skipped when the given context is null, finishing or destroyed. Each loader casts the context to
 * FragmentActivity, so any other Context throws, the catch logs it and no load starts. One
 * placeholder resource serves as both the loading and the error image.
 */
package com.lanleza.aivoice.utils.expandfun

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import logging.ErrorLogger

object ImageLoader {
    // 判断Activity状态
    fun isActivityInvalid(activity: Activity?): Boolean {
        // True for null, finishing or destroyed activities; the loaders start a request only when
        // this is false.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    /**
     * 加载网络URL图片（适用于Activity/Fragment上下文）
     */
    fun ImageView.loadImage(context: Context?, url: String?, placeHolder: Int = 0) {
        try {
            // 执行加载逻辑
            if (context != null && !isActivityInvalid(context as FragmentActivity)) {
                // The request is tied to this ImageView, and the image is center-cropped. A null
                // url is passed on as an empty string.
                Glide.with(this)
                    .load(url ?: "")
                    .apply(
                        RequestOptions.centerCropTransform()
                            .error(placeHolder)
                            .placeholder(placeHolder)
                    )
                    .into(this)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 加载本地资源图片（适用于Activity/Fragment上下文）
     */
    fun ImageView.loadResource(context: Context?, resId: Int, placeHolder: Int = 0) {
        try {
            // 执行加载逻辑
            if (context != null && !isActivityInvalid(context as FragmentActivity)) {
                // Unlike loadImage, this applies no center crop, and the disk cache is turned off
                // for the request.
                Glide.with(this)
                    .load(resId)
                    .apply(
                        RequestOptions()
                            .error(placeHolder)
                            .placeholder(placeHolder)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(this)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 加载Uri资源图片（适用于Activity/Fragment上下文）
     */
    fun ImageView.loadUri(context: Context?, uri: Uri?, placeHolder: Int = 0) {
        try {
            // 执行加载逻辑
            if (context != null && !isActivityInvalid(context as FragmentActivity)) {
                // Same as loadResource but without the disk-cache setting. A null Uri is passed on
                // as an empty string.
                Glide.with(this)
                    .load(uri ?: "")
                    .apply(
                        RequestOptions()
                            .error(placeHolder)
                            .placeholder(placeHolder)
                    )
                    .into(this)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 加载网络URL图片（使用传入的Activity作为Glide上下文）
     */
    fun ImageView.loadImageForActivity(
        context: Context?,
        url: String?,
        placeHolder: Int = 0
    ) {
        try {
            // 执行加载逻辑
            if (context != null && !isActivityInvalid(context as FragmentActivity)) {
                // Unlike loadImage, the request is tied to the activity rather than the view, and
                // no crop transform is applied.
                Glide.with(context as FragmentActivity)
                    .load(url ?: "")
                    .apply(
                        RequestOptions()
                            .error(placeHolder)
                            .placeholder(placeHolder)
                    )
                    .into(this)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


}
