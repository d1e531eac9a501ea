/*
 * Supplies the header row above the hot-video section of the home list, as a view-type delegate of
 * BaseMultiTypeAdapter. Each adapter callback casts the untyped item to String and the binding to
 * HomeHotVideoHeaderBinding before handing off, and a type mismatch is logged rather than thrown.
 * bindItem wires a tap on headerLayout to Host.onHeaderClick, which reports the click and opens
 * the all-video page in a web view.
 */
package com.lanleza.aivoice.ui.main.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.HomeHotVideoHeaderBinding
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.AppConfig
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class HotVideoHeaderItem(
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
            // The string item is not used by bindItem; only the binding matters here.
            bindItem(item as String, viewDataBinding as HomeHotVideoHeaderBinding, position, positionInType)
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
            updateItem(item as String, viewDataBinding as HomeHotVideoHeaderBinding, position, positionInType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindItem(
        item: String,
        viewDataBinding: HomeHotVideoHeaderBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            viewDataBinding.headerLayout.setOnClickListener {
                // The lambda keeps the fragment from the constructor, so every header tap acts on
                // that home screen.
                Host.onHeaderClick(fragment, it)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun updateItem(
        item: String,
        viewDataBinding: HomeHotVideoHeaderBinding,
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
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isBlocked(view)) return
                    // Reporting comes before navigation here, so the click is reported even if
                    // opening the allVideo page throws afterwards.
                    fragment.trackDubbingClick("467",  "", "", "")
                    NavKt.startWebViewFromFragment(fragment, AppConfig.shareUrlConfig.allVideo)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }


}
