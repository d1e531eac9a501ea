/*
 * An Exception subclass whose four constructors forward message and cause arguments unchanged to
 * Exception's matching constructors.
 */
package com.lanleza.aivoice.api

class ParamInvalidException : Exception {

    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    constructor(cause: Throwable) : super(cause)
}
