/*
 * Reacts to a word-count check: too few words shows a toast and closes the fragment's loading
 * dialog, while enough words starts audio creation with the stored text.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.data.CheckWordCount
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger

/**
 * 字数校验结果：不足时提示并关闭加载框，足够时继续配音
 */
class CheckWordCountAction(
    private val fragment: Text2SpeechFragment,
    private val text: String
) : (CheckWordCount) -> Unit {

    override fun invoke(data: CheckWordCount) {
        try {
            if (!data.ifEnough) {
                ToastUtil.showShortToastOnObject(fragment, "配音字数不足")
                fragment.loadingDialog?.dismiss()
            } else {
                // If nothing is selected, the !! throws, the catch below logs it, and createAudio
                // is not called.
                val item = fragment.getSelectedItem()!!
                fragment.createAudio(text, item)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
