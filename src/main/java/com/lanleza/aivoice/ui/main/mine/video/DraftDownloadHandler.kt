/*
 * Downloads the clips of a remote draft that have no usable local file, then saves the draft
 * locally through DraftLogic. downloadMissingClips filters the clips and starts one
 * MyDownloadManager download per clip. Each success goes to DraftDownloadTask together with a
 * counter that all of them share. When nothing is missing, it calls saveDraft directly. Every
 * outcome ends by updating the fragment's downloadingIds and downloadedIds and passing the adapter
 * its own items back, so the rows show the new state.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.lanleza.aivoice.data.DraftRemoteDataItem
import com.lanleza.aivoice.data.DraftRemoteDetailData
import com.lanleza.aivoice.data.DraftRemoteDetailDataItem
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import com.galrevex.utils.FileUtils
import com.galrevex.utils.MyDownloadManager
import com.galrevex.utils.ScopeUtils
import logging.ErrorLogger
import java.io.File
import kotlin.jvm.internal.Ref

class DraftDownloadHandler(
    private val fragment: VideoClipRecordListRemoteFragment,
    private val item: DraftRemoteDataItem
) : (DraftRemoteDetailData) -> Unit {
    override fun invoke(p1: DraftRemoteDetailData) {
        downloadMissingClips(p1)
    }

    fun downloadMissingClips(draftRemoteDetailData: DraftRemoteDetailData) {
        try {
            // Clips without an existing local file have to be downloaded before saving
            val list = ArrayList<DraftRemoteDetailDataItem>()
            draftRemoteDetailData.clipSameStyleItems?.forEach {
                val localPath = it.localPath
                // A clip counts as missing when localPath is null or empty, or when it names a
                // file that does not exist on disk.
                if (localPath.isNullOrEmpty() || !File(it.localPath).exists()) {
                    list.add(it)
                }
            }

            // Counts finished downloads; each clip's DraftDownloadTask counts its own and saves the
            // draft after the last one.
            val count = Ref.IntRef()

            if (list.isEmpty()) {
                saveDraft(draftRemoteDetailData, fragment, item)
            } else {

                list.forEach {
                    // Every clip goes into the same material folder under the app's external files
                    // directory, and that folder is created before each download starts.
                    val path = fragment.context?.getExternalFilesDir("")?.absolutePath
                    val targetDirectory = "$path/NvStreamingSdk/material"
                    with(FileUtils) { targetDirectory.createDirectory() }
                    // The file name is the clip id plus an extension chosen by type: id 42 with
                    // type 1 becomes 42.jpg, and any other type becomes 42.mp4.
                    val targetPath = "$targetDirectory/${it.id}" + if (it.type == 1) ".jpg" else ".mp4"
                    MyDownloadManager.downloadFile(
                        it.url, targetPath,
                        successCallback = {
                                ScopeUtils.doInMainThread {
                                    try {
                                        val path = it.localPath
                                        if (path?.isNotEmpty() == true) {
                                            // The file at the old localPath is removed before
                                            // DraftDownloadTask receives the new targetPath.
                                            File(it.localPath).apply { if (exists()) delete() }
                                        }
                                        // Saves only after the last clip succeeds. If any clip
                                        // fails, the count never reaches list.size and the draft
                                        // is not saved.
                                        DraftDownloadTask(it, targetPath, count, list, draftRemoteDetailData, fragment, item).invoke()
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            }, failCallback = { _ ->
                                ScopeUtils.doInMainThread {
                                    try {
                                        // A failed clip only clears the draft's downloading mark
                                        // and redraws the list; the other clips' downloads are
                                        // left running.
                                        fragment.downloadingIds.remove(item.id)
                                        fragment.adapter.setItems(fragment.adapter.getItems())
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            }
                    )
                }
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }


    companion object {

        /**
         * Does the same as saveDraft, with one more catch around it so that no exception escapes
         * to the caller.
         */
        fun saveDraftQuietly(
            it: DraftRemoteDetailData,
            fragment: VideoClipRecordListRemoteFragment,
            item: DraftRemoteDataItem
        ) {
            try {
                saveDraft(it, fragment, item)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        fun saveDraft(
            it: DraftRemoteDetailData,
            fragment: VideoClipRecordListRemoteFragment,
            item: DraftRemoteDataItem
        ) {
            try {
                // Passes the fragment's status and the list item's coverUrl and payTypeUrl along
                // with the detail data. The trailing lambda receives a result code, and its own it
                // shadows the detail parameter of the same name.
                DraftLogic.saveTemplateDraftFromRemote(
                    it,
                    fragment.status,
                    item.coverUrl,
                    item.payTypeUrl
                ) {
                    try {
                        // Result 1 moves the id from downloading to downloaded, with a null id
                        // stored as an empty string; any other result only clears the downloading
                        // mark.
                        if (it == 1) {
                            fragment.downloadingIds.remove(item.id)
                            fragment.downloadedIds.add(item.id ?: "")
                        } else {
                            fragment.downloadingIds.remove(item.id)
                        }
                        fragment.adapter.setItems(fragment.adapter.getItems())
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }

                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }

        }
    }

}
