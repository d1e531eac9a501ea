/*
 * Binds template draft rows and handles their two click actions. bindItem fills each row from a
 * TemplateDraft and reads the fragment's draftType, selectedIds and remoteIds to decide what is
 * visible, so the fragment must update those before it asks the adapter to rebind. Tapping the
 * left icon opens a bottom sheet of draft options. Tapping the row requests template install data
 * through AutoRequest. Every entry point reports exceptions to ErrorLogger.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.VideoClipRecordItemBinding
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.AppResources
import com.lanleza.aivoice.data.TemplateDraft
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TemplateDraftViewDelegate(
    private val fragment: VideoClipRecordListFragment,
    context: FragmentActivity?,
    layoutId: Int
) : BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(context, layoutId) {

    companion object {
        /**
         * Shows the more-operations dialog as a full-width, cancelable bottom sheet.
         * DraftOptionsDialogBinder receives the fragment, the draft and this delegate so the
         * dialog's actions can reach them.
         */
        private fun onMoreClick(
            fragment: VideoClipRecordListFragment,
            draft: TemplateDraft,
            delegate: TemplateDraftViewDelegate,
            view: View
        ) {
            try {
                ViewClickTracker.trackClick(view)
                // The click is tracked before the debounce check, so rapid repeat taps are still
                // recorded but do nothing else.
                if (ClickDebouncer.isRapidClick(view)) {
                    return
                }
                BaseDialog(
                    fragment.activity,
                    AppResources.layout.dialog_template_draft_more_operation,
                    DraftOptionsDialogBinder(fragment, draft, delegate)
                ).setGravity(Gravity.BOTTOM)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setCancelable(true)
                    .setAnimationStyle(AppResources.style.dialogBottomEnterQuick)
                    .show()
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        private fun onUploadClick(
            draft: TemplateDraft,
            delegate: TemplateDraftViewDelegate,
            fragment: VideoClipRecordListFragment,
            view: View
        ) {
            try {
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.isRapidClick(view)) {
                    return
                }
                // Request params are built from the draft by TemplateIdParamsFunction. Success
                // goes to TemplateInstallCallback, and errors go to TemplateInstallErrorCallback,
                // which ignores them.
                AutoRequest.configureParams(TemplateIdParamsFunction(draft)).fetchTemplateInstall(
                    TemplateInstallCallback(delegate, draft, fragment),
                    TemplateInstallErrorCallback,
                    true
                )
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }

    /**
     * An item or binding of the wrong type throws ClassCastException, which is reported instead of
     * crashing the bind.
     */
    override fun onBindItem(data: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            bindItem(data as TemplateDraft, binding as VideoClipRecordItemBinding, position, count)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Payload rebinds go to bindItemPayload, whose body is empty, so partial updates leave the row
     * unchanged.
     */
    override fun onItemBound(data: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            bindItemPayload(data as TemplateDraft, binding as VideoClipRecordItemBinding, position, count)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    fun bindItem(
        data: TemplateDraft,
        binding: VideoClipRecordItemBinding,
        position: Int,
        count: Int
    ) {
        try {
            with(ImageLoader) { binding.ivAvatar.loadImage(getContext(), data.cover, 0) }
            // The second label is hidden when the fragment's draftType is 0 and shown for any
            // other value.
            binding.tvItem2.visibility = if (fragment.draftType == 0) View.GONE else View.VISIBLE
            binding.tvItem3.text = data.name
            binding.tvItem4.text = data.size

            // A downloadTime of 0 selects the updated prefix with data.time. Any nonzero
            // downloadTime is shown with the downloaded prefix. Date reads either value as epoch
            // milliseconds.
            val isDownloaded = data.downloadTime != 0L
            val prefix = if (isDownloaded) "下载于" else "更新于"
            val timestamp = if (isDownloaded) data.downloadTime else data.time
            binding.tvItem5.text = prefix + SimpleDateFormat(
                "yyyy.MM.dd HH:mm",
                Locale.getDefault()
            ).format(Date(timestamp))

            val payTypeMissing = data.payTypeUrl.isNullOrEmpty()
            binding.ivCenter.visibility = if (payTypeMissing) View.GONE else View.VISIBLE
            with(ImageLoader) { binding.ivCenter.loadImage(getContext(), data.payTypeUrl, 0) }

            binding.tvItem1.text = ShareAndTimeUtil.formatDuration(data.duration)

            // selectedIds is checked first, so a draft in both sets shows the uploading icon and
            // text. A draft in neither set hides the status container.
            when {
                fragment.selectedIds.contains(data.id) -> {
                    binding.llContainer.visibility = View.VISIBLE
                    binding.ivRight.setImageResource(AppResources.drawable.icon_video_clip_record_remote_up)
                    binding.tvItem6.text = fragment.getString(AppResources.string.template_draft_uploading)
                }
                fragment.remoteIds.contains(data.id) -> {
                    binding.llContainer.visibility = View.VISIBLE
                    binding.ivRight.setImageResource(AppResources.drawable.icon_video_clip_record_remote_complete)
                    binding.tvItem6.text = fragment.getString(AppResources.string.template_draft_uploaded)
                }
                else -> {
                    binding.llContainer.visibility = View.GONE
                }
            }

            val delegate = this
            // The listeners are set again on every bind, so a recycled view acts on the draft it
            // currently shows.
            binding.ivLeft.setOnClickListener { onMoreClick(fragment, data, delegate, it) }
            binding.root.setOnClickListener { onUploadClick(data, delegate, fragment, it) }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    fun bindItemPayload(
        data: TemplateDraft,
        binding: VideoClipRecordItemBinding,
        position: Int,
        count: Int
    ) {
    }
}
