/*
 * A singleton () -> Unit whose invoke body is empty, so calling it does nothing.
 */
package com.lanleza.aivoice.utils

object DialogUtilShowImageStandardDialog1: () -> Unit {
    override fun invoke() {

    }
}
