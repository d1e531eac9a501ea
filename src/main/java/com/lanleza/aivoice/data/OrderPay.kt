/*
 * Holds one order's payment data: order id, pay method type, pay link or credential, and pre-order
 * data.
 */
package com.lanleza.aivoice.data

data class OrderPay(
    var aliAppPayOrderStr: String? = "",//支付宝支付凭证
    var orderId: Long = 0,//订单id
    var courseId: String? = null,
    var payUrl: String? = null,//支付链接
    var type: Int = 0,//支付方式类型
    var beforeOrderData: BeforeOrderData? = null
)
