package com.lanleza.aivoice.ui.main.template

/**
 * Pay channel of a cashier config cell (ConfigCell.channelType) and of an order's payChannel
 * parameter.
 */
enum class PayChannel(val value: Int) {
    WX_PAY(1),
    ALI_PAY(2)
}
