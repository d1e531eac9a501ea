/*
 * Uploads the local media of a draft's materials that have no URL yet, writes the returned URLs
 * back into those materials, and saves the draft remotely through AutoRequest. While this runs,
 * the draft's id sits in the fragment's selectedIds. The mismatch, success and failure outcomes
 * each remove it again and re-set the adapter's items. A successful save also records the remote
 * id via DraftLogic and adds the draft id to remoteIds.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseMultiTypeAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.veltatix.base.utils.CloneUtils
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateLogic
import logging.ErrorLogger
import java.io.File

class MaterialCollector(
    private val draft: TemplateDraft,
    private val fragment: VideoClipRecordListFragment,
    private val adapter: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>
) : () -> Unit {

    override fun invoke() {
        try {
            val indexes = ArrayList<Int>()
            val files = ArrayList<LocalMedia>()
            draft.materialList?.forEachIndexed { index, material ->
                if (material.url.isNullOrEmpty()) {
                    // indexes records which material each file belongs to, so the i-th returned
                    // URL maps back to material indexes[i].
                    indexes += index
                    var filePath = material.localPath ?: ""
                    // A null or missing local file falls back to a default image, so the upload
                    // list still holds one entry per URL-less material.
                    if (!File(filePath).exists()) filePath = TemplateLogic.getDefaultImagePath(fragment)
                    val localMedia = LocalMedia.generateLocalMedia(fragment.activity, filePath)
                    files += localMedia
                }
            }
            fragment.uploadFile(files) { urls ->
                try {
                    // The URL count must match the number of files sent; otherwise nothing is
                    // written back and only the pending mark is cleared.
                    if (urls == null || indexes.size != urls.size) {
                        fragment.selectedIds.remove(draft.id)
                        adapter.setItems(adapter.getItems())
                        return@uploadFile
                    }
                    // Example: if materials 0 and 2 lacked URLs, indexes is [0, 2], and urls [a,
                    // b] set material 0 to a and material 2 to b.
                    urls.forEachIndexed { i, url -> draft.materialList?.get(indexes[i])?.url = url }
                    draft.materialList?.forEach { it.transFrom = CloneUtils.toJson(it.transfrom) }
                    AutoRequest.params {
                        val paramMap = this
                        draft.run {
                            paramMap["clipSameStyleItemParams"] = materialList ?: arrayListOf<Any>()
                            paramMap["duration"] = duration
                            paramMap["id"] = ""
                            paramMap["name"] = name ?: ""
                            // Status is 1 for draftType 0 and 2 for every other type.
                            paramMap["status"] = if (draftType == 0) 1 else 2
                            paramMap["templateId"] = templateId ?: ""
                            paramMap["url"] = url ?: ""
                            paramMap["videoSize"] = videoSize
                            paramMap["updateStamp"] = time
                            // Without a recorded total size, derive it from the numeric part of the size text
                            val finalTotalSize = if (totalSize == 0L) {
                                // Example: size "1.5MB" strips to "1.5", giving 1536; a null size
                                // or text that does not parse, such as "1.2.3", falls back to 0.
                                try {
                                    (size!!.replace("[^0-9.]".toRegex(), "").toDouble() * 1024).toLong()
                                } catch (e: Exception) {
                                    0L
                                }
                            } else totalSize
                            paramMap["totalSize"] = finalTotalSize
                        }
                    }
                        .fetchDraftSaveResult({
                            try {
                                val remoteDraftId = it.resultId
                                DraftLogic.updateRemoteId(remoteDraftId, draft)
                                fragment.selectedIds.remove(draft.id)
                                fragment.remoteIds.add(draft.id ?: "")
                                adapter.setItems(adapter.getItems())
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }, {
                            try {
                                fragment.selectedIds.remove(draft.id)
                                adapter.setItems(adapter.getItems())
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }, false, true)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // The draft is marked pending right after the upload is started; the mismatch, success
            // and failure paths above each remove this mark.
            fragment.selectedIds.add(draft.id ?: "")
            adapter.setItems(adapter.getItems())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
