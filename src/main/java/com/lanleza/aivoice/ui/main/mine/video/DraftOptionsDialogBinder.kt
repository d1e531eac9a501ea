/*
 * Binds the upload, rename, delete and close actions of the more-operations dialog for one draft.
 * Each handler first records the click with ViewClickTracker, drops clicks that ClickDebouncer
 * flags, then opens a follow-up dialog and dismisses this one. The upload action reads the
 * fragment's selectedIds, remoteIds and remoteCount to decide whether an upload may start. Rename
 * and delete each build a BaseDialog whose callback receives this draft.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Activity
import android.app.Dialog
import density.DensityUtil2
import app.databinding.DialogTemplateDraftMoreOperationBinding
import com.norretor.base.BaseDialog
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.commonutil.ScreenUtils
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.TemplateDraft
import com.galrevex.utils.DialogUtil
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class DraftOptionsDialogBinder(
        private val fragment: VideoClipRecordListFragment,
        private val draft: TemplateDraft,
        private val delegate: TemplateDraftViewDelegate,
) : BaseDialog.OnCreateViewListener<DialogTemplateDraftMoreOperationBinding> {
    override fun onViewCreated(binding: DialogTemplateDraftMoreOperationBinding, dialog: Dialog) {
        try {
            bindDialogViews(binding, dialog)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    private fun bindDialogViews(dialogBinding: DialogTemplateDraftMoreOperationBinding, dialogOperation: Dialog) {
        try {
            // The alpha is set once when the views are bound and does not follow later changes in
            // the fragment's sets. The dimming is only visual, because the click handler below
            // explains why the upload is blocked.
            if (draft.id in fragment.selectedIds || draft.id in fragment.remoteIds) {
                dialogBinding.uploadLayout.alpha = 0.5f
            } else {
                dialogBinding.uploadLayout.alpha = 1f
            }

            //上传草稿
            dialogBinding.uploadLayout.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.shouldIgnore(it)) return@setOnClickListener

                    // Checks run in this order: upload in progress, then already uploaded, then
                    // cloud quota. Each check shows its own toast.
                    if (draft.id in fragment.selectedIds) {
                        // Inside the lambda, this refers to the binder, so the toast is anchored
                        // on the binder object rather than on the delegate.
                        ToastUtil.showShortToastOnObject(this, "视频正在上传中，请稍后")
                        return@setOnClickListener
                    }
                    if (draft.id in fragment.remoteIds) {
                        ToastUtil.showShortToastOnObject(this, "已上传云端")
                        return@setOnClickListener
                    }
                    // With 49 drafts already in the cloud an upload may start, but at 50 it is
                    // refused.
                    if (fragment.remoteCount >= 50) {
                        ToastUtil.showShortToastOnObject(this, "云端视频已经到达上限，请删除后再上传")
                        return@setOnClickListener
                    }

                    DialogUtil.showDraftTipDialog(
                            delegate.getContext() as? Activity,
                            "上传云端后，可在不同设备上编辑模板，但上传需要几分钟时间，是否确认上传？","确认上传", "暂不上传", MaterialCollector(draft,fragment,delegate), EmptyAction)
                    // This dialog closes as soon as the tip is shown, whichever choice the user
                    // makes.
                    dialogOperation.dismiss()
                } catch (e: Exception) { ErrorLogger.log(e) }
            }
            //修改草稿
            dialogBinding.renameLayout.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.shouldIgnore(it)) return@setOnClickListener
                    BaseDialog(
                            fragment.activity,
                            R.layout.dialog_modify_template_draft_name,RenameDialogCallback(draft,fragment,delegate)
                    ).apply {
                        // The width is the shorter screen side minus 72dp. On a 1080×2340 screen
                        // at density 3 that gives 1080 − 216 = 864 px, in portrait or landscape.
                        setWidth(minOf(
                                ScreenUtils.getScreenWidth(),
                                ScreenUtils.getScreenHeight()
                        ) - DensityUtil2.dp2px(72f))
                        // Only the rename dialog gets a dismiss listener on the fragment. The
                        // delete dialog below has none.
                        setDismissCallback(DismissListener(fragment))
                        setAnimationStyle(0)
                    }.show()
                    dialogOperation.dismiss()
                } catch (e: Exception) { ErrorLogger.log(e) }
            }
            //删除草稿
            dialogBinding.deleteLayout.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.shouldIgnore(it)) return@setOnClickListener
                    BaseDialog(
                            fragment.activity,
                            R.layout.dialog_template_draft_delete,DeleteDraftDialogCallback(draft,delegate,fragment)).apply {
                        setWidth(minOf(
                                ScreenUtils.getScreenWidth(),
                                ScreenUtils.getScreenHeight()
                        ) - DensityUtil2.dp2px(72f))
                        setAnimationStyle(0)
                    }.show()
                    dialogOperation.dismiss()
                } catch (e: Exception) { ErrorLogger.log(e) }
            }
            // Close only dismisses the dialog and starts no follow-up action.
            dialogBinding.closeButton.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.shouldIgnore(it)) return@setOnClickListener
                    dialogOperation.dismiss()
                } catch (e: Exception) { ErrorLogger.log(e) }
            }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
