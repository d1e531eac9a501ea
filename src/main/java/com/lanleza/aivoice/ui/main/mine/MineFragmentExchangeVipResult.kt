/*
 * Result callback for the VIP exchange that passes the returned customer data, which may be null,
 * to the fragment's binding method and then closes the dialog.
 */
package com.lanleza.aivoice.ui.main.mine

import android.app.Dialog
import com.lanleza.aivoice.data.CustomerData
import logging.ErrorLogger

/**
 * 兑换VIP结果处理：刷新用户信息并关闭弹窗
 */
internal class MineFragmentExchangeVipResult(
    private val fragment: MineFragment,
    private val dialog: Dialog
) : (CustomerData?) -> Unit {
    override fun invoke(result: CustomerData?) {
        onVipExchanged(result)
    }

    private fun onVipExchanged(result: CustomerData?) {
        try {
            fragment.bindCustomerInfo(result)
            // If binding throws, dismiss is skipped and the dialog stays open, with the error only
            // logged.
            dialog.dismiss()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
