package com.lanleza.aivoice.ui.main.template

/**
 * Error code (HttpResult.Exception.errorCode) with which the server refuses a template export
 * when the user holds no right to it.
 */
enum class AuthStatusCode(val value: Int) {
    INVALID(1001)
}
