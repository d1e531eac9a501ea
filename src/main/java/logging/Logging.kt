package logging

/** Extension forms of [ErrorLogger.log] that the Kotlin call sites use (`e.log()`, `e.logError()`). */
fun Throwable.log() = ErrorLogger.log(this)

fun Throwable.logError() = ErrorLogger.log(this)
