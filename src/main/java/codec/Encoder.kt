package codec

import java.security.MessageDigest

/** The request signature digest: MD5 of the UTF-8 text, as 32 lowercase hex digits. */
object Encoder {
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
