/*
 * Wires the two buttons of a draft-deletion dialog. Confirm removes the draft through DraftLogic,
 * closes the dialog and drops the draft from the list adapter, then updates the owning fragment's
 * empty state and title count. Cancel only closes the dialog. onViewCreated hands the binding to
 * bindDialogButtons, whose listeners call the companion's handlers with the draft, adapter and
 * fragment captured at construction. Each step catches and logs its own exceptions instead of
 * propagating them.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Dialog
import android.view.View
import app.databinding.DialogTemplateDraftDeleteBinding
import com.norretor.base.BaseDialog
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class DeleteDraftDialogCallback(
    private val draft: TemplateDraft,
    private val adapter: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
    private val fragment: VideoClipRecordListFragment
) : BaseDialog.OnCreateViewListener<DialogTemplateDraftDeleteBinding> {

    override fun onViewCreated(binding: DialogTemplateDraftDeleteBinding, dialog: Dialog) {
        try {
            bindDialogButtons(binding, dialog)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindDialogButtons(dialogBinding: DialogTemplateDraftDeleteBinding, dialog: Dialog) {
        try {
            dialogBinding.run {
                confirmButton.setOnClickListener { view -> onDeleteClick(draft, dialog, adapter, fragment, view) }
                cancelButton.setOnClickListener { view -> onCancelClick(dialog, view) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {

        private fun onDeleteClick(
            draft: TemplateDraft,
            dialog: Dialog,
            adapter: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
            fragment: VideoClipRecordListFragment,
            view: View,
        ) {
            try {
                // Tracking runs before the debounce check, so a click that is then blocked is
                // still recorded.
                ViewClickTracker.track(view)
                if (ClickDebouncer.shouldBlock(view)) return
                run {
                    DraftLogic.deleteDraft(draft)
                    dialog.dismiss()
                    // The draft is removed from the adapter's own list, and that same list is
                    // passed back to setItems; with one draft left, the count drops to 0 and the
                    // empty view is shown.
                    adapter.getItems().remove(draft)
                    adapter.setItems(adapter.getItems())
                    if (adapter.getItemCount2() <= 0) fragment.showNoData()
                    fragment.refreshTitleNumber()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onCancelClick(dialog: Dialog, view: View) {
            try {
                ViewClickTracker.track(view)
                if (ClickDebouncer.shouldBlock(view)) return
                run {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
