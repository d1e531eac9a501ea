/*
 * Binds each OperationPositionInfo banner page. It loads the page's background image into the item
 * view and tags the view with an EventTag for tracking. Taps go to a shared handler that tracks
 * the click, debounces it, and then runs the operation jump from the hosting fragment's activity.
 * Errors in binding or in click handling are logged rather than thrown.
 */
package com.lanleza.aivoice.ui.main.home

import tracking.EventTag
import com.zhpan.bannerview.BaseViewHolder
import androidx.databinding.DataBindingUtil
import android.view.View
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import app.databinding.ItemHomeBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader

class BannerAdapter(private val fragment: HomeFragment) : BaseBannerAdapter<OperationPositionInfo>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun bindData(holder: BaseViewHolder<OperationPositionInfo>, data: OperationPositionInfo, position: Int, pageSize: Int) {
        try {
            val binding = DataBindingUtil.bind<ItemHomeBannerBinding>(holder.itemView)
            if (binding != null) with(ImageLoader) { binding.bannerImage.loadImage(fragment.context, data.backgroundImg) }
            // A new random eventId is made on every bind, so a banner that is bound again gets a
            // different id. A null backgroundImg is tagged as an empty string.
            holder.itemView.setTag(com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag, EventTag(data.backgroundImg ?: "", "HomeFragmentBanner", data.id.toString(), eventId = java.util.UUID.randomUUID().toString()))
            holder.itemView.setOnClickListener { v -> onBannerClick(fragment, data, v) }
        } catch (e: Exception) { ErrorLogger.log(e) }
    }

    companion object {
        private fun onBannerClick(fragment: HomeFragment, position: OperationPositionInfo, v: View) {
            try {
                ViewClickTracker.track(v)
                // Tracking runs before the debounce check, so a tap judged too fast is still
                // tracked but does not jump.
                if (ClickDebouncer.isFastClick(v)) return
                CommonUtils.dealOperationJump(fragment.activity, position)
            } catch (e: Exception) { ErrorLogger.log(e) }
        }
    }
}
