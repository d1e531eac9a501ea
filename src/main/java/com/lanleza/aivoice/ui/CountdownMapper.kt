package com.lanleza.aivoice.ui

import io.reactivex.rxjava3.functions.Function

object CountdownMapper : Function<Long, Long> {
    override fun apply(t: Long): Long {
        return remainingSeconds(t)
    }

    // Converts elapsed ticks into the seconds left of the 5-second countdown
    fun remainingSeconds(current10: Long): Long {
        // Tick 0 gives 5 and tick 4 gives 1; later ticks go negative.
        return 5L - current10.toInt()
    }
}
