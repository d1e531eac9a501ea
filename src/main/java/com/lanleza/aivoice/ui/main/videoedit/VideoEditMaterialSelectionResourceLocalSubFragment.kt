package com.lanleza.aivoice.ui.main.videoedit

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galrevex.utils.PictureSelectorUtil
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.veltatix.myvideo.R as VeltatixR
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import app.databinding.ItemVideoEditMaterialSelectionLocalSubBinding
import app.databinding.VideoMaterialResourceLocalBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/** 本地素材子页面 */
class VideoEditMaterialSelectionResourceLocalSubFragment :
    BaseFragment<VideoMaterialResourceLocalBinding>(R.layout.fragment_video_edit_material_selection_resource_local_sub) {

    /**
     * This stays null until initData, so showFolder and refreshList do not touch the grid before
     * then.
     */
    private var adapter: BaseVoiceAdapter<LocalMedia, ItemVideoEditMaterialSelectionLocalSubBinding>? = null
    private var folders: List<LocalMediaFolder> = mutableListOf()

    /** 为 true 时容器半透明，否则不透明 */
    fun updateButtonAlpha(hasSelection: Boolean) {
        try {
            if (hasSelection) {
                binding.relativeContainer.alpha = 0.5f
            } else {
                binding.relativeContainer.alpha = 1f
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun showEmptyState() {
        try {
            binding.recyclerView.visibility = View.GONE
            binding.containerLayout.visibility = View.VISIBLE
            // Only "video" gets the video wording and icon. Any other value, including null, gets
            // the picture version.
            val type = arguments?.getString("EXTRA_TYPE")
            if (type == "video") {
                binding.titleText.text =
                    getString(R.string.template_material_selection_local_empty_video)
                binding.thumbnailImage.setImageResource(R.drawable.icon_material_selection_empty_video)
            } else {
                binding.titleText.text =
                    getString(R.string.template_material_selection_local_empty_pic)
                binding.thumbnailImage.setImageResource(R.drawable.icon_material_selection_empty_pic)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun showFolder(folder: LocalMediaFolder) {
        try {
            // The folder is matched by folderName against the stored list, not by the object
            // passed in. If no name matches, or folders is still empty, the grid is cleared and
            // the empty state is shown.
            val data = folders.firstOrNull { it.folderName == folder.folderName }?.data ?: emptyList()
            adapter?.replaceData(data)
            if (data.isEmpty()) {
                showEmptyState()
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.containerLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun refreshList() {
        try {
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            adapter = BaseVoiceAdapter<LocalMedia, ItemVideoEditMaterialSelectionLocalSubBinding>(
                context,
                R.layout.item_video_edit_material_selection_local_sub
            ).apply {
                setBindView { data, binding, position ->
                    try {
                        with(ImageLoader) { binding.avatarImage.loadImage(this@apply.context, data.path) }
                        binding.btnSelect.text =
                            if (data.mimeType.contains("video")) ShareAndTimeUtil.formatDuration(data.duration) else ""
                        // The main fragment is three parents up. If that cast fails, idx stays -1
                        // and count stays 0, so every item is drawn unselected. The lookup runs
                        // again on every bind.
                        val idx = (parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                            ?.indexOfMedia(data) ?: -1
                        val count = (parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                            ?.count() ?: 0
                        if (idx != -1) {
                            binding.textDescription.setBackgroundResource(VeltatixR.drawable.veltatix_edit_bg_round_red)
                            // 显示素材在主素材列表中的位置
                            binding.textDescription.text = idx.toString()
                            binding.itemLayout.visibility = View.VISIBLE
                        } else {
                            binding.textDescription.setBackgroundResource(VeltatixR.drawable.veltatix_edit_bg_annulus_white)
                            binding.textDescription.text = ""
                            binding.itemLayout.visibility = View.GONE
                        }
                        binding.viewSplitLine.setOnClickListener { view ->
                            try {
                                ViewClickTracker.trackClick(view)
                                // The click is tracked before the debounce check, so rapid repeat
                                // clicks are still recorded but do nothing.
                                if (ClickDebouncer.isFastClick(view)) {
                                    return@setOnClickListener
                                }
                                (parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                                    ?.toggleMedia(data)
                                // The badge on every row comes from indexOfMedia, so a change to
                                // one item can renumber others. That is why the whole adapter is
                                // rebound, not just this row.
                                this@apply.notifyDataSetChanged()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                        binding.root.setOnClickListener { view ->
                            try {
                                ViewClickTracker.trackClick(view)
                                if (ClickDebouncer.isFastClick(view)) {
                                    return@setOnClickListener
                                }
                                // A selected item passes its own position; an unselected one
                                // passes count + 1, so with 3 items selected the preview is given
                                // 4.
                                val sourceIdx = if (idx != -1) idx else count + 1
                                PictureSelectorUtil.previewPicCanSelect(
                                    this@VideoEditMaterialSelectionResourceLocalSubFragment.activity,
                                    0, arrayListOf(data), idx != -1, sourceIdx, count,
                                    {
                                        // This runs when selection is toggled from inside the
                                        // preview. The list is refreshed here for the same reason
                                        // as the direct toggle above.
                                        try {
                                            (parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)
                                                ?.toggleMedia(data)
                                            this@apply.notifyDataSetChanged()
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }) {
                                    try {
                                        // 主素材列表为空且当前素材未选中时，先加入当前素材
                                        val fragment = parentFragment?.parentFragment?.parentFragment
                                            as? VideoEditMaterialSelectionFragment
                                        // Adding happens only when the main list is empty and this
                                        // item is not in it yet. Without the indexOfMedia check,
                                        // an already selected item would go through toggleMedia a
                                        // second time before clickAddButton.
                                        if (fragment != null && fragment.count() == 0 && fragment.indexOfMedia(data) == -1) {
                                            fragment.toggleMedia(data)
                                            this@apply.notifyDataSetChanged()
                                        }
                                        (parentFragment?.parentFragment?.parentFragment as? VideoEditMaterialSelectionFragment)?.clickAddButton()
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                setBvForTrackEvent { data, binding, pos -> }
            }
            binding.recyclerView.adapter = adapter

            arguments?.let {
                val type = it.getString("EXTRA_TYPE")
                // A missing or unrecognised EXTRA_TYPE loads all media types.
                val selectType = when (type) {
                    "video" -> SelectMimeType.ofVideo()
                    "photo" -> SelectMimeType.ofImage()
                    else -> SelectMimeType.ofAll()
                }
                PictureSelector.create(context)
                    .dataSource(selectType)
                    .isPageStrategy(false)
                    .obtainAlbumData { folderList ->
                        try {
                            // With no folders, folders keeps its previous value and only the empty
                            // state is shown.
                            if (folderList.isEmpty()) {
                                showEmptyState()
                            } else {
                                folders = folderList
                                // Only the all-media page hands its folders to the fragment two
                                // parents up. This cast is not null-safe, so a failure here is
                                // caught below and showFolder is then skipped.
                                if (selectType == SelectMimeType.ofAll()) {
                                    (parentFragment?.parentFragment as VideoEditMaterialSelectionResourceFragment)
                                        .updateFolders(folderList)
                                }

                                // The first folder returned is shown by default.
                                showFolder(folderList[0])
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }

            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
