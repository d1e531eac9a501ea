/*
 * Permission-denied callback with an empty body, so denial has no effect.
 */
package com.lanleza.aivoice.ui.main.template

object NoOpPermissionAction : () -> Unit {
    override fun invoke() {

    }
}
