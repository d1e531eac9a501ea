/*
 * Base RxJava observer that shows a loading dialog while a request runs and turns errors into
 * toasts. A LoadingHandler is made only when loading is wanted and the observer is built on the
 * main thread. onStart shows it, while onComplete and onError call finish, which dismisses it and
 * disposes the observer. onNext only forwards to onSuccess, so the dialog stays up until
 * completion or error.
 */
package com.renrira.autohttp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Toast
import io.reactivex.rxjava3.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

abstract class AutoObserver<T>(handleLoading: Boolean = true) : DisposableObserver<T>() {

    private var loadingHandle: LoadingHandler? = null
    private var showError = true


    init {
        if (handleLoading && Looper.myLooper() == Looper.getMainLooper()) {
            loadingHandle = LoadingHandler(AutoHttpManager.instance.curActivity(), true)
        }
    }

    fun finish() {
        loadingHandle?.obtainMessage(LoadingHandler.MSG_DISMISS)?.sendToTarget()
        // Cleared so a later showLoading does nothing.
        loadingHandle = null
        if (!isDisposed) {
            dispose()
        }
    }

    fun disableErrorToast(): AutoObserver<*> {
        showError = false
        return this
    }

    private fun isNetworkAvailable(): Boolean {
        val manager =
            AutoHttpManager.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo

        return info?.isAvailable ?: false
    }

    fun showLoading() {
        loadingHandle?.obtainMessage(LoadingHandler.MSG_SHOW)?.sendToTarget()
    }

    override fun onStart() {
        showLoading()
    }


    /**
     * With no active network a fixed toast is shown even after disableErrorToast. Connection, DNS,
     * TLS and timeout failures stay silent, as do HttpResult.Exception codes listed in the
     * manager's codes. Other errors toast their message only if it is not blank and showError is
     * set.
     */
    override fun onError(t: Throwable) {
        finish()

        if (!isNetworkAvailable()) {
            Toast.makeText(AutoHttpManager.instance.context, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show()
            return
        }

        when (t) {
            is ConnectException,
            is UnknownHostException,
            is SSLHandshakeException,
            is SocketTimeoutException -> {
                return
            }
            is HttpResult.Exception -> {
                if (AutoHttpManager.instance.codes.contains(t.errorCode)) {
                    return
                }
            }
        }

        val msg = t.message
        if (!msg.isNullOrBlank() && showError)
            Toast.makeText(AutoHttpManager.instance.context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onComplete() {
        finish()
    }

    protected abstract fun onSuccess(response: T)
}
