/*
 * Opens a home item's link. "videoEdit" starts EditMainActivity through ActivityTracker, and any
 * other link opens in a web view from the fragment. In both cases the click is then tracked by the
 * item's name.
 */
package com.lanleza.aivoice.ui.main.home

import tracker.ActivityTracker
import logging.ErrorLogger
import com.veltatix.myvideo.activity.EditMainActivity
import com.lanleza.aivoice.data.HomeItem
import com.lanleza.aivoice.utils.expandfun.NavKt

internal class SoundCallback(private val item: HomeItem, private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        try {
            if ("videoEdit" == item.getLinkUrl()) ActivityTracker.getInstance().startActivity(fragment.activity, EditMainActivity::class.java)
            else with(NavKt) { fragment.startWebViewFromFragment(item.getLinkUrl()) }
            fragment.trackChipClick(item.getName().toString())
        } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
