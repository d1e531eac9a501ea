/*
 * Success handler for the banner list. It ends a pull-to-refresh if one is running and hides the
 * banner for an empty list. Otherwise it shows the banner, rebuilds it only when the list differs
 * from its current data, and then starts looping.
 */
package com.lanleza.aivoice.ui.main.home

import density.DensityUtil2
import logging.ErrorLogger
import com.lanleza.aivoice.data.OperationPositionInfo
import java.util.ArrayList

internal class ShowBannersCallback(private val refresh: Boolean, private val fragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        showBanners(p1 as ArrayList<OperationPositionInfo>)
    }

    fun showBanners(data: ArrayList<OperationPositionInfo>) {
        try {
            if (refresh) fragment.binding.refreshLayout.finishRefresh()
            if (data.isEmpty()) {
                // 8 is View.GONE. Returning here means an empty list never starts the loop.
                fragment.binding.banner.visibility = 8
                return
            }
            fragment.binding.banner.visibility = 0
            if (fragment.context != null) {
                // An equal list skips rebuilding the indicator and adapter.
                if (data != fragment.binding.banner.data) {
                    fragment.binding.banner.setIndicatorSliderGap(DensityUtil2.dp2px(3f))
                        .setIndicatorStyle(4)
                        .setIndicatorHeight(DensityUtil2.dp2px(3f))
                        .setIndicatorSliderWidth(DensityUtil2.dp2px(9f), DensityUtil2.dp2px(9f))
                        .registerLifecycleObserver(fragment.lifecycle)
                        .setAdapter(BannerAdapter(fragment))
                        .create(data)
                }
            }
            // Also runs when context is null or the data is unchanged, so looping resumes on the
            // existing pages.
            fragment.binding.banner.startLoop()
        } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
