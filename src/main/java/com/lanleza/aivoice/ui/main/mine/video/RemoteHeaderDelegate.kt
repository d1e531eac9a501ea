/*
 * Adapter delegate for the header row of the remote draft list. Both binding hooks cast the data
 * to String and the binding to the header binding type, then call bind methods with empty bodies.
 * The header therefore shows only what its layout and binding define.
 */
package com.lanleza.aivoice.ui.main.mine.video

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemVideoClipRecordHeaderRemoteBinding
import com.norretor.base.BaseMultiTypeAdapter
import logging.ErrorLogger

class RemoteHeaderDelegate(host: FragmentActivity?, layoutId: Int) : BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(host, layoutId) {

        override fun onBindItem(data: Any, binding: ViewDataBinding, position: Int, totalCount: Int) {
            try {
                // Data that is not a String throws ClassCastException, which is reported and
                // leaves the header as inflated.
                val item = data as String
                val binding = binding as ItemVideoClipRecordHeaderRemoteBinding
                bindHeader(item, binding, position, totalCount)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        override fun onItemBound(data: Any, binding: ViewDataBinding, position: Int, totalCount: Int) {
            try {
                val item = data as String
                val binding = binding as ItemVideoClipRecordHeaderRemoteBinding
                bindHeaderPayload(item, binding, position, totalCount)
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        /**
         * The body is empty, so the header string passed in is never applied to any view.
         */
        fun bindHeader(data: String, binding: ItemVideoClipRecordHeaderRemoteBinding, position: Int, total: Int) {

        }

        fun bindHeaderPayload(data: String, binding: ItemVideoClipRecordHeaderRemoteBinding, position: Int, total: Int) {

        }
    }
