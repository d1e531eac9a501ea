/*
 * Shows one remote material category as a three-column grid that pages in items from
 * fetchMaterialList, and lets the user preview or select each item once it is stored under the
 * app's external files directory. initData builds the adapter and wires pull-to-refresh and
 * load-more to getData, and onResume starts the first load. Each bound cell derives its local file
 * path, looks up its selection number in the VideoEditMaterialSelectionFragment found three parent
 * fragments up, and attaches two click handlers. Downloads record per-position progress in a map
 * shared with bindItem, which draws the progress bars from it, and every selection change goes
 * through the host's toggleMedia followed by a full adapter refresh.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemVideoEditMaterialSelectionRemoteSubBinding
import app.databinding.FragmentMaterialRemoteSubBinding
import com.renrira.autohttp.AutoRequest
import com.luck.picture.lib.entity.LocalMedia
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial
import com.galrevex.utils.MyDownloadManager
import com.galrevex.utils.PictureSelectorUtil
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.ui.main.template.releaseOnFailure
import com.galrevex.utils.StatusBarUtil
import com.galrevex.utils.FileUtils
import com.galrevex.utils.FileUtils.createDirectory
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import editor.AssetPackageManagerWrapper
import logging.ErrorLogger
import logging.ViewClickTracker
import logging.ClickDebouncer
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 功能描述 远程资料
 */
