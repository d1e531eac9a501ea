/*
 * Binds header rows of a multi-type list. Both adapter callbacks cast the item to String and the
 * binding to ItemVideoClipRecordHeaderBinding, then pass them to bindHeader or bindHeaderPayload.
 * Those two methods have empty bodies, so the row shows only what its layout declares. A failed
 * cast or any other exception goes to ErrorLogger.report and is not propagated.
 */
package com.lanleza.aivoice.ui.main.mine.video

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemVideoClipRecordHeaderBinding
import com.norretor.base.BaseMultiTypeAdapter
import logging.ErrorLogger

class HeaderViewDelegate(context: FragmentActivity?, layoutId: Int) :
    BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(context, layoutId) {

    override fun onBindItem(data: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            bindHeader(data as String, binding as ItemVideoClipRecordHeaderBinding, position, count)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onItemBound(data: Any, binding: ViewDataBinding, position: Int, count: Int) {
        try {
            bindHeaderPayload(data as String, binding as ItemVideoClipRecordHeaderBinding, position, count)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    fun bindHeader(
        data: String,
        binding: ItemVideoClipRecordHeaderBinding,
        position: Int,
        count: Int
    ) {
    }

    fun bindHeaderPayload(
        data: String,
        binding: ItemVideoClipRecordHeaderBinding,
        position: Int,
        count: Int
    ) {
    }
}
