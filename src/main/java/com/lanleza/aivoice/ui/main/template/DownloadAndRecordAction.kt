package com.lanleza.aivoice.ui.main.template

import app.databinding.ItemMaterialSelectionRemoteSubBinding
import com.galrevex.utils.FileUtils
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial
import java.io.File

class DownloadAndRecordAction(
    private val path: String,
    private val resultMap: MutableMap<Int, Int>,
    private val position: Int,
    private val fragment: MaterialSelectionResourceRemoteSubFragment,
    private val adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    private val material: HotMaterial
) : () -> Unit {
    override fun invoke() {
        try {
            // The pick step (it fills the slots and refreshes the lists) is handed to the main thread before the scan.
            ScopeUtils.doInMainThread { PreviewAndRecordAction(resultMap, position, fragment, adapter, path, material).invoke() }
            // A scan exception is only logged, after the pick step was already handed off.
            FileUtils.scanMediaFile(File(path))
        } catch (e: Exception) {
            logging.ErrorLogger.logError(e)
        }
    }
}
