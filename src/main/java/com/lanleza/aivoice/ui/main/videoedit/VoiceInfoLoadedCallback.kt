/*
 * Applies one loaded page of voice records to the fragment's list, then increments pageCount.
 * Later pages are appended; the first page replaces the list unless it is empty, in which case the
 * old list stays.
 */
package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.data.VoiceInfo
import logging.ErrorLogger

class VoiceInfoLoadedCallback(
    private val showLoading: Boolean,
    private val fragment: Text2SpeechFragment
) : (VoiceInfo) -> Unit {
    override fun invoke(data: VoiceInfo) {
        try {
            if (showLoading) {
                fragment.binding.refreshLayout.finishRefresh()
            }
            // Load more stays enabled while currentPage times pageSize is below the total: page 2
            // of size 20 with 50 total gives 40 < 50.
            fragment.binding.refreshLayout.setEnableLoadMore((data.currentPage * data.pageSize) < data.totalCount)
            val records = data.dataList?.toList()
            if (fragment.pageCount > 1) {
                fragment.getAdapter()?.addData(records)
                fragment.binding.refreshLayout.finishLoadMore()
            } else {
                if (!records.isNullOrEmpty()) {
                    fragment.getAdapter()?.replaceData(records)
                }
            }
            fragment.pageCount = fragment.pageCount + 1
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
