/*
 * Binds a home-list row whose item is a whole list of HotMaterial entries, shown as a nested
 * three-column grid. bindMaterials gives the inner RecyclerView a new GridLayoutManager and
 * BaseVoiceAdapter. That adapter routes each cell's binding to bindMaterialItem and its tracking
 * hook to addExposureTracker, and then receives the list through replaceData. Tapping a cell
 * builds a video-play web URL with the encoded file and cover URLs and opens it with the
 * material's title. Exposure goes through a SingleViewTrack added to the fragment's trackers list,
 * which sends a custom event only when the inner list has a visible part on screen.
 */
package com.lanleza.aivoice.ui.main.home

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.HotMaterialSubBinding
import app.databinding.ItemHomeHotMaterialBinding
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.lanleza.aivoice.utils.expandfun.NavKt.startWebViewFromFragment
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.track.api.SingleViewTrack
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HotMaterial
import logging.ClickDebouncer
import logging.ViewClickTracker
import logging.log
import java.net.URLEncoder

/**
 * Delegate for the hot-material row type; one adapter item here holds all the materials for the
 * row.
 */
class HotMaterialHolder(
    private val fragment: HomeFragment, activity: FragmentActivity?, layoutId: Int
) : BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(activity, layoutId) {

    /**
     * Because of type erasure, the List<HotMaterial> cast checks only that the item is a List; a
     * list of other elements fails later, when a cell reads its fields.
     */
    override fun onBindItem(item: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            // 强转
            val dataItem = item as List<HotMaterial>
            val bindingItem = binding as ItemHomeHotMaterialBinding

            bindMaterials(dataItem, bindingItem, position, count)

        } catch (e: Exception) {
            e.log()
        }
    }

    override fun onItemBound(item: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            // 强转
            val dataItem = item as List<HotMaterial>
            val bindingItem = binding as ItemHomeHotMaterialBinding

            checkMaterials(dataItem, bindingItem, position, count)

        } catch (e: Exception) {
            e.log()
        }
    }

    fun bindMaterials(
        dataItem: List<HotMaterial>,
        bindingItem: ItemHomeHotMaterialBinding,
        position: Int,
        count: Int
    ) {
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous row's adapter or list.
        try {
            // 设置布局
            bindingItem.rv.layoutManager = GridLayoutManager(getContext(), 3)
            bindingItem.rv.adapter = BaseVoiceAdapter<HotMaterial, HotMaterialSubBinding>(
                getContext(), R.layout.item_home_hot_material_sub
            ).apply {
                // this@apply is the new inner adapter, passed so bindMaterialItem can take its
                // context for image loading; the lambda's position shadows the outer row position.
                setBindView { dataItemSub, bindingItemSub, position ->
                    bindMaterialItem(
                        this@apply, fragment, dataItemSub, bindingItemSub, position
                    )
                }
                // bindingItem is the outer row binding, so the exposure check later measures the
                // visibility of the whole inner list, not of one cell.
                setBvForTrackEvent { dataItemSub, bindingItemSub, position ->
                    addExposureTracker(
                        fragment, bindingItem, dataItemSub, bindingItemSub, position
                    )
                }
                replaceData(dataItem)
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    fun checkMaterials(
        dataItem: List<HotMaterial>, binding: ItemHomeHotMaterialBinding, position: Int, count: Int
    ) {
        try {

        } catch (e: Exception) {
            e.log()
        }
    }

    companion object {
        private fun bindMaterialItem(
            adapter: BaseVoiceAdapter<HotMaterial, HotMaterialSubBinding>,
            fragment: HomeFragment,
            dataItemSub: HotMaterial,
            bindingItemSub: HotMaterialSubBinding,
            position: Int
        ) {
            // Duration is left blank when type is 1; for any other type it shows the
            // formatDuration result.
            try {
                // 图片
                bindingItemSub.image.loadImage(adapter.getContext(), dataItemSub.coverUrl)

                // 标题
                bindingItemSub.title.text = dataItemSub.title

                // 时长
                bindingItemSub.duration.text =
                    if (dataItemSub.type == 1) "" else ShareAndTimeUtil.formatDuration(dataItemSub.duration)

                // 点击事件
                bindingItemSub.root.setOnClickListener { view ->
                    onMaterialClick(
                        dataItemSub,
                        fragment,
                        view
                    )
                }
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * Opens the material in a web view after tracking and debouncing the tap, then reports the
         * material id with a fixed click code.
         */
        private fun onMaterialClick(
            dataItemSub: HotMaterial, fragment: HomeFragment, view: View
        ) {
            try {
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.isFastClick(view)) return

                // Builds videoPlay plus the hotMaterId, url, isOpenType, fileType and cover query
                // parameters. fileUrl and coverUrl are form-encoded as UTF-8, so their own '&' or
                // '?' cannot split the query; for example "a b&c" becomes "a+b%26c". id and type
                // are appended as they are. A null fileUrl or coverUrl makes encode throw, the
                // catch logs it, and nothing opens.
                val url =
                    AppConfig.shareUrlConfig.videoPlay + "?hotMaterId=" + dataItemSub.id + "&url=" + URLEncoder.encode(
                        dataItemSub.fileUrl, "utf-8"
                    ) + "&isOpenType=hotMaterial&fileType=" + dataItemSub.type + "&cover=" + URLEncoder.encode(
                        dataItemSub.coverUrl, "utf-8"
                    )
                // The material title goes in the bundle under TITLE, next to the URL.
                fragment.startWebViewFromFragment(
                    url, bundleOf("TITLE" to dataItemSub.title)
                )

                // 统计
                fragment.trackMaterialClick(dataItemSub.id.toString(), "471")
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * Adds one tracker to fragment.trackers each time a cell is bound through the inner
         * adapter's tracking hook.
         */
        private fun addExposureTracker(
            fragment: HomeFragment,
            bindingItem: ItemHomeHotMaterialBinding,
            dataItemSub: HotMaterial,
            bindingItemSub: HotMaterialSubBinding,
            position: Int
        ) {
            try {
                // 手动添加曝光统计
                fragment.trackers.add(
                    SingleViewTrack(
                        bindingItemSub.root, onViewAppear = {
                            try {
                                // 获取列表
                                val rv = bindingItem.rv
                                val rect = Rect()

                                // getLocalVisibleRect returns true when any part of the inner list
                                // rv is visible, so the event depends on the list being on screen,
                                // not on this particular cell.
                                if (rv.getLocalVisibleRect(rect)) {
                                    // 统计
                                    EventTracker.reportCustomEvent(
                                        event_name = "CustomExpose", event_name_detail = "bianying_home_material_show", extend_info = mapOf(
                                        "customer_type" to when (App.instance.user.customerInfo?.vipStatus) {
                                            // customer_type is "54" only when vipStatus is 0; any
                                            // other value, including a null customerInfo or
                                            // vipStatus, gives "53".
                                            0 -> "54"
                                            else -> "53"
                                        }
                                    )
                                    )
                                }
                            } catch (e: Exception) {
                                e.log()
                            }
                        }, onViewDisappear = { _, exposureTime ->
                            try {

                            } catch (e: Exception) {
                                e.log()
                            }
                        })
                )
            } catch (e: Exception) {
                e.log()
            }
        }

    }

}
