/*
 * A singleton () -> Unit whose invoke body is empty, so calling it does nothing.
 */
package com.lanleza.aivoice.utils

object DialogUtilShowNoTitleStandardDialog2: () -> Unit {
    override fun invoke() {

    }
}
