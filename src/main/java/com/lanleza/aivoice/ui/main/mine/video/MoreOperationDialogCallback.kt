/*
 * Wires the buttons of the remote draft "more" bottom sheet once its view is created. The edit row
 * is dimmed to half opacity when the item is already downloading or downloaded, but it keeps its
 * listener and still starts a download. The other rows open a rename or delete dialog, or just
 * close the sheet. Every handler is tracked and debounced before acting, and closes the sheet when
 * it acts.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.DialogTemplateDraftMoreOperationRemoteBinding
import com.norretor.base.BaseDialog
import com.norretor.commonutil.ScreenUtils
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.DraftRemoteDataItem
import density.DensityUtil2
import kotlin.math.min
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * 更多操作弹窗回调
 */
class MoreOperationDialogCallback(
    private val fragment: VideoClipRecordListRemoteFragment,
    private val item: DraftRemoteDataItem,
    private val delegate: RemoteDraftItemDelegate
) : BaseDialog.OnCreateViewListener<ViewDataBinding> {

    override fun onViewCreated(binding: ViewDataBinding, dialog: Dialog) {
        try {
            // A binding of any other type throws ClassCastException here; it is caught below, so
            // no button gets wired.
            val dialogBinding = binding as DialogTemplateDraftMoreOperationRemoteBinding
            bindDialogButtons(dialogBinding, dialog)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    fun bindDialogButtons(dialogBinding: DialogTemplateDraftMoreOperationRemoteBinding, dialogOperation: Dialog) {
        if (item.id in fragment.downloadingIds || item.id in fragment.downloadedIds) {
            dialogBinding.editLayout.alpha = 0.5f
        } else {
            dialogBinding.editLayout.alpha = 1.0f
        }

        dialogBinding.editLayout.setOnClickListener { onConfirmClick(fragment, item, dialogOperation, it) }

        // The deleteLayout row opens the rename dialog, and the shareLayout row below opens the
        // delete dialog.
        dialogBinding.deleteLayout.setOnClickListener { onRenameClick(fragment, dialogOperation, item, it) }

        dialogBinding.shareLayout.setOnClickListener { onDeleteClick(fragment, dialogOperation, item, it) }

        dialogBinding.iconView.setOnClickListener { onCancelClick(dialogOperation, it) }
    }

    private fun onConfirmClick(fragment: VideoClipRecordListRemoteFragment, item: DraftRemoteDataItem, dialogOperation: Dialog, v: View) {
        try {
            // The click is tracked first, then ignored if ClickDebouncer flags it as too fast, so
            // a quick double tap does not start a second download.
            ViewClickTracker.track(v)
            if (!ClickDebouncer.isFastClick(v)) {
                fragment.downloadDraft(item)
                dialogOperation.dismiss()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    private fun onRenameClick(fragment: VideoClipRecordListRemoteFragment, dialogOperation: Dialog, item: DraftRemoteDataItem, v: View) {
        try {
            ViewClickTracker.track(v)
            if (!ClickDebouncer.isFastClick(v)) {
                val d = BaseDialog(
                    fragment.activity,
                    R.layout.dialog_modify_template_draft_name,
                    RenameDialogListener(item, fragment, delegate)
                )
                // The width is the shorter screen side minus 72 dp, so it fits in either
                // orientation; on a 1080×2340 px screen where 72 dp converts to 216 px, this gives
                // 1080 − 216 = 864 px.
                d.setWidth(min(ScreenUtils.screenWidth(), ScreenUtils.screenHeight()) - DensityUtil2.dp2px(72F))
                // Only the rename dialog gets a dismiss callback, built around the fragment.
                d.setDismissCallback(RenameDismissCallback(fragment))
                d.setAnimationStyle(0)
                d.show()
                // The sheet closes only after the new dialog is shown, and only when the click
                // passed the debounce check.
                dialogOperation.dismiss()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    private fun onDeleteClick(fragment: VideoClipRecordListRemoteFragment, dialogOperation: Dialog, item: DraftRemoteDataItem, v: View) {
        try {
            ViewClickTracker.track(v)
            if (!ClickDebouncer.isFastClick(v)) {
                val d = BaseDialog(
                    fragment.activity,
                    R.layout.dialog_template_draft_delete,
                    DeleteDialogListener(item, delegate, fragment)
                )
                d.setWidth(min(ScreenUtils.screenWidth(), ScreenUtils.screenHeight()) - DensityUtil2.dp2px(72F))
                d.setAnimationStyle(0)
                d.show()
                dialogOperation.dismiss()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    private fun onCancelClick(dialogOperation: Dialog, v: View) {
        try {
            ViewClickTracker.track(v)
            if (!ClickDebouncer.isFastClick(v)) {
                dialogOperation.dismiss()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
