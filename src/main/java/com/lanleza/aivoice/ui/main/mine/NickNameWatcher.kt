/*
 * Text watcher for the nickname dialog that recomputes the confirm button's selected state after
 * every edit.
 */
package com.lanleza.aivoice.ui.main.mine

import android.text.Editable
import android.text.TextWatcher
import com.lanleza.aivoice.App
import app.databinding.DialogModifyNickNameBinding
import logging.ErrorLogger

/**
 * 昵称输入监听
 */
class NickNameWatcher(private val binding: DialogModifyNickNameBinding) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        try {
            // The button is selected only when the input is non-empty and differs from the stored
            // nickname; with no customer info the comparison is against null, so any non-empty
            // text selects it.
            binding.confirmButton.isSelected =
                binding.nickNameInput.text.toString().isNotEmpty() && binding.nickNameInput.text.toString() != App.instance.user.customerInfo?.nickName
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
