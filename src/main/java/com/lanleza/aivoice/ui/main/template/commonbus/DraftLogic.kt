/*
 * Keeps template drafts as Gson JSON strings in an MMKV store chosen by the current account, keyed
 * by draft id. The two save paths build or convert a draft inside ScopeUtils.executeTask and pass
 * an integer result to SaveTemplateDraftCallback. Rename, remote-id update and delete rewrite or
 * remove one entry on the calling thread. getAllDraftList decodes every entry, keeps one draft
 * type sorted newest first, and removes that type's drafts beyond the fiftieth. Every write
 * serialises the whole draft object, so it must hold all fields worth keeping.
 */
package com.lanleza.aivoice.ui.main.template.commonbus

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.App
import com.lanleza.aivoice.data.DraftRemoteDetailData
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.data.TemplateDraftMaterialItem
import com.galrevex.utils.FileUtils.isExistingDirectoryPath
import com.galrevex.utils.FileUtils.listAllFilesInPath
import com.galrevex.utils.ScopeUtils
import footage.TemplateVideoClip
import editor.AssetPackageManagerWrapper
import logging.ErrorLogger
import java.io.File
import java.util.UUID

object DraftLogic {

    /**
     * The store of the account logged in now, so each account's drafts live in their own store.
     */
    private val mmkvDraft: MMKV
        get() = MMKV.mmkvWithID("${App.instance.user.customerInfo?.account}TEMPLATE_DRAFT")

