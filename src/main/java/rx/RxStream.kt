package rx

import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

/** Timer streams for the UI. */
object RxStream {
    /** Emits 0, 1, 2 … : the first after initialDelay, then one every period. */
    @JvmStatic
    fun interval(initialDelay: Long, period: Long, unit: TimeUnit): Flowable<Long> =
        Flowable.interval(initialDelay, period, unit)
}
