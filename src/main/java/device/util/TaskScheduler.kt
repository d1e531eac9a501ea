package device.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs the trackers' and dialogs' deferred work: [post] and [schedule] on the main thread (now or
 * after a delay), [execute] on a background thread with a follow-up on the main thread.
 */
object TaskScheduler {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val worker: ExecutorService by lazy { Executors.newSingleThreadExecutor { r -> Thread(r, "TaskScheduler").apply { isDaemon = true } } }

    val instance: TaskScheduler get() = this

    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    fun schedule(block: () -> Unit, delay: Long, unit: TimeUnit) {
        mainHandler.postDelayed(block, unit.toMillis(delay))
    }

    /** Runs [work] off the main thread, then [then] on the main thread once it has finished. */
    fun execute(work: () -> Unit, then: () -> Unit = {}) {
        worker.execute {
            work()
            mainHandler.post(then)
        }
    }
}
