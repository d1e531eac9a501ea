/*
 * Wraps a single nullable tips string, which stays null unless assigned.
 */
package com.lanleza.aivoice.data

data class SmsCode(var tips: String? = null)
