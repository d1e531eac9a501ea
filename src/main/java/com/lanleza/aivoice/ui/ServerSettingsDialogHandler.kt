/*
 * Wires the confirm button of a server settings dialog built through BaseDialog. On confirm, the
 * checked server radio button is saved as an index in MMKV and the channel text is saved with a
 * fallback. The AutoRequest config is then reset unless alpha is chosen, the push token is
 * uploaded, and the dialog closes before the callback runs.
 */
package com.lanleza.aivoice.ui

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.App
import app.databinding.DialogAlphaSettingBinding
import logging.ClickDebouncer
import logging.ViewClickTracker

class ServerSettingsDialogHandler(private val callback: () -> Unit) :
    BaseDialog.OnCreateViewListener<DialogAlphaSettingBinding> {
    override fun onViewCreated(binding: DialogAlphaSettingBinding, dialog: Dialog) {
        try {
            bindDialog(binding, dialog)
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }

    fun bindDialog(dialogBinding: DialogAlphaSettingBinding, dialog: Dialog) {
        try {
            dialogBinding.confirmView.apply {
                isSelected = true
                setOnClickListener { view ->
                    onConfirmClicked(dialogBinding, dialog, callback, view)
                }
            }
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }

    fun onConfirmClicked(dialogBinding: DialogAlphaSettingBinding, dialog: Dialog, callback: () -> Unit, view: View) {
        try {
            ViewClickTracker.trackClick(view)
            // The click is tracked even when debounced, but a blocked repeat tap returns before
            // anything is saved.
            if (ClickDebouncer.shouldBlock(view)) return
            MMKV.defaultMMKV().encode(
                "SERVER_ARRAY_INDEX",
                when {
                    // Dev maps to 1, alpha to 2, and any other state, including none checked, to
                    // 0; dev wins if both report checked.
                    dialogBinding.radioDev.isChecked -> 1
                    dialogBinding.radioAlpha.isChecked -> 2
                    else -> 0
                }
            )
            // Trim whitespace and control characters from both ends
            val strippedChannel = dialogBinding.channelInput.text.toString()
                .trim { it <= ' ' }
            // Input of only spaces trims to empty and stores "official"; "  abc" stores "abc".
            MMKV.defaultMMKV().putString(
                "CUSTOM_CHANNEL",
                if (TextUtils.isEmpty(strippedChannel)) "official" else strippedChannel
            )
            // Alpha keeps the current AutoRequest config; index 1 and index 0 both reset it.
            if (!dialogBinding.radioAlpha.isChecked) {
                AutoRequest.resetConfig()
            }
            App.instance.uploadPushToken()
            dialog.dismiss()
            callback.invoke()
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
