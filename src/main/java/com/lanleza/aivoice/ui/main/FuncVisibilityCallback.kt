/*
 * Applies a config's function map to the main screen by showing or hiding views according to
 * string keys, and logs any error from the map or the binding.
 */
package com.lanleza.aivoice.ui.main

import android.view.View
import com.lanleza.aivoice.data.AppShowConfig
import logging.ErrorLogger

class FuncVisibilityCallback(
    private val activity: MainActivity,
) : (AppShowConfig) -> Unit {
    override fun invoke(config: AppShowConfig) {
        try {
            applyFuncVisibility(config)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun applyFuncVisibility(config: AppShowConfig) {
        val map = config.funcMap
        // With a null map no view changes. A key that is absent or false hides its views, so only
        // an explicit true shows them.
        if (map != null) {
            // Key "3" drives both imageView and viewMiddle, while key "4" drives tabThree alone.
            activity.requireBinding().imageView.visibility =
                if (map["3"] == true) View.VISIBLE else View.GONE
            activity.requireBinding().viewMiddle.visibility =
                if (map["3"] == true) View.VISIBLE else View.GONE
            activity.requireBinding().tabThree.visibility =
                if (map["4"] == true) View.VISIBLE else View.GONE
        }
    }
}
