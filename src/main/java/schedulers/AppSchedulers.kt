package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** Schedulers of the app. The default one is the main thread, where views may be touched. */
object AppSchedulers {
    @JvmStatic
    fun defaultScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
