/*
 * Carries one integer vipDays setting, which is zero when not given.
 */
package com.lanleza.aivoice.data

data class NewUserPopConfig(
    var vipDays: Int =0,
)
