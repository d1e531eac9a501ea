/*
 * Binds one remote draft row in a multi-type list: cover, name, size, update time, pay badge,
 * duration, and a download-state banner driven by the fragment's downloadingIds and downloadedIds.
 * Tapping the row starts fragment.downloadDraft. Tapping the cover opens the bottom sheet built
 * with MoreOperationDialogCallback, which receives this delegate for its rename and delete
 * dialogs. Click handlers sit in the companion object and take the fragment explicitly.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemVideoClipRecordRemoteBinding
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.norretor.base.BaseDialog
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.DraftRemoteDataItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class RemoteDraftItemDelegate(
    private val fragment: VideoClipRecordListRemoteFragment,
    host: FragmentActivity?,
    layoutId: Int

) : BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(host, layoutId) {

        override fun onBindItem(data: Any, binding: ViewDataBinding, position: Int, totalCount: Int) {
            try {
                // Non-draft data or another binding type throws here; the exception is reported
                // and the row stays unbound.
                val item = data as DraftRemoteDataItem
                val binding = binding as ItemVideoClipRecordRemoteBinding
                bindItem(item, binding, position, totalCount)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        override fun onItemBound(data: Any, binding: ViewDataBinding, position: Int, totalCount: Int) {
            try {
                val item = data as DraftRemoteDataItem
                val binding = binding as ItemVideoClipRecordRemoteBinding
                bindItemPayload(item, binding, position, totalCount)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        fun bindItem(data: DraftRemoteDataItem, binding: ItemVideoClipRecordRemoteBinding, position: Int, total: Int) {
            with(ImageLoader) { binding.avatar.loadImage(getContext(), data.coverUrl) }

        // tagTwo is hidden only while fragment.status is 0; any other status shows it.
        binding.tagTwo.visibility = if (fragment.status == 0) View.GONE else View.VISIBLE

        binding.tagThree.text = data.name

        // totalSize is divided by 1024 and printed with two decimals in the default locale, plus
        // "M"; 2560 gives "2.50M".
        binding.tagFour.text = "%.2f".format(data.totalSize.toDouble() / 1024) + "M"

        // Date reads updateStamp as milliseconds since the epoch, and a new formatter is built on
        // every bind.
        binding.tagFive.text = "更新于" + SimpleDateFormat(
          "yyyy.MM.dd HH:mm",
          Locale.getDefault()
        ).format(Date(data.updateStamp))

        // The pay badge is hidden when its URL is null or empty, yet the load call below still
        // runs.
        binding.iconImage.visibility = if (data.payTypeUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        with(ImageLoader) { binding.iconImage.loadImage(getContext(), data.payTypeUrl) }

        binding.tagOne.text = ShareAndTimeUtil.formatDuration(data.duration)

        // An id found in both sets shows the downloading state, because that branch is tested
        // first; an id in neither set hides the banner.
        if (data.id in fragment.downloadingIds) {
          binding.container.visibility = View.VISIBLE
          binding.thumbImage.setImageResource(R.drawable.icon_video_clip_record_remote_down)
          binding.tagSix.text = fragment.getString(R.string.template_draft_downloading)
        } else if (data.id in fragment.downloadedIds) {
          binding.container.visibility = View.VISIBLE
          binding.thumbImage.setImageResource(R.drawable.icon_video_clip_record_remote_complete)
          binding.tagSix.text = fragment.getString(R.string.template_draft_downloaded)
        } else {
          binding.container.visibility = View.GONE
        }

            // Listeners are set again on every bind, so they capture this row's current item
            // rather than a recycled one.
            binding.coverImage.setOnClickListener { showMoreOperationDialog(fragment, data, this, it) }

            binding.root.setOnClickListener { onItemClick(fragment, data, it) }
        }

        /**
         * This is reached through onItemBound and has an empty body, so that path leaves the row
         * unchanged.
         */
        fun bindItemPayload(data: DraftRemoteDataItem, binding: ItemVideoClipRecordRemoteBinding, position: Int, total: Int) {

        }

    companion object {

        private fun showMoreOperationDialog(fragment: VideoClipRecordListRemoteFragment, item: DraftRemoteDataItem, delegate: RemoteDraftItemDelegate, v: View) {
            try {
                ViewClickTracker.track(v)
                if (!ClickDebouncer.isFastClick(v)) {
          // Shown as a full-width, cancelable sheet at the bottom of the screen with a quick enter
          // animation.
          BaseDialog(
            fragment.activity,
            R.layout.dialog_template_draft_more_operation_remote,
            MoreOperationDialogCallback(fragment, item, delegate)
          ).setGravity(
            Gravity.BOTTOM
          ).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setCancelable(true)
            .setAnimationStyle(R.style.dialogBottomEnterQuick).show()
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        /**
         * A row tap downloads directly, with the same tracking and debounce as the sheet's edit
         * row.
         */
        private fun onItemClick(fragment: VideoClipRecordListRemoteFragment, item: DraftRemoteDataItem, v: View) {
            try {
                ViewClickTracker.track(v)
                if (!ClickDebouncer.isFastClick(v)) {
                    fragment.downloadDraft(item)
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }

}
