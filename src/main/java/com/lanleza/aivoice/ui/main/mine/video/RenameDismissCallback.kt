/*
 * Once the rename dialog closes, schedules through ScopeUtils.doInMainThread, with a delay
 * argument of 150, a status bar refresh for the fragment's activity. The refresh is skipped when
 * the fragment has no activity at that moment.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.galrevex.utils.ScopeUtils
import com.norretor.base.BaseDialog
import com.norretor.commonutil.StatusBarHelper
import logging.ErrorLogger

/**
 * 重命名对话框关闭回调
 */
class RenameDismissCallback(
    private val fragment: VideoClipRecordListRemoteFragment
) : BaseDialog.DismissCallback {

    override fun onDismiss() {
        try {
            ScopeUtils.doInMainThread(150L) {
                try {
                    fragment.activity?.let { context ->
                        StatusBarHelper.refresh(context)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
