/*
 * Binds NoData items into the network-error row of a multi-type adapter. Each item fills its own
 * views through fillNoDataInUI, and the after-bind step runs validateNoData. Both steps catch and
 * log exceptions, so a failing row does not abort binding.
 */
package com.lanleza.aivoice.base

import androidx.fragment.app.FragmentActivity
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.data.NoData
import app.databinding.ItemNetworkErrorBinding
import logging.ErrorLogger

class NoDataHolder(
  context: FragmentActivity?,
  layoutResId: Int
) :
  BaseMultiTypeAdapter.ViewTypeDelegate<NoData, ItemNetworkErrorBinding>(context, layoutResId) {

  override fun onBindItem(
    data: NoData,
    binding: ItemNetworkErrorBinding,
    viewType: Int,
    position: Int
  ) {
    try {
      fillNoData(data, binding, viewType, position)
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  override fun onItemBound(
    data: NoData,
    binding: ItemNetworkErrorBinding,
    viewType: Int,
    position: Int
  ) {
    try {
      validateNoData(data, binding, viewType, position)
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  private fun fillNoData(
    data: NoData,
    binding: ItemNetworkErrorBinding,
    viewType: Int,
    position: Int
  ) {
    try {
      // The NoData item decides what the row shows; viewType and position are not used.
      data.fillNoDataInUI(binding)
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  private fun validateNoData(
    data: NoData,
    binding: ItemNetworkErrorBinding,
    viewType: Int,
    position: Int
  ) {
  }

}
