/*
 * A JS bridge callback that ignores whatever result it receives.
 */
package com.lanleza.aivoice.ui.web

import bridge.JsCallback

/**
 * Empty string callback
 */
class EmptyStringCallback : JsCallback {
    override fun onResult(result: String?) {}
}
