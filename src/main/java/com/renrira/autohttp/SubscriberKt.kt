/*
 * Subscribes a request, given either as an Rx Observable or a coroutine Deferred, and delivers its
 * HttpResult on the main thread. A nonzero code becomes HttpResult.Exception, and a null data is
 * replaced by a new T built from its no-argument constructor. Both paths report errors to the
 * manager's errorHandler, then apply the optional base handling, then call the caller's onError.
 */
package com.renrira.autohttp

import android.content.Context
import exception.ExceptionHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SubscriberKt {
    /**
     * One SupervisorJob is shared by every Deferred launch; once it is cancelled, pending results
     * are dropped and only the loading indicator is dismissed.
     */
    val mJob by lazy { SupervisorJob() }
    val mScope by lazy { CoroutineScope(Dispatchers.IO + mJob) }

    inline fun <reified T : Any> toSubscribe(
        o: Observable<HttpResult<T>>,
        noinline onSucc: (T) -> Unit,
        noinline onError: ((Throwable) -> Unit)? = null,
        needLoading: Boolean = true,
        overrideErrorSuper: Boolean = true,
        url: String = ""
    ) {
        o.map { result ->
            if (result.code != 0) throw HttpResult.Exception(result)
            // newInstance needs T to have a public no-argument constructor; otherwise it throws
            // inside map and the error reaches onError.
            result.data ?: T::class.java.newInstance()
        }.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .timeout(2, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                CallbackObserver<T>(
                    needLoading, onSucc, url, onError, overrideErrorSuper
                )
            )
    }

    inline fun <reified T : Any> toSubscribe(
        o: Deferred<HttpResult<T>>,
        noinline onSucc: (T) -> Unit,
        noinline onError: ((Throwable) -> Unit)? = null,
        needLoading: Boolean = true,
        overrideErrorSuper: Boolean = true,
        url: String = ""
    ) {
        // The cast fails with ClassCastException if curActivity returns something other than a
        // Context.
        val ma = AutoHttpManager.instance.curActivity.invoke() as Context
        val loadingHandler = LoadingHandler(ma, true)
        mScope.launch {

            withContext(Dispatchers.Main) {
                // message 1 shows the loading indicator
                if (needLoading) {
                    loadingHandler.obtainMessage(1).sendToTarget()
                }
            }
            try {
                val data: HttpResult<T> = o.await()

                // Checked after await because the shared job may be cancelled while the request is
                // pending.
                if (!mJob.isActive) {
                    withContext(Dispatchers.Main) {
                        dismissLoading(loadingHandler)
                    }
                    return@launch
                }

                if (data.code != 0) throw HttpResult.Exception(data)
                withContext(Dispatchers.Main) {
                    dismissLoading(loadingHandler)
                    onSucc.invoke(data.data ?: T::class.java.newInstance())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissLoading(loadingHandler)
                    if (!mJob.isActive) {
                        return@withContext
                    }
                    AutoHttpManager.instance.errorHandler?.invoke(url, e)
                    if (overrideErrorSuper) {
                        // This stands in for CallbackObserver's super.onError on the coroutine
                        // path when overrideErrorSuper is true.
                        ExceptionHandler.handle(e)
                    }
                    onError?.invoke(e)
                }
            }
        }
    }

    // message 2 hides the loading indicator
    fun dismissLoading(loadingHandler: LoadingHandler) {
        loadingHandler.obtainMessage(2).sendToTarget()
    }
}
