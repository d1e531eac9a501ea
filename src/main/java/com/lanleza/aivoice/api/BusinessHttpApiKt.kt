/*
 * Four backend requests run through AutoRequest in the same way: parameters are filled inside
 * configureParams, then a fetch call takes a success lambda and an error lambda. Each step sits in
 * its own try/catch that passes the Exception to ErrorLogger: filling the parameters, the outer
 * call, and both callbacks. An Exception is therefore logged, not rethrown. Callers learn the
 * outcome only through onSucc and the optional onError. createPayOrder also checks its inputs
 * before it builds any request.
 */
package com.lanleza.aivoice.api

import com.renrira.autohttp.AutoRequest
import com.lanleza.aivoice.data.CashierConfigData
import com.lanleza.aivoice.data.ConfigCell
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.OrderPay
import com.lanleza.aivoice.data.PayResult
import logging.ErrorLogger

const val TAG = "BusinessHttpAPI"
fun callCashierConfig(
    onSucc: (CashierConfigData) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
) {
    try {
        AutoRequest.configureParams {
            // If a put throws here, the Exception is logged and the lambda still returns normally,
            // so the fetch call below runs with whatever entries were already set.
            try {
                put("businessCode", 1001100103)

            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }.fetchCashierConfig({ data ->
            try {
                onSucc(data)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }, {
            // onError is nullable, so when it is not given, a failed request is dropped without
            // any callback.
            try {
                onError?.invoke(it)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        })
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

/** The cashier of a template's exclusive product: the same order/cashierConfig request. */
fun getExclusiveProduct(onSucc: (CashierConfigData) -> Unit, onError: ((Throwable) -> Unit)? = null) =
    callCashierConfig(onSucc, onError)

fun getTemplateDetail(
    templateID: String,
    onSucc: (HomeDataHotClipItem) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
) {
    try {

        AutoRequest.configureParams {
            try {
                put("id", templateID)

            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }.fetchHotClipItem({
            try {
                onSucc(it)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }, {
            try {
                onError?.invoke(it)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        })
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

fun queryPayResult(
    orderId: Long,
    productId: Int,
    onSucc: (PayResult) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
) {
    try {
        AutoRequest.configureParams {
            try {
                // orderId and productId are put as numbers, not as strings.
                put("orderId", orderId)
                put("productId", productId)

            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }.fetchPayResult({
            try {
                onSucc(it)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }, {
            try {
                onError?.invoke(it)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        })
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

fun createPayOrder(
    cell: ConfigCell?,
    templateId: String?,
    productId: Int,
    onSucc: (OrderPay) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
) {
    try {
        // The checks run in this order: cell, then templateId, then productId, and the first
        // failure returns before any request is made. For example, a non-null cell with templateId
        // "" reports "invalid templateID".
        if (cell == null) {
            onError?.invoke(ParamInvalidException("invalid data"))
            return
        }
        if (templateId.isNullOrEmpty()) {
            onError?.invoke(ParamInvalidException("invalid templateID"))
            return
        }
        // Only zero is rejected here.
        if (productId == 0) {
            onError?.invoke(ParamInvalidException("invalid productID"))
            return
        }
        AutoRequest.configureParams {
            try {
                put("businessCode", "1001100103")
                put("fromType", 1)
                put("productId", productId.toString())
                put("templateId", templateId)
                // The earlier null check lets cell be used here without a safe call.
                put("type", cell.payType)
                put("wechatType", "1001200100")
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }.fetchPaymentOrder({
            try {
                onSucc(it)
                "${it.aliAppPayOrderStr}"

            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }, {
            try {
                onError?.invoke(it)
                "${it}"

            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        })
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}
