/*
 * Wires the confirm and cancel buttons of a draft delete dialog for one remote draft item. Confirm
 * sends a request carrying the item's id. Once the request reports success, it closes the dialog,
 * removes the item from the adapter's list, shows the fragment's empty state when nothing is left
 * and refreshes its title count. Cancel only closes the dialog. Both clicks pass through the click
 * tracker and the debouncer first, and each handler logs exceptions instead of throwing them.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Dialog
import android.view.View
import app.databinding.DialogTemplateDraftDeleteBinding
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.data.DraftRemoteDataItem
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * 删除对话框创建监听器
 */
class DeleteDialogListener(
    private val item: DraftRemoteDataItem,
    private val adapter: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
    private val fragment: VideoClipRecordListRemoteFragment
) : BaseDialog.OnCreateViewListener<DialogTemplateDraftDeleteBinding> {

    override fun onViewCreated(
        viewBinding: DialogTemplateDraftDeleteBinding,
        dialog: Dialog
    ) {
        try {
            // The lambdas capture the constructor's item, adapter and fragment, so each listener
            // instance acts on exactly one draft.
            viewBinding.confirmButton.setOnClickListener { onDeleteClick(item, dialog, adapter, fragment, it) }
            viewBinding.cancelButton.setOnClickListener { onCancelClick(dialog, it) }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onDeleteClick(
        item: DraftRemoteDataItem,
        dialog: Dialog,
        adapter: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
        fragment: VideoClipRecordListRemoteFragment,
        it: View
    ) {
        try {
            ViewClickTracker.aspectCheck(it)
            // A rapid repeat tap returns here before any request is built, so a double tap cannot
            // send two delete requests.
            if (ClickDebouncer.isFastClick(it)) {
                return
            }
            AutoRequest.configureParams {
                try {
                    put("id", item.id ?: "")
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }.fetchBooleanResult({
                try {
                    dialog.dismiss()
                    // The item leaves the adapter's own list only after the server confirms, and
                    // that same list is then handed back to setItems so the adapter redraws.
                    adapter.getItems().remove(item)
                    adapter.setItems(adapter.getItems())
                    // An empty list switches the fragment to its no-data view, while the title
                    // count is refreshed in every success case.
                    if (adapter.getItemCount2() <= 0) {
                        fragment.showNoData()
                    }
                    fragment.refreshTitleNumber()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onCancelClick(dialog: Dialog, it: View) {
        try {
            ViewClickTracker.aspectCheck(it)
            if (ClickDebouncer.isFastClick(it)) {
                return
            }
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
