package com.norretor.commonutil

/** Checks mainland China mobile numbers: 11 digits starting with 1 and then 3 to 9. */
object PhoneValidator {
    private val MOBILE_REGEX = Regex("^1[3-9]\\d{9}$")

    fun isValid(phone: String?): Boolean = phone != null && MOBILE_REGEX.matches(phone)
}
