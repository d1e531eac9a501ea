/*
 * Supplies the header row above the hot-material section of the home list, as a view-type delegate
 * of BaseMultiTypeAdapter. Both adapter callbacks cast the untyped item to String and the binding
 * to ItemHomeHotMaterialHeaderBinding before handing off, and a wrong type is logged instead of
 * crashing the list. bindItem gives the row its only behavior: a tap on llAll goes to
 * Host.onHeaderClick with the fragment captured at construction.
 */
package com.lanleza.aivoice.ui.main.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemHomeHotMaterialHeaderBinding
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class HotMaterialHeaderItem(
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
            // The header string is never read afterwards; the cast only confirms this delegate was
            // given a header row.
            bindItem(item as String, viewDataBinding as ItemHomeHotMaterialHeaderBinding, position, positionInType)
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
            updateItem(item as String, viewDataBinding as ItemHomeHotMaterialHeaderBinding, position, positionInType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindItem(
        item: String,
        viewDataBinding: ItemHomeHotMaterialHeaderBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            //查看全部
            viewDataBinding.llAll.setOnClickListener {
                // The listener captures this delegate's fragment, so navigation and reporting run
                // against the home screen that built the adapter.
                Host.onHeaderClick(fragment, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun updateItem(
        item: String,
        viewDataBinding: ItemHomeHotMaterialHeaderBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    class Host {
        companion object {
            @JvmStatic
            fun onHeaderClick(fragment: HomeFragment, view: View) {
                try {
                    // The view goes to ViewClickTracker before the debounce check, so it also sees
                    // repeat taps that ClickDebouncer then drops.
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isBlocked(view)) return
                    // Navigation comes before reporting in one try, so if opening the web view
                    // throws, trackMaterialClick is skipped and only the error is logged.
                    NavKt.startWebViewFromFragment(fragment, AppConfig.shareUrlConfig.allHotMaterial)
                    fragment.trackMaterialClick( "","472")
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }
}
