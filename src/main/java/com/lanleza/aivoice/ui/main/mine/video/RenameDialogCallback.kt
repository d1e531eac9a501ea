/*
 * Builds the rename dialog for one template draft. onViewCreated attaches a text watcher, fills in
 * the current name, wires the confirm and cancel views, and after a delay focuses the field and
 * raises the keyboard. The watcher marks the confirm view as selected while the field has text and
 * updates a length counter. Confirm renames through DraftLogic only while that selected flag is
 * set, then dismisses the dialog and hands the adapter its items again.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.norretor.base.BaseDialog
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import app.databinding.ModifyTemplateDraftNameDialogBinding
import logging.ClickDebouncer
import logging.ViewClickTracker

class RenameDialogCallback(private val draft: TemplateDraft, private val fragment: VideoClipRecordListFragment, private val adapter: TemplateDraftViewDelegate) :
    BaseDialog.OnCreateViewListener<ModifyTemplateDraftNameDialogBinding> {
    override fun onViewCreated(
        binding: ModifyTemplateDraftNameDialogBinding,
        dialog: Dialog
    ) {
        // The watcher is attached before setText, so filling in the old name already runs
        // afterTextChanged and sets the counter and the confirm state.
        binding.etName.addTextChangedListener(RenameTextWatcher(binding, fragment))

        binding.etName.setText(draft.name)
        binding.secondText.setOnClickListener {
            ViewClickTracker.trackClick(it)
            // A debounced tap does nothing unless the watcher has marked the field non-empty, so a
            // blank name is never saved.
            if (!ClickDebouncer.isFastClick(it) && binding.secondText.isSelected) {
                DraftLogic.renameDraft(binding.etName.text.toString(), draft)
                dialog.dismiss()
                // Passing the adapter's own list back to setItems makes the rows be set again with
                // the renamed draft.
                adapter.setItems(adapter.getItems())
            }
        }
        binding.firstText.setOnClickListener {
            ViewClickTracker.trackClick(it)
            if (!ClickDebouncer.isFastClick(it)) {
                dialog.dismiss()
            }
        }
        // Runs 500 ms after posting, once the dialog view is attached, so focus and the keyboard
        // land on the field.
        binding.etName.postDelayed({
            binding.etName.requestFocus()
            // 开启软键盘
            val imm = binding.etName.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etName, 0)
            // A forced toggle follows showSoftInput as a second request for the keyboard.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY)

            binding.etName.setSelection(binding.etName.length()) // 将光标移动到末尾
        }, 500)
    }

    class RenameTextWatcher(private val binding: ModifyTemplateDraftNameDialogBinding, private val fragment: VideoClipRecordListFragment):
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Null or empty text deselects the confirm view, which blocks its click handler.
            binding.secondText.isSelected = !s.isNullOrEmpty()
            // For text "abc" the resource format receives 3, and for null it receives 0.
            binding.thirdText.text = String.format(fragment.getString(R.string.template_draft_more_operation_rename_number), s?.length ?: 0)
        }
    }

}
