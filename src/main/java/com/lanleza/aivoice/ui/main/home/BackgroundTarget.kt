/*
 * Glide target that makes a loaded drawable the background of the given RelativeLayout, logging
 * any exception thrown while it is set.
 */
package com.lanleza.aivoice.ui.main.home

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import logging.ErrorLogger

class BackgroundTarget(private val layout: RelativeLayout) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try { layout.background = resource } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Nothing is undone when the load is cleared, so the last drawable stays as the background.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
