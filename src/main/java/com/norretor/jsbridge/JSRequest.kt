/*
 * Holds one call from the page: its handler name, its arguments, and the id for replying.
 */
package com.norretor.jsbridge

class JSRequest {
    /**
     * h5调用的方法名，Web页面请求后台方法的url后缀
     */
    var handlerName: String? = null

    /**
     * Web页面请求后台方法的想传入的参数
     */
    var data: Any? = null

    /**
     * native端执行完handlerName方法后返回的JSResponse对象的id
     */
    var callbackId: String? = null
}
