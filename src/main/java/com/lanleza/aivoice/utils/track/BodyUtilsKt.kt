/*
 * Guesses whether a buffer holds text by reading up to 16 code points from a copy of its first 64
 * bytes and rejecting non-whitespace control characters; the buffer itself is left unread.
 */
package com.lanleza.aivoice.utils.track

import okio.Buffer
import java.io.EOFException

fun Buffer.isPrintable(): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false
    }
}
