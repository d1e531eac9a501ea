/*
 * Handles a tool item click. It opens the video editor or a web page, depending on the item's
 * link, and then reports the click through the fragment.
 */
package com.lanleza.aivoice.ui.main.tool

import tracker.ActivityTracker
import logging.ErrorLogger
import com.lanleza.aivoice.utils.expandfun.NavKt.startWebViewFromFragment
import com.veltatix.myvideo.activity.EditMainActivity
import com.lanleza.aivoice.data.ToolItem

/*
 * 工具点击的点击事件
 */
class ToolItemCallback(private val item: ToolItem, private val fragment: ToolFragment) :
    () -> Unit {
    override fun invoke() {
        try {
            // Only the exact string "videoEdit" opens EditMainActivity. Any other linkUrl is
            // treated as a web address.
            if ("videoEdit" == item.linkUrl) {
                ActivityTracker.instance().startActivity(fragment.activity, EditMainActivity::class.java)
            } else {
                fragment.startWebViewFromFragment(item.linkUrl)
            }
            // A null name is reported as "null". If navigation throws, this report is skipped.
            fragment.reportToolClick(item.name.toString())
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
