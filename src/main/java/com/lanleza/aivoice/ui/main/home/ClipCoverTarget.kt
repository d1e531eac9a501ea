/*
 * Glide target for a hot-clip cover. When the image arrives, it posts a step to the clip's parent
 * that sets the parent's height from its width, shows the image, and starts it if it is a GIF.
 * Clearing stops any running GIF and restores the placeholder.
 */
package com.lanleza.aivoice.ui.main.home

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Drawable
import logging.ErrorLogger
import app.databinding.ItemHomeHotClipBinding
import com.bumptech.glide.load.resource.gif.GifDrawable

class ClipCoverTarget(private val binding: ItemHomeHotClipBinding) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            binding.clipParent.post { applyClipHeight(binding, resource) }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        (binding.clipImage.drawable as? GifDrawable)?.stop()
        binding.clipImage.setImageDrawable(placeholder)
    }

    companion object {
        private fun applyClipHeight(binding: ItemHomeHotClipBinding, drawable: Drawable) {
            try {
                val lp = binding.clipParent.layoutParams
                // Multiplying before dividing keeps integer precision: a measured width of 900 px
                // gives 900*16/9 = 1600 px, and an unmeasured width of 0 gives a height of 0.
                lp.height = binding.clipParent.measuredWidth * 16 / 9
                binding.clipParent.layoutParams = lp
                binding.clipImage.setImageDrawable(drawable)
                if (drawable is GifDrawable) drawable.start()
            } catch (e: Exception) { ErrorLogger.log(e) }
        }
    }
}
