package numbers

/** Number helpers used by the material selection. */
object NumberUtil {
    /** The running total [total] with [value] added. */
    fun accumulate(total: Long, value: Long): Long = total + value
}
