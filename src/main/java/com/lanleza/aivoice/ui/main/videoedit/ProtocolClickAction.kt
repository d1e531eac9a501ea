/*
 * Opens a web view with the protocol of the product currently held in the shared Ref. It does this
 * only while the fragment has an activity, and passes null when no product is set.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.data.Product
import com.lanleza.aivoice.utils.expandfun.NavKt
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

class ProtocolClickAction(private val fragment: Text2SpeechFragment, private val ref: Ref.ObjectRef<Product>) : () -> Unit {
    override fun invoke() {
        try {
            fragment.activity?.let { with(NavKt) { it.startWebView(ref.element?.protocol) } }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }
}
