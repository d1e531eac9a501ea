/*
 * Adapts a function to an Observer, logging any exception the function throws.
 */
package com.lanleza.aivoice.ui.main.home

import androidx.lifecycle.Observer
import logging.ErrorLogger
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to an Observer; equality follows the wrapped function.
class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        try { function.invoke(t) } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same function, so a new
     * wrapper matches one already registered.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
