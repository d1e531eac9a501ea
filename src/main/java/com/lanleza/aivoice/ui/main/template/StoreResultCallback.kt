/*
 * Records an integer result for one list row, then posts a throttled list redraw to the main
 * thread. Callbacks built with the same LongRef share one 800 ms throttle window.
 */
package com.lanleza.aivoice.ui.main.template

import app.databinding.ItemMaterialSelectionRemoteSubBinding
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial

class StoreResultCallback(
    private val resultMap: MutableMap<Int, Int>,
    private val position: Int,
    private val timestamp: kotlin.jvm.internal.Ref.LongRef,
    private val adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Any Number is accepted and truncated to Int, so 42.9 becomes 42.
        storeResult((arg as Number).toInt())
    }

    fun storeResult(result: Int) {
        try {
            // Overwrites any earlier result stored for this position.
            resultMap[position] = result
            ScopeUtils.doInMainThread { ThrottledNotifyAction(timestamp, adapter).invoke() }
        } catch (e: Exception) {
            logging.ErrorLogger.logError(e)
        }
    }
}
