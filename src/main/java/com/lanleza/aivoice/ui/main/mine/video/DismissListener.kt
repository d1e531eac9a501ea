/*
 * After a dialog closes, schedules a short delayed task on the main thread that resets the status
 * bar of the fragment's activity, and skips it when the fragment has no activity.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.galrevex.utils.ScopeUtils
import com.norretor.base.BaseDialog
import com.norretor.commonutil.StatusBarHelper
import logging.ErrorLogger

class DismissListener(private val fragment: VideoClipRecordListFragment) : BaseDialog.DismissCallback {

    override fun onDismiss() {
        try {
            ScopeUtils.doInMainThread(150) {
                try {
                    fragment.activity?.let { StatusBarHelper.resetStatusBar(it) }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
