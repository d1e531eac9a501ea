package com.galrevex.utils

import logging.ErrorLogger

/** Logs the failure a runCatching block ended in; the result is handed back unchanged. */
fun <T> Result<T>.getErrorLogger(): Result<T> = onFailure { ErrorLogger.log(it) }
