package com.lanleza.aivoice.ui.main

import com.lanleza.aivoice.data.CustomerData

object CustomerLoadedHandler : ((CustomerData?) -> Unit) {
    override fun invoke(data: CustomerData?) {
        // Forwards to a no-op, so every argument, null included, is ignored.
        onCustomerLoaded(data)
    }

    // Loaded customer data needs no handling here.
    fun onCustomerLoaded(data: CustomerData?) {}
}
