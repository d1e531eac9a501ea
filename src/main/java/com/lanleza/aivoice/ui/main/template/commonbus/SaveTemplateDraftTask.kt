/*
 * Builds a TemplateDraft from a DraftRemoteDetailData and saves it as JSON. The draft gets a fresh
 * random id, and each clip item becomes a TemplateDraftMaterialItem. The JSON goes into
 * DraftLogic.draftStore, keyed by that id. Invoking the task returns 1 when every step finishes
 * and 0 when any exception is thrown, so it never returns null. SaveTemplateDraftCallback can take
 * this result.
 */
package com.lanleza.aivoice.ui.main.template.commonbus

import com.google.gson.Gson
import com.veltatix.base.utils.CloneUtils
import com.lanleza.aivoice.data.DraftRemoteDetailData
import com.lanleza.aivoice.data.DraftRemoteDetailDataItem
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.data.TemplateDraftMaterialItem
import com.lanleza.aivoice.data.TransformData
import java.util.ArrayList
import java.util.UUID

/*
 * 保存模板草稿的任务
 */
class SaveTemplateDraftTask(
    private val type: Int,
    private val data: DraftRemoteDetailData,
    private val payTypeUrl: String,
    private val cover: String
) : () -> Int? {
    override fun invoke(): Int? {
        // Stays 0 unless the encode call returns normally, so any failure earlier in the block
        // reports 0.
        var res = 0
        try {
            val draft = TemplateDraft()
            draft.draftType = type
            // A new UUID is made on every call, so saving the same remote data twice stores two
            // separate drafts.
            draft.id = UUID.randomUUID().toString()
            draft.templateId = data.templateId
            draft.name = data.name
            draft.time = data.updateStamp
            draft.duration = data.duration
            draft.payTypeUrl = payTypeUrl
            val list: MutableList<TemplateDraftMaterialItem> = ArrayList<TemplateDraftMaterialItem>()
            val clipSameStyleItems = data.clipSameStyleItems
            // When there are no clip items, the draft still gets an empty material list, not null.
            if (clipSameStyleItems != null) {
                for (item: DraftRemoteDetailDataItem in clipSameStyleItems) {
                    val draftMaterialItem: TemplateDraftMaterialItem = TemplateDraftMaterialItem()
                    draftMaterialItem.localPath = item.localPath
                    draftMaterialItem.clipIndex = item.clipIndex
                    draftMaterialItem.footageId = item.footageId
                    draftMaterialItem.trackIndex = item.trackIndex
                    var transData: TransformData?
                    try {
                        // A transform string that fails to parse leaves this item's transform null
                        // and does not fail the whole save.
                        transData = CloneUtils.fromJson(
                            item.transFrom,
                            TransformData::class.java
                        )
                    } catch (e: Exception) {
                        transData = null
                    }
                    draftMaterialItem.transfrom = transData
                    draftMaterialItem.newTrim = item.newTrim
                    draftMaterialItem.url = item.url
                    draftMaterialItem.type = item.type
                    draftMaterialItem.duration = item.duration

                    draftMaterialItem.fromType = item.fromType
                    draftMaterialItem.hotMaterialId = item.hotMaterialId
                    draftMaterialItem.videoSize = item.videoSize
                    list.add(draftMaterialItem)
                }
            }
            draft.materialList = list
            draft.cover = cover
            // Divides totalSize by 1024 and formats the result with two decimals using the default
            // locale, then adds "M". For example, a totalSize of 1536 gives "1.50M".
            var size = String.format("%.2f", data.totalSize.toDouble() / 1024)
            size += "M"
            draft.size = size
            draft.totalSize = data.totalSize
            draft.url = data.url
            draft.videoSize = data.videoSize
            draft.remoteId = data.id
            draft.downloadTime = System.currentTimeMillis()
            val store = DraftLogic.draftStore
            // Serializing with Gson after every field is set means the stored JSON holds the
            // complete draft under the same id it carries inside.
            store.encode(draft.id, Gson().toJson(draft))
            res = 1
        } catch (e: Exception) {
        }
        return res
    }
}
