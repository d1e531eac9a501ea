package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The scheduler that request results are delivered on: Android's main thread. */
object SchedulerProvider {
    @JvmStatic
    fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
}
