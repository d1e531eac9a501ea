/*
 * Fills the new-user welfare dialog by formatting a description with the VIP day count, colouring
 * that number, and wiring the confirm button. A click is tracked and then debounced. An accepted
 * click dismisses the dialog and passes the button's own text to the activity's submitCode.
 */
package com.lanleza.aivoice.ui.main

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.databinding.NewerWelfareDialogBinding
import com.norretor.base.BaseDialog
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.NewUserPop
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class NewerPopConfirmListener(
    private val pop: NewUserPop,
    private val activity: MainActivity,
) : BaseDialog.OnCreateViewListener<NewerWelfareDialogBinding> {
    override fun onViewCreated(binding: NewerWelfareDialogBinding, dialog: Dialog) {
        try {
            val data = pop.data
            // If the data or its vipDays is missing, the count falls back to 1 day.
            val vipDays = data?.vipDays ?: 1
            val desc = activity.getString(R.string.home_newer_welfare_desc)
            val text = String.format(desc ?: "", vipDays)

            binding.textTwo.text = SpannableString(text).apply {
                val key = vipDays.toString()
                // Only the first occurrence of the number is coloured. For example, with 7 days
                // and the text "Get 7 VIP days", the span covers indexes 4 to 5.
                if (text.contains(key)) {
                    setSpan(
                        ForegroundColorSpan(0xFF4A36C5.toInt()),
                        text.indexOf(key),
                        text.indexOf(key) + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.textOne.setOnClickListener { view ->
                onConfirmClick(dialog, activity, binding, view)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        @JvmStatic
        fun onConfirmClick(
            dialog: Dialog,
            activity: MainActivity,
            binding: NewerWelfareDialogBinding,
            v: View
        ) {
            try {
                ViewClickTracker.track(v)
                // Tracking runs before the debounce check, so rapid clicks that are rejected are
                // still recorded.
                if (ClickDebouncer.isFastClick(v)) return
                dialog.dismiss()
                // The submitted code is read from textOne, the same view that received the click.
                activity.submitCode(binding.textOne.text.toString())
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
