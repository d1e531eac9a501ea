/*
 * Shows a paged list of remote video drafts for one status tab, using a header delegate and a
 * draft-row delegate in one multi-type adapter. initData reads the tab status, sets up the list
 * and the refresh listeners, and requests the title count and the download state. onResume then
 * loads page 1. Two id lists, one for downloads in progress and one for finished downloads, block
 * repeat downloads before a confirm dialog starts the detail request.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.DraftRemoteDataItem
import com.lanleza.aivoice.data.NoData
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import com.galrevex.utils.DialogUtil
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.FragmentVideoClipRecordListRemoteBinding

class VideoClipRecordListRemoteFragment : BaseFragment<FragmentVideoClipRecordListRemoteBinding>(
    R.layout.fragment_video_clip_record_list_remote
) {

    /**
     * This tab selector is set from EXTRA_TYPE. Every request sends server status 1 when it is 0
     * and status 2 for any other value.
     */
    var status: Int = 0

    /** 下载中的 ids */
    val downloadingIds: MutableList<String> = mutableListOf()

    /** 已下载的 ids  */
    val downloadedIds: MutableList<String> = mutableListOf()

    /**
     * NONE skips locking, so both delegates should be first touched on the main thread only.
     */
    val headerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RemoteHeaderDelegate(
            activity, R.layout.item_video_clip_record_header_remote
        )
    }

    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RemoteDraftItemDelegate(this, activity, R.layout.item_video_clip_record_remote)
    }

    fun downloadDraft(item: DraftRemoteDataItem) {
        // A download that is in progress or already finished is refused with a toast before any
        // dialog is shown.
        if (item.id in downloadingIds) {
            ToastUtil.showShortToastOnObject(this, "视频正在下载中，请稍后")
            return
        }

        if (item.id in downloadedIds) {
            ToastUtil.showShortToastOnObject(this, "该视频已存在本地，您可前往剪同款视频记录中查看")
            return
        }

        DialogUtil.showDraftTipDialog(context as? Activity,
            "如果您需要编辑本视频，需要先下载到本地，是否下载？",
            "立即下载",
            "我再想想",
            {
                // The request starts only inside the confirm callback. The id is then marked as
                // downloading, and setting the same items again rebinds the rows so the draft
                // delegate, which holds this fragment, can reflect it.
                AutoRequest.params(DraftIdParamsCallback(item))
                    .fetchDraftDetail(DraftDownloadHandler(this, item))
                downloadingIds.add(item.id.orEmpty())
                adapter.setItems(adapter.getItems())
            },
            DownloadDraftAction)
    }

    /** 获取远程草稿数据 */
    internal fun getDraftData(isLoadMore: Boolean = false, isRefresh: Boolean = false) {

        // A plain load or a refresh restarts at page 1, while load-more keeps the current page
        // counter.
        if (!isLoadMore) {
            pageCount = 1
        }
        AutoRequest.params {
            put("pageNo", pageCount)
            put("pageSize", pageSize)
            put("status", if (status == 0) 1 else 2)
        }.fetchDraftList(DraftDataHandler(isRefresh, this), onError = {
            if (adapter.getItems().isEmpty()) {
                showNoData()
            }
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
            }
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore()
            }
        }, loading = !isRefresh
        )
    }

    fun showNoData() {
        binding.rv.visibility = View.GONE
        binding.itemNetworkError.root.visibility = View.VISIBLE
        NoData(
            image = R.drawable.icon_no_data,
            tips = "快去制作视频吧",
        ).fillNoDataInUI(binding.itemNetworkError)
    }

    /** 同步草稿下载状态 */
    private fun synchronizeDownloadStatus() {
        AutoRequest.params {
            put("status", if (status == 0) 1 else 2)
        }.fetchStringList({
            // The fetched list and this fragment go to the handler that DraftLogic is given along
            // with the status.
            DraftLogic.getAllDraftList(status, SynchronizeDownloadStatusHandler(this, it))
        })
    }

    /** 刷新标题上的总数 */
    fun refreshTitleNumber() {
        AutoRequest.params {
            put("status", if (status == 0) 1 else 2)
        }.fetchStringList({
            // The count reaches the title only when the parent is the tab fragment; otherwise it
            // is dropped.
            val fragment = (parentFragment as? VideoClipRecordTabRemoteFragment)
            fragment?.updateTitle(status, it.size)
        })
    }

    override fun initData() {

        status = arguments?.getInt("EXTRA_TYPE") ?: 0
        binding.rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rv.adapter = BaseMultiTypeAdapter().apply {
            addDelegate(headerAdapter)
            addDelegate(adapter)
        }
        refreshTitleNumber()
        synchronizeDownloadStatus()

        binding.refreshLayout.setOnRefreshListener {
            refreshTitleNumber()
            getDraftData(isRefresh = true)
        }

        binding.refreshLayout.setOnLoadMoreListener { getDraftData(isLoadMore = true) }
    }


    override fun onResume() {
        super.onResume()
        getDraftData()
    }
}
