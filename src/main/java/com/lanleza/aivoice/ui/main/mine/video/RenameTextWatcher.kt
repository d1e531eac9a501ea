/*
 * After each edit, marks the dialog's second text selected only when the input is non-empty, and
 * shows the input length in a formatted count.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.text.Editable
import android.text.TextWatcher
import com.lanleza.aivoice.R
import app.databinding.ModifyTemplateDraftNameDialogBinding

class RenameTextWatcher(
    private val binding: ModifyTemplateDraftNameDialogBinding,
    private val fragment: VideoClipRecordListRemoteFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /** 更新按钮选中状态和字数提示 */
    override fun afterTextChanged(s: Editable?) {
        binding.secondText.isSelected = (!s.isNullOrEmpty())
        // The count comes from the text length, and a null Editable counts as 0.
        binding.thirdText.text = String.format(
            fragment.getString(R.string.template_draft_more_operation_rename_number),
            s?.length ?: 0
        )
    }
}
