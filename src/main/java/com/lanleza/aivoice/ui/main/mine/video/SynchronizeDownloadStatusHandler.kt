/*
 * Marks a remote draft as downloaded when a local TemplateDraft copy has the same remoteId as one
 * of the given remoteIds, then redraws the fragment's list.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.lanleza.aivoice.data.TemplateDraft
import logging.ErrorLogger

class SynchronizeDownloadStatusHandler(private val fragment: VideoClipRecordListRemoteFragment, private val remoteIds: ArrayList<String>): (List<TemplateDraft>) -> Unit {
    override fun invoke(item: List<TemplateDraft>) {
        markDownloadedDrafts(item)
    }

    fun markDownloadedDrafts(all: List<TemplateDraft>) {
        try {
            all.forEach {
                // This only adds ids; it never removes entries already in downloadedIds.
                if (remoteIds.contains(it.remoteId)) fragment.downloadedIds.add(it.remoteId ?: "")
            }
            fragment.adapter.setItems(fragment.adapter.getItems())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
