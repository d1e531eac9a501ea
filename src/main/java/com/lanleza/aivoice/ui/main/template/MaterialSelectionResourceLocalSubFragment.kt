package com.lanleza.aivoice.ui.main.template

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.MaterialSelectionLocalItemBinding
import app.databinding.MaterialSelectionResourceLocalSubBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.galrevex.utils.PictureSelectorUtil
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import logging.ErrorLogger
import logging.ViewClickTracker
import logging.ClickDebouncer

class MaterialSelectionResourceLocalSubFragment :
    BaseFragment<MaterialSelectionResourceLocalSubBinding>(R.layout.fragment_material_selection_resource_local_sub) {

    /**
     * Null until initData runs, so refreshAdapter and showFolder do nothing with it before then.
     */
    private var adapter: BaseVoiceAdapter<LocalMedia, MaterialSelectionLocalItemBinding>? = null
    /**
     * Replaced whole when album data arrives. It stays empty if loading returns nothing, so a
     * later showFolder finds no match.
     */
    var folders: List<LocalMediaFolder> = ArrayList()

    /**
     * Fades the root container to half opacity, or back to full.
     */
    fun setDimmed(isDimmed: Boolean) {
        try {
            binding.rlP.alpha = if (isDimmed) 0.5f else 1f
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun showEmptyView() {
        try {
            binding.rv.visibility = View.GONE
            binding.llEmpty.visibility = View.VISIBLE
            // Only "video" gets the video message. "photo", "all" and a missing argument all fall
            // to the picture message.
            when (arguments?.getString("EXTRA_TYPE")) {
                "video" -> {
                    binding.tvTips.text = getString(R.string.template_material_selection_local_empty_video)
                    binding.ivEmpty.setImageResource(R.drawable.icon_material_selection_empty_video)
                }
                else -> {
                    binding.tvTips.text = getString(R.string.template_material_selection_local_empty_pic)
                    binding.ivEmpty.setImageResource(R.drawable.icon_material_selection_empty_pic)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Matches by folderName, not identity, so a folder object from another list resolves to this
     * fragment's own list. If two folders share a name the first wins. If none matches, medias is
     * empty and the empty view shows.
     */
    fun showFolder(folder: LocalMediaFolder) {

        try {
            val result = folders.find {
                it.folderName == folder.folderName
            }
            val medias = result?.data ?: emptyList()
            adapter?.replaceData(medias)

            if (medias.isNotEmpty()) {
                // The safe cast gives null under a different hierarchy, which skips the timeline
                // update without an error.
                val parentParentParent = parentFragment?.parentFragment?.parentFragment
                val parentFragment = (parentParentParent as? MaterialSelectionFragment)
                parentFragment?.buildTimeline(medias[0])
            }

            if (medias.isEmpty()) {
                showEmptyView()
            } else {
                binding.rv.visibility = View.VISIBLE
                binding.llEmpty.visibility = View.GONE
            }

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

    /**
     * Rebinds every cell, so each badge checks containsMedia again after picks change elsewhere.
     */
    fun refreshAdapter() {
        try {
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            binding.rv.layoutManager = GridLayoutManager(context, 3)
            val newAdapter =
                BaseVoiceAdapter<LocalMedia, MaterialSelectionLocalItemBinding>(
                    context,
                    R.layout.item_material_selection_local_sub
                ).apply {
                    setBindView { data, binding, _ ->
                        try {
                            binding.coverImage.loadImage(getContext(),
                                data.path
                            )
                            // The duration label appears only when the MIME type contains "video"
                            // (for example "video/mp4"). Images get an empty label.
                            binding.confirmText.text =
                                if (data.mimeType.contains("video")) {
                                    ShareAndTimeUtil.formatDuration(data.duration)
                                } else {
                                    ""
                                }
                            val parentParentParent = parentFragment?.parentFragment?.parentFragment
                            val parentFragment = (parentParentParent as? MaterialSelectionFragment)
                            // The badge shows only when the ancestor reports it holds this media.
                            // If there is no MaterialSelectionFragment ancestor, it stays hidden.
                            binding.cancelText.visibility =
                                if (parentFragment?.containsMedia(data) == true) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            binding.avatarImage.setOnClickListener { v ->
                                try {
                                    ViewClickTracker.track(v)
                                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                                    // Previews just this one item, starting at index 0.
                                    PictureSelectorUtil.previewImages(
                                        activity,
                                        0,
                                        arrayListOf(data)
                                    )
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }

                            }
                            binding.root.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    try {
                                        ViewClickTracker.track(v)
                                        val parentParentParent =
                                            this@MaterialSelectionResourceLocalSubFragment.parentFragment
                                                ?.parentFragment?.parentFragment
                                        val parentFragment =
                                            (parentParentParent as? MaterialSelectionFragment)

                                        // When every slot is full, a toast states the required
                                        // count and the pick is refused. If the ancestor is
                                        // missing, the check is skipped and the pick below does
                                        // nothing.
                                        if (parentFragment != null && !parentFragment.hasEmptySlot()) {
                                            ToastUtil.showShortToastOnObject(
                                                this,
                                                "最多选择" + parentFragment.getRequiredCount() + "个素材"
                                            )
                                            return
                                        }
                                        parentFragment?.onMediaPicked(data, 1)
                                        // this@apply is the adapter. A full rebind updates the
                                        // badge on the tapped cell and on any cell whose state the
                                        // pick changed.
                                        this@apply.notifyDataSetChanged()
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }

                            })
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    setBvForTrackEvent { _, _, _ -> }
                }
            adapter = newAdapter
            binding.rv.adapter = newAdapter

            // Without arguments nothing is loaded and the grid stays blank, without the empty view
            // either.
            val type = arguments
            type?.let {
                val mimeType =
                    when (it.getString("EXTRA_TYPE")) {
                        "photo" -> SelectMimeType.ofImage()
                        "video" -> SelectMimeType.ofVideo()
                        else -> SelectMimeType.ofAll()
                    }
                PictureSelector.create(context)
                    .dataSource(mimeType)
                    .isPageStrategy(false)
                    .obtainAlbumData {
                        try {
                            // An empty result keeps the previous folders and only shows the empty
                            // view.
                            if (it.isEmpty()) {
                                showEmptyView()
                                return@obtainAlbumData
                            }
                            folders = it
                            // Only the "all" page passes its folders up, so the folder list there
                            // covers every media type.
                            if (mimeType == SelectMimeType.ofAll()) {
                                val parent = parentFragment?.parentFragment
                                (parent as MaterialSelectionResourceFragment).setMediaFolders(it)
                            }
                            // Opens the first folder in the order PictureSelector returned.
                            showFolder(it[0])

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
