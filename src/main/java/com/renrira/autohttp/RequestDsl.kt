/*
 * Runs a configuration block with AutoRequest as receiver, from any object.
 */
package com.renrira.autohttp

internal object RequestDsl {

    fun Any.request(
        block: AutoRequest.() -> Unit
    ) {
        block.invoke(AutoRequest)
    }

}