    /**
     * Builds a TemplateDraft from the template item and the clips, then stores it. A given id is
     * reused, so saving with an existing id overwrites that draft. The task yields 1 after the
     * write and 0 if any step threw.
     */
    fun saveDraft(
        template: Template?,
        id: String? = null,
        name: String? = null,
        templateAI: HomeDataHotClipItem,
        meicamClipInfoList: List<TemplateVideoClip>,
        draftTransformList: List<TemplateDraftMaterialItem>,
        mType: Int,
        templateClips: List<TemplateClip>? = null,
        videoUrl: String = "",
        videoSize: Long = 0L,
        callBack: (errCode: Int) -> Unit = {}
    ) {
        try {
            ScopeUtils.executeTask({
                // The inner catch swallows any exception, so a failure anywhere below leaves this
                // at 0 instead of ending the task with an error.
                var mErrorCode = 0
                try {

                    val dr = TemplateDraft()
                    dr.draftType = mType
                    dr.id = id ?: UUID.randomUUID().toString()
                    dr.templateId = templateAI.templateId
                    dr.name = name ?: templateAI.displayName.toString()
                    dr.time = System.currentTimeMillis()
                    dr.duration = templateAI.duration
                    dr.payTypeUrl = templateAI.payTypeUrl
                    // Size starts at the length of the .template file found for the item, or 0 if
                    // none is found. It then grows by each clip's media size.
                    var size = findTemplateFile(templateAI)?.length() ?: 0L
                    val tList = ArrayList<TemplateDraftMaterialItem>()

                    // The loop index ties each clip to the entry at the same position in
                    // templateClips and draftTransformList. If either list is shorter than the
                    // clip list, the extra clips keep default values for those fields.
                    for ((index, item) in meicamClipInfoList.withIndex()) {

                        // This shadows the loop variable, so filePath below comes from the
                        // wrapper's clip, not the one passed in.
                        val item = AssetPackageManagerWrapper.getInstance().getVideoClip(item)

                        val draftMaterialItem = TemplateDraftMaterialItem()
                        val media = LocalMedia.generateLocalMedia(App.instance, item.filePath)
                        size += media.size
                        draftMaterialItem.localPath = item.filePath

                        if (templateClips != null && index >= 0 && index < templateClips.size) {
                            draftMaterialItem.clipIndex = templateClips[index].clipIndex
                            draftMaterialItem.footageId = templateClips[index].footageId
                            draftMaterialItem.trackIndex = templateClips[index].trackIndex
                        }

                        if (index >= 0 && index < draftTransformList.size) {
                            draftMaterialItem.transfrom = draftTransformList[index].transfrom
                            draftMaterialItem.newTrim = draftTransformList[index].newTrim
                            draftMaterialItem.url = draftTransformList[index].url
                            draftMaterialItem.type = draftTransformList[index].type
                            draftMaterialItem.duration = draftTransformList[index].duration
                            draftMaterialItem.fromType = draftTransformList[index].fromType
                            draftMaterialItem.hotMaterialId = draftTransformList[index].hotMaterialId
                            draftMaterialItem.videoSize = draftTransformList[index].videoSize
                        }

                        tList.add(draftMaterialItem)
                    }
                    dr.materialList = tList //数据赋值
                    dr.cover = template?.coverUrl ?: ""
                    // Bytes are shown as MiB with two decimals, for example 3670016 bytes gives
                    // 3.50M. The decimal mark follows the default locale.
                    dr.size = "${String.format("%.2f", size / (1024.0 * 1024.0))}M"
                    // Integer division truncates to whole KiB, for example 1500 bytes gives 1.
                    dr.totalSize = size / 1024
                    dr.url = videoUrl
                    dr.videoSize = videoSize

                    getDraftStore().encode(dr.id, Gson().toJson(dr))

                    mErrorCode = 1
                } catch (e: Exception) {

                }
                mErrorCode
            }, SaveTemplateDraftCallback(callBack))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun saveTemplateDraftFromRemote(
        draftRemote: DraftRemoteDetailData,
        mType: Int,
        coverUrl: String?,
        payTypeUrl: String?,
        callBack: (errCode: Int) -> Unit = {}
    ) {
        try {
            ScopeUtils.executeTask({ remoteDraftTask(mType, draftRemote, payTypeUrl, coverUrl) }, SaveTemplateDraftCallback(callBack))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Returns the last listed file whose name contains ".template". It returns null if the path is
     * not an existing directory, holds no files, or has no match.
     */
    private fun findTemplateFile(item: HomeDataHotClipItem): File? {
        val tPath = TemplateLogic.getTemplateAssetPath(item)
        return if(tPath.isExistingDirectoryPath()) {
            val fileList = tPath.listAllFilesInPath()
            if (fileList.isNotEmpty()) {
                var tF: File? = null
                for (item in fileList) {
                    if (item.name.contains(".template")) {
                        tF = item
                    }
                }
                tF
            } else null
        } else null
    }

    /**
     * The getter reopens the store by account on each call, so a change of account between calls
     * changes which store is read or written.
     */
    private fun getDraftStore(): MMKV {
        return mmkvDraft
    }

    /**
     * Without this name, the JVM getter for draftStore would be getDraftStore, which would clash
     * with the private method above.
     */
    @get:JvmName("draftStoreValue")
    val draftStore: MMKV
        get() = mmkvDraft

    /**
     * Null pay-type URL and cover are replaced with empty strings before SaveTemplateDraftTask is
     * built.
     */
    private fun remoteDraftTask(mType: Int, draftRemote: DraftRemoteDetailData, payTypeUrl: String?, cover: String?): Int? =
        SaveTemplateDraftTask(mType, draftRemote, payTypeUrl ?: "", cover ?: "").invoke()

    /**
     * This mutates the caller's draft and writes it back under its id. If that id is not stored
     * yet, the write creates a new entry.
     */
    fun updateRemoteId(mrid: String?, draft: TemplateDraft) {
        try {
            draft.remoteId = mrid
            getDraftStore().encode(draft.id, Gson().toJson(draft))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun deleteDraft(draft: TemplateDraft) {
        try {
            getDraftStore().removeValueForKey(draft.id)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun renameDraft(newName: String, draft: TemplateDraft) {
        try {
            draft.name = newName
            getDraftStore().encode(draft.id, Gson().toJson(draft))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reads on the task thread and hands the result to callBack. A null task result becomes an
     * empty list.
     */
    fun getAllDraftList(mType: Int, callBack: (list: List<TemplateDraft>) -> Unit) {
        try {
            ScopeUtils.executeTask({
                val list = ArrayList<TemplateDraft>()
                getDraftStore().allKeys()?.let { keys ->
                    for (key in keys) {
                        try {
                            val value = getDraftStore().decodeString(key)
                            val item = Gson().fromJson(value, TemplateDraft::class.java)
                            // Entries that fail to decode, or that decode to null, throw here and
                            // are skipped by the empty catch.
                            if (item.draftType == mType) {
                                list.add(item)
                                if (list.size > 1)
                                    // The sort key is downloadTime when it is nonzero, otherwise
                                    // time. Sorting after each add keeps the list newest first.
                                    // For example, a draft with time 100 and downloadTime 0 comes
                                    // before one with downloadTime 90.
                                    list.sortByDescending { if (it.downloadTime != 0L) it.downloadTime else it.time }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
                // Keep only the 50 newest drafts; older ones are removed from storage
                if (list.size > 50) {
                    // Only drafts of mType are in the list, so pruning deletes that type's entries
                    // past the fiftieth, which have the oldest sort keys.
                    list.forEachIndexed { index, tDraft ->
                        if (index >= 50) {
                            deleteDraft(tDraft)
                        }
                    }
                }
                // The deleted entries are also dropped from the returned list, leaving the 50
                // newest.
                if (list.size > 50) {
                    list.take(50).toMutableList()
                } else list
            }, {
                callBack(it ?: ArrayList<TemplateDraft>())
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
