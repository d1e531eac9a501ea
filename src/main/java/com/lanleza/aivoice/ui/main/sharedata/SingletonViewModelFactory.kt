/*
 * Supplies one lazily created factory through getInstance whose create always returns the same
 * lazily built SharedViewModel, so every provider using it shares one instance.
 */
package com.lanleza.aivoice.ui.main.sharedata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SingletonViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Built on first access, then reused by every create call.
     */
    val viewModel: SharedViewModel by lazy { SharedViewModel() }

    // Every requested class gets the same shared view model instance.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }

    companion object {
        private val mInstance: SingletonViewModelFactory by lazy { SingletonViewModelFactory() }

        fun getInstance(): SingletonViewModelFactory {
            return mInstance
        }
    }
}
