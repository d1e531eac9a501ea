/*
 * Binds each hot-video card in the home list's two-column section and handles its two taps.
 * onBindItem casts the item to HomeHotSound and calls bindItem, which sets margins and padding by
 * row parity, loads cover and icon, fills the texts and installs the listeners. onItemBound calls
 * attachTrackTag, which stores an EventTag on the root view for the tracking library. Taps go
 * through Host: the same-paragraph button reports the click and, once checkLogin lets it through,
 * opens the dubbing page for the speaker; the card itself opens the video player page with encoded
 * video and cover URLs.
 */
package com.lanleza.aivoice.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHomeHotVideoBinding
import app.databinding.ItemHomeHotVideoBindingImpl
import density.DensityUtil2
import com.lanleza.aivoice.utils.business.LoginUtils.checkLogin
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.norretor.base.BaseMultiTypeAdapter
import tracking.EventTag
import com.norretor.track.R
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.data.HomeHotSound
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import java.net.URLEncoder
import java.util.UUID

class HotVideoItem(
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
            // A ClassCastException here is caught and logged, so a wrong item type leaves the row
            // unbound instead of crashing.
            bindItem(item as HomeHotSound, viewDataBinding as ItemHomeHotVideoBinding, position, positionInType)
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
            // Tagging runs from onItemBound, apart from the view setup in bindItem.
            attachTrackTag(item as HomeHotSound, viewDataBinding as ItemHomeHotVideoBinding, position, positionInType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindItem(
        item: HomeHotSound,
        viewDataBinding: ItemHomeHotVideoBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            // Parity comes from the adapter position, not positionInType, so any row ahead of this
            // section shifts which cards count as left. Position 4 gets marginEnd 9dp and
            // marginStart 0; position 5 gets marginStart 9dp and marginEnd 0. If llRoot's params
            // are not RecyclerView.LayoutParams, the cast throws and every later step of bindItem
            // is skipped.
            viewDataBinding.llRoot.layoutParams =
                (viewDataBinding.llRoot.layoutParams as RecyclerView.LayoutParams).apply {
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
            // Even positions get 18dp left padding and odd positions 18dp right padding, both with
            // zero top and bottom, giving the outer edge of each column a gutter.
            viewDataBinding.llRoot.setPadding(
                if (position % 2 == 0) {
                    DensityUtil2.dpToPx(18f)
                } else {
                    0
                }, 0,
                if (position % 2 == 0) {
                    0
                } else {
                    DensityUtil2.dpToPx(18f)
                }, 0,
            )
            // getContext() comes from the base delegate and is used for image loading.
            viewDataBinding.ivVideo.loadImage(getContext(), item.getCoverUrl())
            viewDataBinding.ivSoundDistribution.loadImage(getContext(), item.getIconUrl())
            viewDataBinding.tvTitle.text = item.getTitle()
            // A fixed label is prefixed to the voice name; if getVoiceName returns null, the
            // template prints the text null.
            viewDataBinding.tvSoundDistribution.text = "配音：${item.getVoiceName()}"

            // Both listeners capture this item, so a recycled view acts on whatever item it was
            // last bound to.
            viewDataBinding.tvSameParagraph.setOnClickListener {
                Host.onDubbingClick(fragment, item, it)
            }
            viewDataBinding.llRoot.setOnClickListener {
                Host.onVideoPlayClick(fragment, item, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun attachTrackTag(
        item: HomeHotSound,
        viewDataBinding: ItemHomeHotVideoBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            // The EventTag holds the title read back from tvTitle, this binding's class name, the
            // item id or an empty string, and a new random UUID on each call, so rebinding the
            // same item produces a new uuid.
            viewDataBinding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag, EventTag(
                    viewDataBinding.tvTitle.text.toString(),
                    ItemHomeHotVideoBindingImpl::class.java.canonicalName,
                    item.getId() ?: "",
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
            fun onDubbingClick(fragment: HomeFragment, item: HomeHotSound, view: View) {
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isBlocked(view)) return
                    // Both reports happen before checkLogin, so a click by a logged-out user is
                    // still reported.
                    fragment.trackClick("by_h5_same_dubbing_click",   "${item.getSpeakerId() ?: ""}")
                    fragment.trackDubbingClick("466",   "${item.getId() ?: ""}","${item.getTitle() ?: ""}", "${item.getSpeakerId() ?: ""}")

                    // The block runs only when checkLogin allows it; the logged-out path is left
                    // to checkLogin.
                    fragment.checkLogin {
                        // A separate try is needed because the block may run after the outer try
                        // has already returned.
                        try {
                            var url = AppConfig.shareUrlConfig.dub ?: ""
                            // Appends voiceId with & when the base already has a query, else with
                            // ?: base?a=1 with speaker 7 becomes base?a=1&voiceId=7, and base
                            // becomes base?voiceId=7. A null dub base yields ?voiceId=7 alone.
                            url = "$url${if (url.contains("?")) "&" else "?"}voiceId=${item.getSpeakerId() ?: ""}"
                            NavKt.startWebViewFromFragment(fragment, url)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            @JvmStatic
            fun onVideoPlayClick(fragment: HomeFragment, item: HomeHotSound, view: View) {
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isBlocked(view)) return
                    fragment.trackClick( "by_h5_video_play_click",  "${item.getSpeakerId() ?: ""}") 
                    fragment.trackDubbingClick("465",   "${item.getId() ?: ""}","${item.getTitle() ?: ""}", "${item.getSpeakerId() ?: ""}")
                    // Unlike the dub URL, this always appends ?, so speaker 7 gives
                    // videoPlay?speakerId=7&isOpenType=hotVideo&url=…&cover=…, with video and
                    // cover URLs encoded as UTF-8 form values.
                    val url = AppConfig.shareUrlConfig.videoPlay+"?speakerId=${item.getSpeakerId() ?: ""}&isOpenType=hotVideo&url=${
                        URLEncoder.encode(
                            item.getVideoUrl(), "utf-8"
                        )
                    }&cover=${
                        URLEncoder.encode(
                            item.getCoverUrl(), "utf-8"
                        )
                    }"
                    // The title goes in a Bundle under the key TITLE next to the URL.
                    NavKt.startWebViewFromFragment(fragment, url, Bundle().apply {
                        putString("TITLE", item.getTitle())
                    })
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }
}
