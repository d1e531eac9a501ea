/*
 * Starts a WeChat payment from the fragment's activity. It reads params.element when invoked, so a
 * map set after construction is the one used.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.utils.business.CommonUtils
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

class WeChatPayLauncher(
    private val fragment: Text2SpeechFragment,
    private val params: Ref.ObjectRef<Map<String, Any>>
) : () -> Unit {
    override fun invoke() {
        try {
            CommonUtils.startWeChatPay(fragment.activity, params.element)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
