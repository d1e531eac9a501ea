/*
 * Replaces the item at the fixed adapter position with each non-null emitted value, but only when
 * its id matches the stored item's id. Null values are ignored, and any exception is reported
 * instead of thrown.
 */
package com.lanleza.aivoice.ui.main.home

import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.data.HomeDataHotClipItem
import app.databinding.ItemHomeHotClipBinding
import logging.ErrorLogger

/**
 * StateFlow 观察者 - 管理单个项的更新
 */
class HomeClipItemChangeObserver(
    private val delegate: BaseMultiTypeAdapter.ViewTypeDelegate<HomeDataHotClipItem, ItemHomeHotClipBinding>,
    private val position: Int
) : (HomeDataHotClipItem?) -> Unit {

    override fun invoke(newValue: HomeDataHotClipItem?) {
        try {
            newValue?.let {
                // 检查ID是否匹配
                if (delegate.getItems()[position].id.equals(it.id)) {
                    // Only the list element is replaced here; this code does not notify the
                    // adapter to redraw.
                    delegate.getItems()[position] = it
                }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
