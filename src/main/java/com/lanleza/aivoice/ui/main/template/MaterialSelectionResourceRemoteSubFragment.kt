/*
 * Shows a paged three-column grid of remote materials for one category and lets the user preview
 * or pick an item, downloading it to the app's external files directory first when it is not
 * already there. getData pages through results with pageCount and pageSize; initData builds the
 * adapter and wires pull-to-refresh and load-more to it, and onResume triggers the fetch. The
 * bindItem extension binds each row and sets its two tap handlers: a cover tap goes to
 * RemoteMaterialClickListener and a row tap goes to selectMaterial. A position-to-progress map and
 * a timestamp holder are created once in initData and passed to every helper. An entry in that map
 * marks a download in progress, blocks further taps on that row, and is removed again by
 * releaseOnFailure.
 */
package com.lanleza.aivoice.ui.main.template

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrira.autohttp.AutoRequest
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial
import com.galrevex.utils.FileUtils.createDirectory
import com.galrevex.utils.MyDownloadManager
import com.galrevex.utils.PictureSelectorUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.ItemMaterialSelectionRemoteSubBinding
import app.databinding.MaterialSelectionRemoteSubBinding
import logging.ClickDebouncer
import com.galrevex.utils.ScopeUtils
import logging.ErrorLogger
import logging.ViewClickTracker
import editor.AssetPackageManagerWrapper
import kotlin.jvm.internal.Ref
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class MaterialSelectionResourceRemoteSubFragment :
    BaseFragment<MaterialSelectionRemoteSubBinding>(R.layout.fragment_material_selection_resource_remote_sub) {
    /**
     * Category id read from the "EXTRA_TYPE" argument in initData, then passed to getData on
     * refresh, load-more and resume.
     */
    private var extraType: String? = null

    private var adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>? = null
    /**
     * Set true by initData and cleared after the first fetch in onResume, so only the first resume
     * is certain to fetch.
     */
    private var loaded = false
    /**
     * The loadMore flag is passed as true by pull-to-refresh; silentOverlay is true for load-more,
     * which keeps pageCount so the next page is requested instead of page 1.
     */
    fun getData(categoryId: String?, loadMore: Boolean = false, silentOverlay: Boolean = false) {
        try {
            if (!silentOverlay) {
                pageCount = 1
            }
        AutoRequest.params {
            try {
                this["pageNo"] = pageCount
                this["pageSize"] = pageSize
                this["categoryId"] = categoryId ?: ""
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }.request(
            { result ->
                try {
                    // A pull-to-refresh call closes the refresh indicator it started.
                    if (loadMore) {
                        binding.refreshLayout.finishRefresh()
                    }
                    // 设置是否启用加载更多
                    binding.refreshLayout.setEnableLoadMore(result.currentPage * result.pageSize < result.totalCount)

                    val dataList = result.dataList
                    // A pageCount above 1 means this response answers a load-more request, so rows
                    // are appended; a first page replaces the list.
                    if (pageCount > 1) {
                        adapter?.addData(dataList)
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        // An empty first page leaves the rows already shown in place.
                        if (!dataList.isNullOrEmpty()) {
                            adapter?.replaceData(dataList)
                        }
                    }
                    // Increments only on success: a refresh requests page 1 and then sets
                    // pageCount to 2, so the next load-more asks for page 2.
                    pageCount++  // 下次请求+1
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            },
            {
                // On failure, only the indicator that this call opened is closed; pageCount is
                // left unchanged, so a retry requests the same page.
                try {
                    if (loadMore) {
                        binding.refreshLayout.finishRefresh()
                    }
                    if (silentOverlay) {
                        binding.refreshLayout.finishLoadMore()
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            },
            !loadMore
        )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 设置刷新布局半透明或不透明 */
    fun setRefreshDimmed(dim: Boolean) {
        try {
            if (dim) {
                binding.refreshLayout.alpha = 0.5f
            } else {
                binding.refreshLayout.alpha = 1.0f
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** 外部 notifyDataSetChanged 的安全入口 */
    fun notifyAdapter() {
        try {
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            // 21 items fill exactly seven rows of the three-column grid.
            pageSize = 21
            binding.refreshLayout.setOnRefreshListener { this.onRefresh(it) }
            binding.refreshLayout.setOnLoadMoreListener { this.onLoadMore(it) }
            binding.rv.layoutManager = GridLayoutManager(context, 3)
            adapter =
                BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>(
                    context,
                    R.layout.item_material_selection_remote_sub
                ).apply {
                    // Maps an adapter position to its download progress; a key being present means
                    // a download for that row is under way. It is shared by the binding and click
                    // paths of every row.
                    val loadingStateMap: MutableMap<Int, Int> = ConcurrentHashMap()
                    // Starts at the adapter's creation time and is handed to the progress
                    // callbacks of both download paths.
                    val lastUpdateTimestamp = Ref.LongRef().apply { element = System.currentTimeMillis() }
                    
                    setBindView { itemData, itemBinding, position ->
                        bindItem(this, this@MaterialSelectionResourceRemoteSubFragment, loadingStateMap, lastUpdateTimestamp, itemData, itemBinding, position)
                    }
                    setBvForTrackEvent { itemData, itemBinding, position ->
                        bindPlaceholder(itemData, itemBinding, position)
                    }
                }
            binding.rv.adapter = adapter
            // Makes the first onResume fetch even though the adapter is still empty.
            loaded = true

            arguments?.let {
                extraType = it.getString("EXTRA_TYPE")
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        try {
            getData(extraType, true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        try {
            getData(extraType, silentOverlay = true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A fetch is skipped only when loaded is already false and rows exist, so returning to
            // a filled list keeps it. A resume with an empty list fetches again.
            if (!loaded && (adapter?.getDataCount() ?: 0) > 0) {
                return
            }
            getData(extraType)
            loaded = false
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}

fun MaterialSelectionResourceRemoteSubFragment.bindItem(
    adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    fragment: MaterialSelectionResourceRemoteSubFragment,
    loadingStateMap: MutableMap<Int, Int>,
    lastUpdateTimestamp: Ref.LongRef,
    itemData: HotMaterial,
    itemBinding: ItemMaterialSelectionRemoteSubBinding,
    position: Int
) {
    try {
        // Type 1 is stored as .jpg and any other type as .mp4; for example, id 42 with type 1
        // becomes "42.jpg" in the material folder.
        val showType = if (itemData.type == 1) "jpg" else "mp4"
        val materialUniqueId = "${itemData.id}.${showType}"
        val storageDirectory =
            adapter.getContext()?.getExternalFilesDir("")?.absolutePath + "/NvStreamingSdk/material"
        val destinationFile = "$storageDirectory/$materialUniqueId"

        itemBinding.thumbImage.loadImage(adapter.getContext(), itemData.coverUrl)

        // Images get an empty label; other types show their formatted duration.
        itemBinding.nameText.text = if (itemData.type == 1) "" else ShareAndTimeUtil.formatDuration(itemData.duration)

        // 更新选中标记
        val parentFragment = fragment.getParentFragment()?.getParentFragment()?.getParentFragment() as? MaterialSelectionFragment
        val isSelected = parentFragment?.containsMedia(LocalMedia.generateLocalMedia(adapter.getContext(), destinationFile)) == true
        itemBinding.numberText.visibility = if (isSelected) View.VISIBLE else View.GONE

        itemBinding.coverImage.setOnClickListener(
            RemoteMaterialClickListener(loadingStateMap, position, storageDirectory, destinationFile, itemData, adapter, fragment, lastUpdateTimestamp))
        
        // Rebinding after notifyDataSetChanged redraws the bar from the stored progress, or hides
        // it once the entry is gone.
        if (loadingStateMap.containsKey(position)) {
            itemBinding.progressView.visibility = View.VISIBLE
            itemBinding.progressView.progress = loadingStateMap[position] ?: 0
        } else {
            itemBinding.progressView.visibility = View.GONE
        }
        
        itemBinding.root.setOnClickListener {
            selectMaterial(loadingStateMap, position, fragment, adapter, storageDirectory, destinationFile, itemData, lastUpdateTimestamp, it)
        }
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

/**
 * Preview path: the local file is opened in the preview if it is ready, otherwise it is downloaded
 * first.
 */
internal fun MaterialSelectionResourceRemoteSubFragment.onItemClick(
    loadingStateMap: MutableMap<Int, Int>,
    position: Int,
    storageDirectory: String,
    destinationFile: String,
    itemData: HotMaterial,
    adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    fragment: MaterialSelectionResourceRemoteSubFragment,
    lastUpdateTimestamp: Ref.LongRef,
    v: View?) {
    try {
        ViewClickTracker.track(v)
        // 使用全局工具类防止快速点击
        if (ClickDebouncer.isFastClick(v)) return
        
        // Ignores taps while this position is still downloading, which prevents a second download
        // to the same file.
        if (loadingStateMap.containsKey(position)) {
            return
        }
        storageDirectory.createDirectory()
        val asset = AssetPackageManagerWrapper.getInstance().getFileInfo(destinationFile)
        val file = File(destinationFile)

        // Both the file on disk and an asset record are required; a file that exists without a
        // record is downloaded again.
        if (file.exists() && asset != null) {
            openPictureSelector(fragment, adapter, destinationFile)
        } else {
            MyDownloadManager.downloadFile(itemData.fileUrl, destinationFile,
                progressCallback = StoreResultCallback(loadingStateMap, position, lastUpdateTimestamp, adapter),
                successCallback = ScanDownloadedFileAction(destinationFile, loadingStateMap, position, adapter, fragment),
                failCallback = releaseOnFailure(loadingStateMap, position, adapter))
            // Rebinds every row after the download starts so that progress bars and markers
            // redraw.
            adapter.notifyDataSetChanged()
        }
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

/**
 * A material picker's download failure: the item's loading entry is dropped on the main thread, so
 * its progress bar hides and a later tap can try again.
 */
internal fun releaseOnFailure(loadingMap: MutableMap<Int, Int>, position: Int, adapter: RecyclerView.Adapter<*>): (Exception?) -> Unit = {
    ScopeUtils.doInMainThread {
        try {
            loadingMap.remove(position)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}

/**
 * Builds a one-item media list from the local file and previews it, starting at index 0.
 */
internal fun openPictureSelector(fragment: MaterialSelectionResourceRemoteSubFragment, adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>, destinationFile: String) {
    try {
        val localMedia = LocalMedia.generateLocalMedia(adapter.getContext(), destinationFile)
        val mediaList = arrayListOf(localMedia)
        val activity = fragment.activity
        PictureSelectorUtil.previewImages(activity, 0, mediaList)
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

/**
 * Picking path: checks the parent's capacity, then hands the local file to the parent, downloading
 * it first if needed.
 */
private fun MaterialSelectionResourceRemoteSubFragment.selectMaterial(
    loadingStateMap: MutableMap<Int, Int>,
    position: Int,
    fragment: MaterialSelectionResourceRemoteSubFragment,
    adapter: BaseVoiceAdapter<HotMaterial, ItemMaterialSelectionRemoteSubBinding>,
    storageDirectory: String,
    destinationFile: String,
    itemData: HotMaterial,
    lastUpdateTimestamp: Ref.LongRef,
    v: View,
) {
    try {
        ViewClickTracker.track(v)
        // 使用全局工具类防止快速点击
        if (ClickDebouncer.isFastClick(v)) return
        
        if (loadingStateMap.containsKey(position)) {
            return
        }
        val parentFragment = fragment.getParentFragment()?.getParentFragment()?.getParentFragment() as? MaterialSelectionFragment
        // Only an explicit false blocks the pick; if the parent cannot be found, the comparison is
        // false and the pick goes ahead.
        if (parentFragment?.hasEmptySlot() == false) {
            val requiredCount = parentFragment.getRequiredCount()
            ToastUtil.showShortToastOnObject(adapter, "最多选择${requiredCount}个素材")
            return
        }

        storageDirectory.createDirectory()

        val asset = AssetPackageManagerWrapper.getInstance().getFileInfo(destinationFile)
        val file = File(destinationFile)
        if (file.exists() && asset != null) {
            val parentFragment = fragment.getParentFragment()?.getParentFragment()?.getParentFragment() as? MaterialSelectionFragment
            parentFragment?.let {
                val localMedia = LocalMedia.generateLocalMedia(adapter.getContext(), destinationFile)
                // Passes the media to the parent together with the item's remote URL and id.
                it.onMediaPicked(localMedia, 3, itemData.fileUrl, itemData.id)
            }
            // Rebinds rows so the selection marker for this item updates.
            adapter.notifyDataSetChanged()
        } else {
            // Uses its own progress and success callbacks, different from the preview path, but
            // the same failure release.
            MyDownloadManager.downloadFile(itemData.fileUrl, destinationFile,
                progressCallback = StoreResultCallback2(loadingStateMap, position, lastUpdateTimestamp, adapter),
                successCallback = DownloadAndRecordAction(destinationFile, loadingStateMap, position, fragment, adapter, itemData),
                failCallback = releaseOnFailure(loadingStateMap, position, adapter))
            adapter.notifyDataSetChanged()
        }
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

/**
 * Registered as the adapter's track-event binding, so that hook does no work.
 */
private fun bindPlaceholder(
    itemData: HotMaterial,
    itemBinding: ItemMaterialSelectionRemoteSubBinding,
    position: Int
) {
    try {
        // 无需额外绑定
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}