class VideoEditMaterialSelectionResourceRemoteSubFragment :
    BaseFragment<FragmentMaterialRemoteSubBinding>(R.layout.fragment_video_edit_material_selection_resource_remote_sub) {

    /**
     * Created in initData and null until then, so the safe calls on it elsewhere do nothing before
     * that.
     */
    private var adapter: BaseVoiceAdapter<HotMaterial, ItemVideoEditMaterialSelectionRemoteSubBinding>? =
        null
    private var categoryId: String? = null
    /**
     * Set by initData and cleared by the first load in onResume, so the first resume always
     * fetches even if the adapter already holds items.
     */
    private var isFirstInit = false

    /**
     * Loads one page of the category. A plain or refresh call restarts at page 1 and replaces the
     * list, while a load-more call keeps the current pageCount and appends. pageCount only
     * advances after a successful response, so a failed load-more asks for the same page next
     * time.
     */
    fun getData(categoryId: String?, isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        try {
            if (!isLoadMore) {
                pageCount = 1
            }
            // The trailing argument to fetchMaterialList is !isRefresh, so it is false only for
            // pull-to-refresh calls.
            AutoRequest.params {
                try {
                    put("pageNo", pageCount)
                    put("pageSize", pageSize)
                    // A null category is sent as an empty string rather than left out.
                    put("categoryId", categoryId ?: "")
                } catch (e: Exception) { ErrorLogger.log(e) }
            }.fetchMaterialList({
                try {
                    if (isRefresh) binding.refreshLayout.finishRefresh()
                    // Load-more stays enabled while the pages served so far don't cover the total.
                    // For example, page 2 with size 20 against 45 items gives 40 < 45, so it stays
                    // enabled, while page 3 gives 60 and disables it.
                    binding.refreshLayout.setEnableLoadMore(it.currentPage * it.pageSize < it.totalCount)
                    val list = it.dataList
                    // pageCount still holds the number of the page just requested, because the
                    // increment comes after this check, so a value above 1 means a follow-up page.
                    if (pageCount > 1) {
                        adapter?.addData(list)
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        // An empty first page leaves any items already shown in place.
                        if (!list.isNullOrEmpty()) {
                            adapter?.replaceData(list)
                        }
                    }
                    pageCount++
                } catch (e: Exception) { ErrorLogger.log(e) }
            }, {
                // The failure path only closes whichever spinner this call opened and leaves
                // pageCount unchanged.
                try {
                    if (isRefresh) binding.refreshLayout.finishRefresh()
                    if (isLoadMore) binding.refreshLayout.finishLoadMore()
                } catch (e: Exception) { ErrorLogger.log(e) }
            }, !isRefresh)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Makes the list half transparent when dim is true and fully opaque otherwise.
     */
    fun setDimmed(dim: Boolean) {
        try {
            binding.refreshLayout.alpha = if (dim) 0.5f else 1f
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Rebinds every cell, so the selection badges read from the host fragment are recomputed.
     */
    fun refreshAdapter() {
        try {
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            binding.refreshLayout.setOnRefreshListener { refreshData() }
            binding.refreshLayout.setOnLoadMoreListener { loadMoreData() }
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = BaseVoiceAdapter<HotMaterial, ItemVideoEditMaterialSelectionRemoteSubBinding>(
            context,
            R.layout.item_video_edit_material_selection_remote_sub
        )
            // Keyed by adapter position, with the value holding download progress. An entry means
            // a download is running, which shows the progress bar and blocks both click handlers.
            // It is concurrent because progress callbacks write to it before posting to the main
            // thread.
            val loadingMap: MutableMap<Int, Int> = ConcurrentHashMap()
            // A one-element array, so the bind and download lambdas share and update one timestamp
            // for the 800 ms refresh throttle.
            val lastRefreshTime = longArrayOf(System.currentTimeMillis())
        // bindItem sits in the companion object, so every piece of state it uses is passed in
        // explicitly.
        adapter.setBindView { data, binding, position -> bindItem(adapter, loadingMap, this, lastRefreshTime, data, binding, position) }
        // bindEmptyItem binds nothing.
        adapter.setBvForTrackEvent { data, binding, position -> bindEmptyItem(data, binding, position) }
            this.adapter = adapter
            binding.recyclerView.adapter = adapter
            isFirstInit = true
            // The category comes from the "EXTRA_TYPE" argument. Without arguments it stays null,
            // and requests send an empty categoryId.
            arguments?.let { categoryId = it.getString("EXTRA_TYPE") }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    private fun bindEmptyItem(data: HotMaterial, binding: ItemVideoEditMaterialSelectionRemoteSubBinding, position: Int) {
        try {
            // 无需额外绑定
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Fetches on the first resume after initData, or whenever the list is empty (a missing
            // adapter counts as 0). Later resumes keep the pages already loaded.
            if (isFirstInit || (adapter?.getDataCount() ?: 0) <= 0) {
                getData(categoryId)
                isFirstInit = false
            }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Pull-to-refresh handler: reloads page 1 and replaces the list.
     */
    private fun refreshData() {
        try {
            getData(categoryId, isRefresh = true)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    /**
     * Load-more handler: requests the page after the last one loaded.
     */
    private fun loadMoreData() {
        try {
            getData(categoryId, isLoadMore = true)
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    companion object {
        /**
         * Binds one cell and its two click targets. The local path comes from the item: id 42 with
         * type 1 becomes .../NvStreamingSdk/material/42.jpg, and any other type becomes
         * .../42.mp4.
         */
        private fun bindItem(adapter: BaseVoiceAdapter<HotMaterial, ItemVideoEditMaterialSelectionRemoteSubBinding>, loadingMap: MutableMap<Int, Int>, fragment: VideoEditMaterialSelectionResourceRemoteSubFragment, lastRefreshTime: LongArray, data: HotMaterial, binding: ItemVideoEditMaterialSelectionRemoteSubBinding, position: Int) {
            try {
                val entryName = "${data.id}${if (data.type == 1) ".jpg" else ".mp4"}"
                val localDir = "${adapter.getContext()?.getExternalFilesDir("")?.absolutePath}/NvStreamingSdk/material"
                val entry = "$localDir/$entryName"
                binding.picture.loadImage(adapter.getContext(), data.coverUrl)
                // Images (type 1) show no duration, while other types show the formatted duration.
                binding.duration.text = if (data.type == 1) "" else ShareAndTimeUtil.formatDuration(data.duration)
                // The progress bar shows only while loadingMap tracks a download for this
                // position.
                if (loadingMap.containsKey(position)) {
                    binding.progress.visibility = View.VISIBLE
                    binding.progress.progress = loadingMap[position] ?: 0
                } else {
                    binding.progress.visibility = View.GONE
                }
                // If this fragment is not nested three levels under a
                // VideoEditMaterialSelectionFragment, selectedIndex becomes -1 and cap becomes 0,
                // so the cell renders as unselected.
                val host = fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment
                // Selection is matched on a LocalMedia built from the local path, so an item
                // counts as selected only if that path is in the host's list.
                val selectedIndex = host?.indexOfMedia(LocalMedia.generateLocalMedia(adapter.getContext(), entry)) ?: -1
                val cap = (fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)?.count() ?: 0
                // A selected cell shows a red badge with its index plus the mask. Otherwise it
                // shows a white ring with no number.
                if (selectedIndex != -1) {
                    binding.selectedNum.setBackgroundResource(com.veltatix.myvideo.R.drawable.veltatix_edit_bg_round_red)
                    binding.selectedNum.text = selectedIndex.toString()
                    binding.mask.visibility = View.VISIBLE
                } else {
                    binding.selectedNum.setBackgroundResource(com.veltatix.myvideo.R.drawable.veltatix_edit_bg_annulus_white)
                    binding.selectedNum.text = ""
                    binding.mask.visibility = View.GONE
                }
            // selectedIndex and cap are captured at bind time. The adapter-wide refresh after each
            // change rebinds the cells, so the listeners receive current values.
            binding.root.setOnClickListener(
                MaterialClickListener(loadingMap, position, localDir, entry, data, adapter, fragment, selectedIndex, cap, lastRefreshTime))
                binding.select.setOnClickListener { view ->
                    onSelectClick(loadingMap, position, localDir, entry, fragment, adapter, data, lastRefreshTime, view)
                }
            } catch (e: Exception) { ErrorLogger.log(e) }
        }

    /**
     * Handles a tap on the cell. It skips tracked fast clicks and items already downloading, then
     * previews the local file, downloading it first if needed.
     */
    fun handleItemClick(
            loadingMap: MutableMap<Int, Int>,
            position: Int,
            localDir: String,
            localFile: String,
            data: HotMaterial,
            adapter: BaseVoiceAdapter<HotMaterial, ItemVideoEditMaterialSelectionRemoteSubBinding>,
            fragment: VideoEditMaterialSelectionResourceRemoteSubFragment,
            selectedIndex: Int,
            cap: Int,
            lastRefreshTime: LongArray,
            it: View?
        ) {
            try {
                ViewClickTracker.trackClick(it)
                if (ClickDebouncer.isFastClick(it)) return
                // 若正在下载则不触发点击事件
                if (loadingMap.containsKey(position)) return
                localDir.createDirectory()
                // The file counts as ready only when it exists and getFileInfo returns non-null.
                // Otherwise it is downloaded again to the same path.
                val nvsAVFileInfo = AssetPackageManagerWrapper.getInstance().getFileInfo(localFile)
                if (!File(localFile).exists() || nvsAVFileInfo == null) {
                    MyDownloadManager.downloadFile(data.fileUrl, localFile, progressCallback = {
                        try {
                            // Progress is stored before posting to the main thread, so the next
                            // bind reads the latest value even when the refresh is throttled.
                            loadingMap[position] = it
                            ScopeUtils.doInMainThread {
                                try {
                                    // Limits full-list refreshes to one per 800 ms. With the last
                                    // refresh at 1000 ms, updates at 1500 and 1790 only store
                                    // progress, while one at 1850 refreshes and moves the mark to
                                    // 1850.
                                    if (System.currentTimeMillis() - lastRefreshTime[0] > 800) {
                                        adapter.notifyDataSetChanged()
                                        lastRefreshTime[0] = System.currentTimeMillis()
                                    }
                                } catch (e: Exception) { ErrorLogger.log(e) }
                            }
                        } catch (e: Exception) { ErrorLogger.log(e) }
                    }, successCallback = {
                        try {
                            ScopeUtils.doInMainThread {
                                try {
                                    // Removing the entry first hides this cell's progress bar on
                                    // the refresh below and lets it be clicked again.
                                    loadingMap.remove(position)
                                    // The preview after download uses the selectedIndex and cap
                                    // captured when the cell was bound.
                                    preview(fragment, adapter, selectedIndex, cap, localFile)
                                    adapter.notifyDataSetChanged()
                                } catch (e: Exception) { ErrorLogger.log(e) }
                            }
                            // The media scan runs outside the main-thread block, on whatever
                            // thread delivers the success callback.
                            FileUtils.scanMediaFile(File(localFile))
                        } catch (e: Exception) { ErrorLogger.log(e) }
                    }, failCallback = releaseOnFailure(loadingMap, position, adapter))
                    adapter.notifyDataSetChanged()
                } else {
                    preview(fragment, adapter, selectedIndex, cap, localFile)
                }
            } catch (e: Exception) { ErrorLogger.log(e) }
        }

    /**
     * Opens a one-item preview of the local file. An unselected item is shown with number cap + 1,
     * so with 3 selected it shows 4, and a selected item shows its own index. The first lambda
     * toggles the item in the host and refreshes the list. The second lambda runs only when the
     * host has nothing selected: it adds this item unless it is already present, then calls
     * updateAddButton.
     */
    private fun preview(
            fragment: VideoEditMaterialSelectionResourceRemoteSubFragment,
            adapter: BaseVoiceAdapter<HotMaterial, ItemVideoEditMaterialSelectionRemoteSubBinding>,
            selectedIndex: Int,
            cap: Int,
            localFile: String
        ) {
            try {
                val media = LocalMedia.generateLocalMedia(adapter.getContext(), localFile)
                val list = arrayListOf(media)
                PictureSelectorUtil.previewPicCanSelect(
                    fragment.activity,
                    0,
                    list,
                    selectedIndex != -1,
                    if (selectedIndex == -1) cap + 1 else selectedIndex,
                    cap,
                    {
                        try {
                            val m = LocalMedia.generateLocalMedia(adapter.getContext(), localFile)
                            // 切换选择状态
                            (fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                                ?.toggleMedia(m)
                            adapter.notifyDataSetChanged()
                        } catch (e: Exception) { ErrorLogger.log(e) }
                    },
                    {
                        try {
                            val hostF = fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment
                            if (hostF?.count() == 0) {
                                run {
                                    val m = LocalMedia.generateLocalMedia(adapter.getContext(), localFile)
                                    val exists = (fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                                        ?.indexOfMedia(m)
                                        ?.let { it != -1 } ?: true
                                    if (!exists) {
                                        (fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                                            ?.toggleMedia(m)
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            (fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                                ?.updateAddButton()
                        } catch (e: Exception) { ErrorLogger.log(e) }
                    }
                )
            } catch (e: Exception) { ErrorLogger.log(e) }
        }

    /**
     * Handles a tap on the select control, with the same guards and download path as
     * handleItemClick. Instead of previewing, it toggles the item in the host, either after the
     * download succeeds or at once if the file is already ready.
     */
    private fun onSelectClick(
            loadingMap: MutableMap<Int, Int>,
            position: Int,
            localDir: String,
            localFile: String,
            fragment: VideoEditMaterialSelectionResourceRemoteSubFragment,
            adapter: BaseVoiceAdapter<HotMaterial, ItemVideoEditMaterialSelectionRemoteSubBinding>,
            data: HotMaterial,
            lastRefreshTime: LongArray,
            view: View?
        ) {
            try {
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.isFastClick(view)) return
                // 下载时点击选择按钮忽略
                if (loadingMap.containsKey(position)) return
                localDir.createDirectory()
                val nvsAVFileInfo = AssetPackageManagerWrapper.getInstance().getFileInfo(localFile)
                if (!File(localFile).exists() || nvsAVFileInfo == null) {
                    MyDownloadManager.downloadFile(data.fileUrl, localFile, progressCallback = {
                        try {
                            loadingMap[position] = it
                            ScopeUtils.doInMainThread {
                                try {
                                    if (System.currentTimeMillis() - lastRefreshTime[0] > 800) {
                                        adapter.notifyDataSetChanged()
                                        lastRefreshTime[0] = System.currentTimeMillis()
                                    }
                                } catch (e: Exception) { ErrorLogger.log(e) }
                            }
                        } catch (e: Exception) { ErrorLogger.log(e) }
                    }, successCallback = {
                        try {
                            ScopeUtils.doInMainThread {
                                try {
                                    loadingMap.remove(position)
                                    (fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                                        ?.let { host ->
                                            val m = LocalMedia.generateLocalMedia(adapter.getContext(), localFile)
                                            // Toggles the freshly downloaded file. If the host is
                                            // not found, the download still completes but nothing
                                            // changes in the selection.
                                            host.toggleMedia(m)
                                        }
                                    adapter.notifyDataSetChanged()
                                } catch (e: Exception) { ErrorLogger.log(e) }
                            }
                            FileUtils.scanMediaFile(File(localFile))
                        } catch (e: Exception) { ErrorLogger.log(e) }
                    }, failCallback = releaseOnFailure(loadingMap, position, adapter))
                    adapter.notifyDataSetChanged()
                } else {
                    (fragment.parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                        ?.let { host ->
                            val m = LocalMedia.generateLocalMedia(adapter.getContext(), localFile)
                            // The file is already usable, so the item is toggled immediately with
                            // no preview and no download.
                            host.toggleMedia(m)
                        }
                    // Refreshes so every cell's badge number is recomputed from the host's current
                    // selection.
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) { ErrorLogger.log(e) }
        }
    }

}
