/*
 * Gathers picked media into a horizontal, drag-sortable strip and turns that selection into
 * MediaData when the user confirms. Callers change the selection through toggleMedia and removeAt.
 * Each change updates the adapter list, then redraws the done button and refreshes the nested
 * picker fragments. On confirm, items whose files exist go through a ConvertTask behind a progress
 * popup, and ConvertCallback swaps in the converted paths. finishWithResult then hands the list on
 * according to selectedType, which is read from the arguments and also decides whether one item or
 * many can be held.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentVideoEditMaterialSelectBinding
import app.databinding.ItemVideoMaterialBinding
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.luck.picture.lib.entity.LocalMedia
import com.veltatix.base.bean.MediaData
import com.veltatix.base.utils.MediaStoreUtils
import com.veltatix.base.utils.ToastUtils
import com.veltatix.engine.view.ConvertProgressPop
import com.veltatix.myvideo.R as VeltatixR
import com.veltatix.myvideo.activity.DraftEditActivity
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import java.util.Collections
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import convert.ConvertParam
import convert.ConvertTask
import convert.FileUtils

class VideoEditMaterialSelectionFragment : BaseFragment<FragmentVideoEditMaterialSelectBinding>(
    R.layout.fragment_video_edit_material_select
) {

    /**
     * Null until initData runs; its data list is the ordered selection that count, indexOfMedia
     * and the confirm flow all read.
     */
    private var adapter: BaseVoiceAdapter<LocalMedia, ItemVideoMaterialBinding>? = null
    /**
     * 0 opens DraftEditActivity with the whole list, 1 keeps a single item and returns it alone,
     * and 2 returns the list as the activity result; it stays 0 when the argument is absent.
     */
    private var selectedType = 0

    /**
     * Besides answering true, every call to this method finishes the host activity.
     */
    override fun isKeepAliveEnabled(): Boolean {
        finishHostActivity()
        return true
    }

    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            val arguments = arguments
            if (arguments != null) {
                selectedType = arguments.getInt("selected.type", 0)
            }
            // The resource fragment must sit in fl_root, because refreshChildFragments later finds
            // the nested pickers by searching under it.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_root, VideoEditMaterialSelectionResourceFragment())
            transaction.commit()
            binding.materialList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Rows are bound by bindItem, and the track-event hook is left as a no-op.
            binding.materialList.adapter = BaseVoiceAdapter<LocalMedia, ItemVideoMaterialBinding>(context, R.layout.item_video_edit_material_selection_imported)
                .also {
                    it.setBindView { data, itemBinding, position ->
                        bindItem(it, this, data, itemBinding, position)
                    }
                    it.setBvForTrackEvent { data, itemBinding, position ->
                        onItemIgnored(data, itemBinding, position)
                    }
                    // Dragging reorders the adapter list in place, so the order the user leaves is
                    // the order of the result.
                    ItemTouchHelper(DragSortCallback(it, this)).attachToRecyclerView(binding.materialList)
                    adapter = it
                }
            binding.doneButton.setOnClickListener { view -> onConfirmClick(this, view) }
            // Sets up the empty state at start, with the strip hidden and the count left out of
            // the label.
            updateAddButton()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Goes through performClick, so a programmatic confirm gets the same tracking and debounce as
     * a real tap.
     */
    fun clickAddButton() {
        try {
            binding.doneButton.performClick()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun toggleMedia(mediaData: LocalMedia) {
        try {
            val currentAdapter = adapter
            if (currentAdapter != null) {
                val currentData = currentAdapter.getData()
                if (currentData != null) {
                    // Presence is decided by realPath, not by object identity.
                    val existingItem = currentData.firstOrNull { it.realPath == mediaData.realPath }
                    if (existingItem != null) {
                        (currentData as? ArrayList<LocalMedia>)?.remove(mediaData)
                        adapter?.replaceData(currentData)
                    } else {
                        // In single mode a new pick replaces the whole list; with [A] selected,
                        // picking B leaves [B].
                        if (selectedType == 1) {
                            adapter?.replaceData(listOf(mediaData))
                        } else {
                            adapter?.addData(listOf(mediaData))
                        }
                    }
                    updateAddButton()
                    refreshChildFragments()
                    // Scrolls to the newest item at the end; with 3 items it scrolls to position
                    // 2.
                    binding.materialList.scrollToPosition((adapter?.getDataCount() ?: 0) - 1)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The position comes from the delete listener that bindItem set when the row was last bound.
     */
    fun removeAt(position: Int) {
        try {
            val data = adapter?.getData()
            (data as? ArrayList<LocalMedia>)?.removeAt(position)
            adapter?.replaceData(data)
            updateAddButton()
            refreshChildFragments()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Walks three levels of child fragments so that the local and remote picker pages redraw their
     * selection state after a change.
     */
    private fun refreshChildFragments() {
        try {
            val fragments = childFragmentManager.fragments
            val videoResourceFragment = fragments.firstOrNull { it is VideoEditMaterialSelectionResourceFragment }
            if (videoResourceFragment != null) {
                for (childFragment in videoResourceFragment.childFragmentManager.fragments) {
                    if (childFragment is LocalMaterialSelectionFragment) {
                        childFragment.childFragmentManager.fragments.forEach {
                            if (it is VideoEditMaterialSelectionResourceLocalSubFragment) {
                                it.refreshList()
                            }
                        }
                    }
                    if (childFragment is VideoEditMaterialSelectionResourceRemoteFragment) {
                        childFragment.childFragmentManager.fragments.forEach {
                            if (it is VideoEditMaterialSelectionResourceRemoteSubFragment) {
                                it.refreshAdapter()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * With zero items the strip is hidden and the "(%d)" placeholder is removed from the label;
     * otherwise the count fills it, so 3 items give the label with 3.
     */
    fun updateAddButton() {
        try {
            binding.materialList.visibility = if (count() <= 0) View.GONE else View.VISIBLE
            binding.doneButton.text = if (count() <= 0) {
                getString(R.string.video_edit_material_add).replace("(%d)", "")
            } else {
                String.format(getString(R.string.video_edit_material_add), count())
            }
            // The empty and non-empty states use different gradients, both drawn at 180 degrees
            // with 18 dp corners.
            binding.doneButton.background = if (count() <= 0) {
                DrawableCreator.Builder()
                    .setGradientColor(1300866302, 1299609086, 1300866302)
                    .setGradientAngle(180)
                    .setCornersRadius(DensityUtil2.dpToPx(18f)).build()
            } else {
                DrawableCreator.Builder()
                    .setGradientColor(-7756546, -9013762, -7756546)
                    .setGradientAngle(180)
                    .setCornersRadius(DensityUtil2.dpToPx(18f)).build()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // Returns the 1-based position of the media in the selection, or -1 if it is not selected
    fun indexOfMedia(mediaData: LocalMedia): Int {
        // Compared by realPath and returns the first match; a match at index 2 gives 3.
        adapter?.getData()?.forEachIndexed { index, item ->
            if (item.realPath == mediaData.realPath) {
                return index + 1
            }
        }
        return -1
    }

    /**
     * Returns 1 when the mime type contains "video" and 2 otherwise, the same rule toMediaDataList
     * applies before its GIF override.
     */
    fun mediaType(mediaData: LocalMedia): Int {
        return if (mediaData.mimeType.contains("video")) 1 else 2
    }

    /**
     * Keeps the strip order, and only video items carry a duration.
     */
    private fun toMediaDataList(listOrigin: List<LocalMedia>): List<MediaData> {
        return listOrigin.map { media ->
            val mediaData = MediaData().setPath(media.realPath).setDate(media.dateAddedTime)
            if (media.mimeType.contains("video")) {
                mediaData.setType(1).setDuration(media.duration)
            } else {
                mediaData.setType(2)
            }
            // When the path is a GIF, the item is marked GIF and is forced to type 1 even if
            // its mime type is not video.
            if (MediaStoreUtils.isGifFile(media.realPath)) {
                mediaData.setGif(true)
                mediaData.setType(1)
            }
            mediaData
        }
    }

    private fun startConvert(context: Context?, param: ConvertParam.ConvertParamBuilder, listener: ConvertTask.ConvertListener) {
        // With no context the conversion is skipped silently, so confirming does nothing.
        if (context == null) return
        try {
            ConvertProgressPop.showConvertProgress(context, param, listener).show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Returns 0 while the adapter is still unset.
     */
    fun count() = adapter?.getDataCount() ?: 0

    private fun finishWithResult(mediaList: List<MediaData>) {
        try {
            // -1 is Activity.RESULT_OK. Case 1 reads only the first item, which onConfirmClick
            // guarantees exists. Any other type sends nothing, but the host is still finished.
            when (selectedType) {
                0 -> {
                    val intent = Intent(context, DraftEditActivity::class.java)
                    intent.putExtra("from_page", 1)
                    intent.putParcelableArrayListExtra("bundle.data", mediaList as? ArrayList<MediaData>)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent()
                    intent.putExtra("bundle.data", mediaList[0])
                    activity?.setResult(-1, intent)
                }
                2 -> {
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("bundle.data", mediaList as? ArrayList<MediaData>)
                    activity?.setResult(-1, intent)
                }
            }
            finishHostActivity()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * On success, each item's path is looked up in the converted items. A non-empty output
     * path replaces it, and any other item keeps its original path. On failure a centred toast
     * (gravity 17) is shown and the screen stays open with no result.
     */
    private class ConvertCallback(private val mediaList: List<MediaData>, private val fragment: VideoEditMaterialSelectionFragment) : ConvertTask.ConvertListener() {
        /**
         * The items in mediaList are changed in place, so the same list carries the new paths on
         * to finishWithResult.
         */
        override fun onConvertFinish(param: ConvertParam.ConvertParamBuilder, success: Boolean) {
            try {
                if (success) {
                    // The converted items are keyed by source path, the same path that
                    // onConfirmClick passed to add.
                    val items = param.params
                    if (items != null && items.isNotEmpty()) {
                        for (mediaData in mediaList) {
                            val outputPath = items[mediaData.path]?.dstPath
                            if (!TextUtils.isEmpty(outputPath)) {
                                mediaData.setPath(outputPath)
                            }
                        }
                    }
                    onConvertFinished(fragment, mediaList)
                } else {
                    ToastUtils.showShort(VeltatixR.string.veltatix_edit_convert_failed)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Drag flags 15 combine up, down, left and right, and swipe flags 0 turn swiping off.
     */
    private class DragSortCallback(private val adapter: BaseVoiceAdapter<LocalMedia, ItemVideoMaterialBinding>, private val fragment: VideoEditMaterialSelectionFragment) :
        ItemTouchHelper.SimpleCallback(15, 0) {

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            try {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.scaleX = 1f
                viewHolder.itemView.scaleY = 1f
                // A full rebind is needed after a drop because onMove only sends notifyItemMoved,
                // which leaves each row's delete listener holding the position it captured before
                // the move.
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * Pickup cue, once a drag starts: enlarges the item and vibrates for 100 ms when the device has a vibrator.
         * clearView restores the scale.
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || viewHolder == null) return
            // The 1.2 scale stays until clearView resets it to 1.
            viewHolder.itemView.scaleX = 1.2f
            viewHolder.itemView.scaleY = 1.2f
            val vibrator = fragment.activity?.getSystemService("vibrator") as? Vibrator
            vibrator?.let { if (it.hasVibrator()) it.vibrate(100L) }
        }

        /**
         * Each callback swaps one neighbouring pair, so dragging from index 0 to 2 arrives as a
         * swap of 0 and 1 and then a swap of 1 and 2.
         */
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val sourceIndex = source.absoluteAdapterPosition
            val targetIndex = target.absoluteAdapterPosition
            // The list must be mutable here, because the swap changes the adapter's own data in
            // place.
            val mutableList = adapter.getData() as MutableList<LocalMedia>
            Collections.swap(mutableList, sourceIndex, targetIndex)
            adapter.notifyItemMoved(sourceIndex, targetIndex)
            return true
        }

        /**
         * Left empty because swiping is turned off by the flags above.
         */
        override fun onSwiped(source: RecyclerView.ViewHolder, direction: Int) {}
    }

    companion object {
        /**
         * Lets the nested callback reach the private finishWithResult.
         */
        private fun onConvertFinished(fragment: VideoEditMaterialSelectionFragment, mediaList: List<MediaData>) {
            try {
                fragment.finishWithResult(mediaList)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun bindItem(adapter: BaseVoiceAdapter<LocalMedia, ItemVideoMaterialBinding>, fragment: VideoEditMaterialSelectionFragment, data: LocalMedia, itemBinding: ItemVideoMaterialBinding, position: Int) {
            try {
                // Images get an empty duration text, and only video rows show a formatted
                // duration.
                itemBinding.picImage.loadImage(adapter.getContext(), data.realPath)
                itemBinding.durationText.text = if (data.mimeType.contains("video")) ShareAndTimeUtil.formatDuration(data.duration) else ""
                // The position is captured at bind time, which is why a full rebind is needed
                // after drags and removals.
                itemBinding.deleteIcon.setOnClickListener { onRemoveClick(fragment, position, it) }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onRemoveClick(fragment: VideoEditMaterialSelectionFragment, position: Int, view: View) {
            try {
                ViewClickTracker.track(view)
                // The tap is tracked even when the debounce swallows it.
                if (!ClickDebouncer.isDebounced(view)) {
                    fragment.removeAt(position)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun onItemIgnored(data: LocalMedia, itemBinding: ItemVideoMaterialBinding, position: Int) {}

        /**
         * Does nothing with an empty selection. Otherwise it maps the strip to MediaData and
         * queues every item whose file exists, with an empty destination and false. If none
         * qualify it finishes at once with the original paths, and otherwise it starts the
         * conversion.
         */
        private fun onConfirmClick(fragment: VideoEditMaterialSelectionFragment, view: View) {
            try {
                ViewClickTracker.track(view)
                if (!ClickDebouncer.isDebounced(view)) {
                    if (fragment.count() <= 0) return
                    // Returns without effect if the adapter or its data is null.
                    val videoList = fragment.adapter?.getData()?.let { mediaList -> fragment.toMediaDataList(mediaList) } ?: return
                    val convertParam = ConvertParam.ConvertParamBuilder()
                    var hasConvertItem = false
                    videoList.forEach { item ->
                        val path = item.path
                        if (FileUtils.exists(path)) {
                            convertParam.add(path, "", false)
                            hasConvertItem = true
                        }
                    }
                    if (!hasConvertItem) {
                        fragment.finishWithResult(videoList)
                    } else {
                        fragment.startConvert(fragment.context, convertParam, ConvertCallback(videoList, fragment))
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
