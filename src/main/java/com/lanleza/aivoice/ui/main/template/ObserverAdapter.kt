/*
 * Wraps a function as a LiveData Observer and logs any exception the function throws.
 */
package com.lanleza.aivoice.ui.main.template

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import logging.ErrorLogger

class ObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        try {
            function.invoke(t)
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Equality and hash use the wrapped function. Two adapters around the same function therefore
     * count as the same observer, which matters when observers are removed or deduplicated.
     */
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
