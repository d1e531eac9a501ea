/*
 * Redraws the list when more than 800 ms separate now from the time stored in the shared LongRef,
 * and stores a fresh time after each redraw.
 */
package com.lanleza.aivoice.ui.main.template

import app.databinding.ItemMaterialSelectionRemoteSubBinding
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial

class ThrottledNotifyAction2(
    private val timestamp: kotlin.jvm.internal.Ref.LongRef,
    private val adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>
) : () -> Unit {
    override fun invoke() {
        try {
            val now = System.currentTimeMillis()
            // Refresh the list at most once every 800 ms.
            if (now - timestamp.element > 800) {
                adapter.notifyDataSetChanged()
                // The clock is read again after the redraw, so the next 800 ms window starts once
                // notifyDataSetChanged returns.
                timestamp.element = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            logging.ErrorLogger.logError(e)
        }
    }
}
