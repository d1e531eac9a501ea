/*
 * Applies one page of remote draft results to VideoClipRecordListRemoteFragment's refresh layout
 * and list adapters. The fragment's pageCount decides whether the page is appended or replaces the
 * list, and it is advanced after each handled page, so the fragment and this handler share the
 * paging state.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.view.View
import com.lanleza.aivoice.data.DraftRemoteData
import com.lanleza.aivoice.data.DraftRemoteDataItem
import logging.ErrorLogger

class DraftDataHandler(private val isRefresh: Boolean, private val fragment: VideoClipRecordListRemoteFragment): (DraftRemoteData) -> Unit {
    override fun invoke(draftRemoteData: DraftRemoteData) {
        handleDraftData(draftRemoteData)
    }

    fun handleDraftData(draftRemoteData: DraftRemoteData) {
        try {
            val list = draftRemoteData.dataList ?: ArrayList<DraftRemoteDataItem>()

            if (isRefresh) fragment.binding.refreshLayout.finishRefresh()
            // Load more stays on while the pages seen so far cover fewer than totalCount items:
            // page 2 of size 20 with 45 total gives 40 < 45, so it is enabled, and page 3 gives
            // 60, so it is disabled.
            fragment.binding.refreshLayout.setEnableLoadMore(draftRemoteData.currentPage * draftRemoteData.pageSize < draftRemoteData.totalCount)
            if (fragment.pageCount > 1) {
                fragment.adapter.addItems(list as MutableList<Any>)
                fragment.binding.refreshLayout.finishLoadMore()
            } else if (list.isEmpty()) {
                fragment.showNoData()
            } else {
                fragment.binding.rv.setVisibility(View.VISIBLE)
                fragment.binding.itemNetworkError.root.setVisibility(View.GONE)
                fragment.headerAdapter.setItems(mutableListOf<Any>(""))
                fragment.adapter.setItems(list as MutableList<Any>)
            }
            fragment.pageCount = fragment.pageCount + 1
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
