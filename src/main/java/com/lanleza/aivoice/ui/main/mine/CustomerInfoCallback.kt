/*
 * Forwards nullable customer data to MineFragment.bindCustomerInfo and reports any exception to
 * ErrorLogger, so the exception never leaves the callback.
 */
package com.lanleza.aivoice.ui.main.mine

import com.lanleza.aivoice.data.CustomerData
import logging.ErrorLogger

internal class CustomerInfoCallback(private val fragment: MineFragment) : (CustomerData?) -> Unit {
    override fun invoke(value: CustomerData?) {
        onCustomerLoaded(value)
    }

    fun onCustomerLoaded(data: CustomerData?) {
        try {
            // Null is passed on to the fragment as it is.
            fragment.bindCustomerInfo(data)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
