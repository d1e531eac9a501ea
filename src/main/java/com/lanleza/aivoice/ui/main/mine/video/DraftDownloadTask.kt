/*
 * After one clip of a remote draft is fetched, this records the clip's local path on an IO thread.
 * It then bumps a counter shared by every task of that draft. The task that brings the count to
 * items.size saves the draft through DraftDownloadHandler. Errors are reported, not rethrown.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.data.DraftRemoteDataItem
import com.lanleza.aivoice.data.DraftRemoteDetailData
import com.lanleza.aivoice.data.DraftRemoteDetailDataItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.ErrorLogger

/**
 * 云端草稿下载任务
 */
internal class DraftDownloadTask(
    private val detailItem: DraftRemoteDetailDataItem,
    private val localPath: String,
    private val counter: Ref.IntRef,
    private val items: List<DraftRemoteDetailDataItem>,
    private val detail: DraftRemoteDetailData,
    private val fragment: VideoClipRecordListRemoteFragment,
    private val dataItem: DraftRemoteDataItem
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        downloadClip()
    }

    fun downloadClip() {
        try {
            ScopeUtils.doInIOThread {
                try {
                    detailItem.localPath = localPath
                    // The increment and the test share one lock, so with three clips exactly one
                    // task sees 3 == 3 and saves.
                    val reached = synchronized(counter) {
                        counter.element++
                        counter.element == items.size
                    }
                    if (reached) {
                        DraftDownloadHandler.saveDraftQuietly(detail, fragment, dataItem)
                    }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
