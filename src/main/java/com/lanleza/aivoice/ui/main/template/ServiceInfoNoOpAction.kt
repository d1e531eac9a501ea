/*
 * No-argument action with an empty body, for callers that need a callback that does nothing.
 */
package com.lanleza.aivoice.ui.main.template

object ServiceInfoNoOpAction : () -> Unit {
    override fun invoke() {

    }
}
