package com.renrira.autohttp

/**
 * The envelope every endpoint answers in: code 0 is success, data holds the payload, msg the
 * server's message.
 */
class HttpResult<out T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
) {

    /**
     * Thrown by the mappers for a non-zero code. A code with an entry in
     * AutoHttpManager.errorCodeHandle (1003: the session is gone) runs that handler.
     */
    class Exception(val result: HttpResult<*>) : RuntimeException(result.msg) {
        val errorCode: Int = result.code
        val data: Any? = result.data

        init {
            AutoHttpManager.errorCodeHandle[errorCode]?.invoke()
        }

        /** Callers show `error.toString()` to the user: that is the server's message. */
        override fun toString(): String = message.orEmpty()
    }
}
