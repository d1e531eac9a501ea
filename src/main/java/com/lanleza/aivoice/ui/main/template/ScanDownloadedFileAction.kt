package com.lanleza.aivoice.ui.main.template

import app.databinding.ItemMaterialSelectionRemoteSubBinding
import com.galrevex.utils.FileUtils
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial
import java.io.File

class ScanDownloadedFileAction(
    private val path: String,
    private val resultMap: MutableMap<Int, Int>,
    private val position: Int,
    private val adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    private val fragment: MaterialSelectionResourceRemoteSubFragment
) : () -> Unit {
    override fun invoke() {
        try {
            // The preview step (it refreshes the list) is handed to the main thread first, then the same
            // file is scanned on the calling thread.
            ScopeUtils.doInMainThread { RemovePendingAndPreviewAction(resultMap, position, path, adapter, fragment).invoke() }
            // A scan exception is logged after the preview step was already handed off.
            FileUtils.scanMediaFile(File(path))
        } catch (e: Exception) {
            logging.ErrorLogger.logError(e)
        }
    }
}
