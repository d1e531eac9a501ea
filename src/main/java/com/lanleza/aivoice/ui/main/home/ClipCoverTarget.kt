package com.lanleza.aivoice.ui.main.home

import A3.BaseSubscriber
import B3.ClipFxUtils
import android.graphics.drawable.Drawable
import logging.ErrorLogger
import app.databinding.ItemHomeHotClipBinding
import w3.AnimatedDrawable

class ClipCoverTarget(private val binding: ItemHomeHotClipBinding) : BaseSubscriber<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: ClipFxUtils<in Drawable>?) {
        try {
            // Posted so the parent is measured first; before layout measuredWidth can be 0.
            binding.clipParent.post { applyClipHeight(binding, resource) }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    companion object {
        private fun applyClipHeight(binding: ItemHomeHotClipBinding, drawable: Drawable) {
            try {
                val lp = binding.clipParent.layoutParams
                // A 9:16 box: 360 px wide gives 640 px high, with integer division truncating.
                lp.height = binding.clipParent.measuredWidth * 16 / 9
                binding.clipParent.layoutParams = lp
                binding.clipImage.setImageDrawable(drawable)
                // Animated covers only play once started.
                if (drawable is AnimatedDrawable) drawable.start()
            } catch (e: Exception) { ErrorLogger.log(e) }
        }
    }
}
