/*
 * Binds one hot-clip card from a HomeDataHotClipItem. onBindItem sets margins and padding by
 * whether the position is even or odd, loads the cover through Glide into ClipCoverTarget, and
 * fills the title, the '#'-joined tags and an optional pay tag. It also attaches two click
 * listeners. onItemBound then tags the root view with an EventTag for exposure tracking and with
 * the data item itself. Both clicks go through companion handlers that track the tap, debounce it,
 * ask the fragment to observe the item, open TemplatePreviewFragment and report a click stat; the
 * two handlers differ only in the clickType code they send.
 */
package com.lanleza.aivoice.ui.main.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClipItemBinding
import app.databinding.ItemHomeHotClipBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.NavKt.startContainerFromFragment
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.track.R
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.ui.main.template.TemplatePayType
import com.lanleza.aivoice.ui.main.template.TemplatePreviewFragment
import density.DensityUtil2
import tracking.EventTag
import logging.ClickDebouncer
import logging.ViewClickTracker
import logging.log
import java.util.UUID

/**
 * Delegate for the hot-clip item view type; the fragment reference is handed to the companion
 * click handlers together with this holder.
 */
class HotClipItemHolder(
    private val fragment: HomeFragment, activity: FragmentActivity?, layoutId: Int
) : BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(activity, layoutId) {

    override fun onBindItem(item: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            // 强转
            val dataItem = item as HomeDataHotClipItem
            val bindingItem = binding as ItemHomeHotClipBinding

            bindHotClip(dataItem, bindingItem, position, count)
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Tracking data is attached in this second callback, apart from the display binding, using the
     * same casts as onBindItem.
     */
    override fun onItemBound(item: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            // 强转
            val dataItem = item as HomeDataHotClipItem
            val bindingItem = binding as ItemHomeHotClipBinding

            attachTrackData(dataItem, bindingItem, position, count)
        } catch (e: Exception) {
            e.log()
        }
    }

    fun bindHotClip(
        dataItem: HomeDataHotClipItem, bindingItem: ItemHomeHotClipBinding, position: Int, count: Int
    ) {
        try {
            // 边距
            val rootView = bindingItem.rootLayout
            // The root's layout params must be RecyclerView.LayoutParams; any other type throws
            // here, and the catch below then skips the whole bind, including the title and the
            // listeners.
            val layoutParams = rootView.layoutParams as RecyclerView.LayoutParams
            // Even positions get a 9dp end margin and odd positions a 9dp start margin, so two
            // neighbouring cards sit 18dp apart. For example, position 4 gets marginEnd 9dp and
            // marginStart 0, and position 5 gets marginStart 9dp and marginEnd 0.
            layoutParams.marginEnd = if (position % 2 == 0) DensityUtil2.dp2px(9f) else 0
            layoutParams.marginStart = if (position % 2 == 0) 0 else DensityUtil2.dp2px(9f)
            // Assigning the params back is what makes the view take the changed margins on its
            // next layout.
            rootView.layoutParams = layoutParams

            // Padding goes on the opposite outer side: 18dp on the left for even positions and
            // 18dp on the right for odd ones, with top and bottom at 0.
            bindingItem.rootLayout.setPadding(
                if (position % 2 == 0) DensityUtil2.dp2px(18f) else 0, 0, if (position % 2 == 0) 0 else DensityUtil2.dp2px(18f), 0
            )

            // 封面
            if (!ImageLoader.isActivityInvalid(fragment.activity)) {
                // The !! relies on isActivityInvalid having returned false for this activity; a
                // null activity would throw and be caught below. DiskCacheStrategy.ALL keeps both
                // the source and the transformed image on disk.
                Glide.with(fragment.activity!!).load(
                    dataItem.coverUrl
                ).apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into(ClipCoverTarget(bindingItem))
            }

            // 标题
            bindingItem.titleText.text = dataItem.displayName

            // 标签
            bindingItem.templateText.text =
                dataItem.tags?.joinToString(separator = "#", prefix = "#") ?: ""

            // 付费标签
            if (dataItem.useLevel != TemplatePayType.FREE.value && dataItem.payTypeUrl.isNullOrEmpty()
                    .not()
            ) {
                // The pay tag shows only when useLevel is not FREE's value and payTypeUrl is
                // non-empty. Otherwise it is set to GONE, so it takes no space.
                bindingItem.payTagImage.visibility = View.VISIBLE
                // 加载图片
                dataItem.payTypeUrl?.let { bindingItem.payTagImage.loadImage(getContext(), it) }
            } else bindingItem.payTagImage.visibility = View.GONE

            // 点击事件
            bindingItem.clipText.setOnClickListener { view -> onPlayClick(fragment, this, position, view) }
            // Both listeners capture the position from bind time, and the handlers use it to index
            // the holder's current item list.
            bindingItem.rootLayout.setOnClickListener { view -> onItemClick(fragment, this, position, view) }
        } catch (e: Exception) {
            e.log()
        }
    }

    fun attachTrackData(
        dataItem: HomeDataHotClipItem, binding: ItemHomeHotClipBinding, position: Int, count: Int
    ) {
        // Each bind builds a new EventTag with a fresh random UUID, so rebinding the same item
        // gives a different uuid. eleName is read from titleText's current text, not from the data
        // item.
        try {
            // 曝光事件的数据
            binding.root.setTag(
                R.id.qiniu_track_event_recyclerview_item_tag, EventTag(
                    eleName = binding.titleText.text.toString(),
                    referId = dataItem.templateId.orEmpty(),
                    eleType = ClipItemBinding::class.java.canonicalName,
                    uuid = UUID.randomUUID().toString(),
                )
            )
            // Stores the data item on the root under its own tag id, so it can be read back from
            // the view.
            binding.root.setTag(com.lanleza.aivoice.R.id.home_hot_clip_item_tag, dataItem)
        } catch (e: Exception) {
            e.log()
        }
    }

    companion object {
        /**
         * Handles taps on clipText; it runs the same steps as onItemClick but sends a different
         * clickType.
         */
        private fun onPlayClick(
            fragment: HomeFragment, holder: HotClipItemHolder, position: Int, view: View
        ) {
            try {
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.isFastClick(view)) return

                // observeHomeClipItem is called with the holder and position before the preview
                // opens.
                fragment.observeHomeClipItem(holder, position)

                // An index out of range or an item of another type throws here, and the catch
                // aborts both the navigation and the stat.
                val data = holder.getItems()[position] as HomeDataHotClipItem
                // The item is passed twice: converted through Template.create under DATA_TEMPLATE
                // and as itself under DATA_TEMPLATE_AI.
                fragment.startContainerFromFragment(
                    TemplatePreviewFragment::class.java.canonicalName, bundleOf(
                        "DATA_TEMPLATE" to Template.create(data), "DATA_TEMPLATE_AI" to data
                    )
                )

                // 统计点击
                fragment.trackClipClick(
                    contentId = data.templateId.orEmpty(),
                    exposeText = data.displayName.orEmpty(),
                    clickType = "487",
                    productId = data.productId.toString()
                )
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * Same flow as onPlayClick, for a tap anywhere on the card rather than on clipText.
         */
        private fun onItemClick(
            fragment: HomeFragment, holder: HotClipItemHolder, position: Int, view: View
        ) {
            try {
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.isFastClick(view)) return

                fragment.observeHomeClipItem(holder, position)

                val data = holder.getItems()[position] as HomeDataHotClipItem
                fragment.startContainerFromFragment(
                    TemplatePreviewFragment::class.java.canonicalName, bundleOf(
                        "DATA_TEMPLATE" to Template.create(data), "DATA_TEMPLATE_AI" to data
                    )
                )

                // 统计点击
                fragment.trackClipClick(
                    contentId = data.templateId.orEmpty(),
                    exposeText = data.displayName.orEmpty(),
                    clickType = "486",
                    productId = data.productId.toString()
                )
            } catch (e: Exception) {
                e.log()
            }
        }
    }

}
