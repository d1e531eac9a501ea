/*
 * Binds each tutorial card in the home list's two-column grid from a Banner and opens its link on
 * tap. onBindItem casts the item and calls bindItem, which sets margins and padding by row parity,
 * loads the banner image, sets the title and installs the click listener. onItemBound calls
 * attachTrackTag to store an EventTag on the root view. Taps go to Host.onBannerClick, which
 * reports the course id and opens the banner's jumpUrl in a web view.
 */
package com.lanleza.aivoice.ui.main.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHomeTutorialBinding
import app.databinding.VideoItemBinding
import density.DensityUtil2
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.norretor.base.BaseMultiTypeAdapter
import tracking.EventTag
import com.norretor.track.R
import com.lanleza.aivoice.data.Banner
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import java.util.UUID

class TutorialItem(
    private val fragment: HomeFragment,
    context: FragmentActivity?, typeId: Int
) :
    BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(context, typeId) {

    override fun onBindItem(
        item: Any,
        viewDataBinding: ViewDataBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            // A ClassCastException is caught and logged, so a mismatched row stays unbound instead
            // of crashing.
            bindItem(item as Banner, viewDataBinding as ItemHomeTutorialBinding, position, positionInType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onItemBound(
        item: Any,
        viewDataBinding: ViewDataBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            attachTrackTag(item as Banner, viewDataBinding as ItemHomeTutorialBinding, position, positionInType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindItem(
        item: Banner,
        viewDataBinding: ItemHomeTutorialBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            // Parity is taken from the adapter position, so header rows ahead of this section
            // change which cards are left and right. Position 2 gets marginEnd 9dp; position 3
            // gets marginStart 9dp. If the params are not RecyclerView.LayoutParams the cast
            // throws and the rest of bindItem is skipped.
            viewDataBinding.contentLayout.layoutParams = (viewDataBinding.contentLayout.layoutParams as RecyclerView.LayoutParams).apply {
                marginEnd = if (position % 2 == 0) {
                    DensityUtil2.dpToPx(9f)
                } else {
                    0
                }
                marginStart = if (position % 2 == 0) {
                    0
                } else {
                    DensityUtil2.dpToPx(9f)
                }
            }
            // Even positions get 18dp left padding and odd positions 18dp right padding, so the
            // outer edge of each column has a gutter.
            viewDataBinding.contentLayout.setPadding(if (position % 2 == 0) {
                DensityUtil2.dpToPx(18f)
            } else {
                0
            }, 0,
                if (position % 2 == 0) {
                    0
                } else {
                    DensityUtil2.dpToPx(18f)
                }, 0,)
            // The banner image goes into avatarImage, loaded through getContext() from the base
            // delegate.
            viewDataBinding.avatarImage.loadImage(getContext(), item.bannerUrl)
            viewDataBinding.nameText.text = item.title
            viewDataBinding.contentLayout.setOnClickListener {
                Host.onBannerClick(fragment, item, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun attachTrackTag(item: Banner, viewDataBinding: ItemHomeTutorialBinding, position: Int, positionInType: Int) {
        try {
            // The tag takes its name from nameText, so it carries whatever title bindItem last
            // set, plus a class name, the banner id as text and a new random UUID on each call.
            viewDataBinding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag, EventTag(
                    viewDataBinding.nameText.text.toString(),
                    VideoItemBinding::class.java.canonicalName,
                    item.id.toString(),
                    uuid = UUID.randomUUID().toString()
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    class Host {
        companion object {
            @JvmStatic
            fun onBannerClick(fragment: HomeFragment, item: Banner, view: View) {
                try {
                    ViewClickTracker.track(view)
                    // Blocked repeat taps return before the course is reported or opened;
                    // ViewClickTracker still receives them.
                    if (ClickDebouncer.isBlocked(view)) return
                    fragment.trackCourseClick("${item.id}")
                    // Navigation follows reporting in the same try, so a throw here still leaves
                    // trackCourseClick sent.
                    NavKt.startWebViewFromFragment(fragment, item.jumpUrl)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

}
