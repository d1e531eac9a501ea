/*
 * Callback that runs with the fetched drafts. Each draft whose remoteId is in the given list has
 * its id added to the fragment's remoteIds. The adapter is then refreshed, and exceptions are
 * reported.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.lanleza.aivoice.data.TemplateDraft
import logging.ErrorLogger

class RemoteDraftIdsCollector(
    private val fragment: VideoClipRecordListFragment,
    private val list: ArrayList<String>
) : (List<TemplateDraft>) -> Unit {

    override fun invoke(p1: List<TemplateDraft>) {
        onDraftsFetched(p1)
    }

    fun onDraftsFetched(drafts: List<TemplateDraft>) {
        try {
            for ((index, draft) in drafts.withIndex()) {
                if (list.contains(draft.remoteId)) {
                    fragment.remoteIds.add(draft.id ?: "")
                }
            }
            // Passing the adapter its own items back forces the rows to rebind, so they show the
            // new remoteIds.
            fragment.adapter.setItems(fragment.adapter.getItems())
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
