package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.data.OrderPay

/**
 * The order that order/submitOrderPay answers for a WeChat payment (orderId, beforeOrderData):
 * the same data as OrderPay.
 */
typealias WxPayDetailInfo = OrderPay
