/*
 * Binds the home list's hot-clip header row, whose item is a String and whose layout is
 * ItemHomeHotClipHeaderBinding, by casting both and setting a click listener on the root layout. A
 * tap is handled in a companion function that gets the fragment passed in. It records the tap,
 * drops rapid repeats, opens a web view at the configured hot-clip list URL and then reports a
 * click stat through the fragment. Exceptions at every stage are caught and logged, not rethrown.
 */
package com.lanleza.aivoice.ui.main.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemHomeHotClipHeaderBinding
import com.lanleza.aivoice.utils.expandfun.NavKt.startWebViewFromFragment
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.AppConfig
import logging.ClickDebouncer
import logging.ViewClickTracker
import logging.log

/**
 * The multi-type adapter uses this delegate for the header view type, and it keeps the
 * HomeFragment so the click handler can navigate and report from it.
 */
class HotClipHeaderHolder(
    private val fragment: HomeFragment, activity: FragmentActivity?, layoutId: Int
) : BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(activity, layoutId) {

    /**
     * If the adapter passes anything other than a String item and the header binding, the cast
     * throws and the catch logs it, leaving the row without a click listener.
     */
    override fun onBindItem(item: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {

            // 强转
            val dataItem = item as String
            val bindingItem = binding as ItemHomeHotClipHeaderBinding

            bindHeader(dataItem, bindingItem, position, count)

        } catch (e: Exception) {
            e.log()
        }
    }

    override fun onItemBound(item: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            // 强转
            val dataItem = item as String
            val bindingItem = binding as ItemHomeHotClipHeaderBinding

            checkBinding(dataItem, bindingItem, position, count)

        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Only the binding is used here; setting the listener again on each rebind replaces the one
     * left on a recycled view.
     */
    fun bindHeader(
        dataItem: String, binding: ItemHomeHotClipHeaderBinding, position: Int, count: Int
    ) {
        try {
            // 设置点击事件
            binding.rootLayout.setOnClickListener { view -> onHeaderClick(fragment, view) }
        } catch (e: Exception) {
            e.log()
        }
    }

    fun checkBinding(
        dataItem: String, binding: ItemHomeHotClipHeaderBinding, position: Int, count: Int
    ) {
        try {

        } catch (e: Exception) {
            e.log()
        }
    }

    companion object {
        private fun onHeaderClick(fragment: HomeFragment, view: View) {
            try {
                // trackClick runs before the debounce check, so it sees every tap, including the
                // ones isFastClick then drops.
                ViewClickTracker.trackClick(view)
                if (ClickDebouncer.isFastClick(view)) return

                // Navigation happens before the stat call, so an exception while opening the web
                // view means trackClipClick is never reached for that tap.
                fragment.startWebViewFromFragment(AppConfig.shareUrlConfig.hotclipList)
                // 统计点击
                fragment.trackClipClick(
                    contentId = "",
                    exposeText = "",
                    clickType = "488",
                    productId = "0"
                )
            } catch (e: Exception) {
                e.log()
            }
        }
    }
}
