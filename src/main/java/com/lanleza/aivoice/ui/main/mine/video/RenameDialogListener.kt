/*
 * Sets up a rename dialog for one remote draft. It fills the name field with the current name,
 * attaches a text watcher, binds confirm and cancel, and opens the soft keyboard after a delay.
 * Confirm sends the draft and the typed name in a request. Only on success does it write the new
 * name into the item, rebind the adapter and close the dialog. Cancel just closes it.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ModifyTemplateDraftNameDialogBinding
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.data.DraftRemoteDataItem
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * 重命名对话框创建监听器
 */
class RenameDialogListener(
    private val item: DraftRemoteDataItem,
    private val fragment: VideoClipRecordListRemoteFragment,
    private val adapter: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>
) : BaseDialog.OnCreateViewListener<ModifyTemplateDraftNameDialogBinding> {

    override fun onViewCreated(
        viewBinding: ModifyTemplateDraftNameDialogBinding,
        dialog: Dialog
    ) {
        try {
            // The watcher is attached before setText, so it also runs for the prefilled name and
            // not only for later edits.
            viewBinding.etName.addTextChangedListener(RenameTextWatcher(viewBinding, fragment))
            viewBinding.etName.setText(item.name)
            viewBinding.secondText.setOnClickListener { onConfirmClick(viewBinding, item, adapter, dialog, it) }
            viewBinding.firstText.setOnClickListener { onCancelClick(dialog, it) }
            // Focus and keyboard are posted 500 ms later on the field's message queue, so they run
            // after onViewCreated has returned.
            viewBinding.etName.postDelayed({ showKeyboard(viewBinding) }, 500)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onConfirmClick(
        viewBinding: ModifyTemplateDraftNameDialogBinding,
        item: DraftRemoteDataItem,
        adapter: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
        dialog: Dialog,
        it: View
    ) {
        try {
            ViewClickTracker.aspectCheck(it)
            if (ClickDebouncer.isFastClick(it)) {
                return
            }
            // When secondText is not in the selected state, the tap is ignored and no request is
            // sent, so this flag is the only gate on the typed name here.
            if (viewBinding.secondText.isSelected) {
                val name = viewBinding.etName.text.toString()
                AutoRequest.configureParams(
                    DraftIdNameParams(
                        item,
                        name
                    )
                ).fetchCheckEnabled({
                    try {
                        // The name is written into the item only inside the success callback.
                        // Passing the same list to setItems makes the adapter redraw the renamed
                        // row.
                        item.name = name
                        adapter.setItems(adapter.getItems())
                        dialog.dismiss()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                })
            }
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

    private fun showKeyboard(
        viewBinding: ModifyTemplateDraftNameDialogBinding
    ) {
        try {
            viewBinding.etName.requestFocus()
            val imm =
                viewBinding.etName.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(viewBinding.etName, 0)
            imm.toggleSoftInput(2, 1)
            // Moves the cursor to the end of the prefilled name, so typing appends rather than
            // inserts at the start.
            viewBinding.etName.setSelection(viewBinding.etName.length())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
