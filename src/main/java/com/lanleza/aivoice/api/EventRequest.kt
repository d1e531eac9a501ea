/*
 * Sends event-tracking requests through one lazily created shared EventRequest. trackEvent fills a
 * concurrent map from the caller's block and passes the whole map, including its "url" entry, to
 * fetchUrlString. ResultMapper then checks the result on an IO thread, with a two-minute timeout,
 * and TrackSubscriber receives it on the scheduler from SchedulerProvider. TrackSubscriber hands
 * the string payload to onSucc or spreads an error to the global handler, the base observer and
 * the caller.
 */
package com.lanleza.aivoice.api

import com.renrira.autohttp.AutoHttpClient
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.AutoObserver
import com.renrira.autohttp.HttpResult
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import logging.ErrorLogger
import rx.SchedulerProvider

/**
 * ======================
 * 事件上报请求封装类（单例）
 * 基于 AutoHttpClient
 * ======================
 */
class EventRequest : AutoHttpClient() {

    companion object {
        @Volatile
        private var instance: EventRequest? = null

        /**
         * The volatile field lets the unlocked first check see a fully built instance, and the
         * second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): EventRequest {
            if (instance == null) {
                synchronized(EventRequest::class.java) {
                    if (instance == null) {
                        setInstance(EventRequest())
                    }
                }
            }
            return instance!!
        }

        private fun setInstance(instance: EventRequest?) {
            try {
                this.instance = instance
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * 通用事件上报请求方法
     */
    fun trackEvent(
        paramBlock: ConcurrentHashMap<String, Any>.() -> Unit,
        onSucc: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = true,
        showError: Boolean = true
    ) {
        // If building or subscribing throws, for example when the cast of mService fails, the
        // error is logged and neither callback runs.
        try {
            // paramBlock runs in the map's init, so the entries exist before the request is built.
            // A null key or value makes ConcurrentHashMap throw; that is logged and the request
            // goes on with the entries added so far. A missing "url" is read as the text "null".
            val params: ConcurrentHashMap<String, Any> =
                object : ConcurrentHashMap<String, Any>() {
                    init {
                        try {
                            paramBlock.invoke(this)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }

            (mService as HttpServices)
                .fetchUrlString(params["url"].toString(), params)
                .map(ResultMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .timeout(2, TimeUnit.MINUTES)
                .observeOn(SchedulerProvider.scheduler())
                .subscribe(TrackSubscriber(showLoading, onSucc, "", onError, showError))

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // Fails on a non-zero result code; a missing payload becomes an empty String
    object ResultMapper :
        io.reactivex.rxjava3.functions.Function<HttpResult<String>, Any> {
        override fun apply(httpResult: HttpResult<String>): Any {
            if (httpResult.code != 0) {
                // The exception carries the whole result and reaches TrackSubscriber.onError.
                throw HttpResult.Exception(httpResult)
            }
            return httpResult.data ?: String::class.java.newInstance()
        }
    }

    /**
     * trackEvent always passes an empty tag, and showLoading goes only to AutoObserver.
     */
    private class TrackSubscriber(
        showLoading: Boolean,
        private val onSucc: (String) -> Unit,
        private val tag: String,
        private val onError: ((Throwable) -> Unit)?,
        private val showError: Boolean
    ) : AutoObserver<Any>(showLoading) {
        override fun onSuccess(data: Any) {
            try {
                // The cast holds because ResultMapper returns only Strings. An exception thrown by
                // onSucc is logged and never reaches onError.
                onSucc.invoke(data as String)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        override fun onError(throwable: Throwable) {
            try {
                // The global handler always runs first, with an empty tag; the base handling runs
                // only when showError is set; the caller's onError runs last.
                AutoHttpManager.instance.errorHandler?.invoke(tag, throwable)
                if (showError) {
                    super.onError(throwable)
                }
                onError?.invoke(throwable)
            } catch (e: Exception) {
                // If the global handler or super.onError throws, the caller's onError is skipped.
                ErrorLogger.log(e)
            }
        }
    }
}
