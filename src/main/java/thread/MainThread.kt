package thread

import android.os.Handler
import android.os.Looper

/** Posts a block to the main thread's queue. */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
