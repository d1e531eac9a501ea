package com.lanleza.aivoice.ui.main.videoedit

import com.lanleza.aivoice.data.OrderPay

/**
 * The order that order/submitOrderPay answers for an Alipay payment (orderId, aliAppPayOrderStr):
 * the same data as OrderPay.
 */
typealias AliPayOrderInfo = OrderPay
