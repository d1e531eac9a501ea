/*
 * Holds one hot clip item behind a read-only LiveData, so observers see each value passed to
 * setTemplate.
 */
package com.lanleza.aivoice.ui.main.sharedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanleza.aivoice.data.HomeDataHotClipItem

class SharedViewModel : ViewModel() {
    private val mutableHotClip = MutableLiveData<HomeDataHotClipItem>()
    val hotClip: LiveData<HomeDataHotClipItem> = mutableHotClip

    /**
     * Assigning value must happen on the main thread.
     */
    fun setTemplate(template: HomeDataHotClipItem) {
        mutableHotClip.value = template
    }

    companion object {
        const val TAG = "SharedViewModel"
    }
}
