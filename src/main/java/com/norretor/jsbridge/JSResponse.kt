/*
 * Holds a reply to the page: the callback id and the result data.
 */
package com.norretor.jsbridge

class JSResponse {
    var responseId: String? = null
    var responseData: Any? = null
}
