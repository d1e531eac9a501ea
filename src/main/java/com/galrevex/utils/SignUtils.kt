/*
 * Builds request signatures: sign flattens the parameters through buildSignString, prefixes the
 * time, the current user's token and the app secret, and passes the whole string to
 * Encoder.encode.
 */
package com.galrevex.utils

import codec.Encoder
import com.lanleza.aivoice.App
import java.util.Locale

/**
 * @Description:
 * 签名utils
 */
object SignUtils {

    /**
     * 按key排序后依次拼接key和value, 出错时返回null
     */
    fun buildSignString(
        map: Map<String, Any>,
        lowerCaseKey: Boolean
    ): String? {
        try {
            val keys: MutableList<Map.Entry<String, Any>> = ArrayList(map.entries)
            // Sorts with case-sensitive String.compareTo, so uppercase keys come before lowercase
            // ones. Lowercasing in the loop happens after sorting and does not change the order.
            keys.sortWith { o1: Map.Entry<String, Any>, o2: Map.Entry<String, Any> ->
                o1.key.compareTo(
                    o2.key
                )
            }
            // Keys and values are appended with no separator: {b=2, a=1} gives "a1b2", and an
            // empty map gives an empty string.
            val sb = StringBuilder()
            for (entry in keys) {
                if (lowerCaseKey) {
                    sb.append(entry.key.lowercase(Locale.getDefault()).plus(entry.value))
                } else {
                    sb.append(entry.key.plus(entry.value))
                }
            }
            return sb.toString()
        } catch (e: java.lang.Exception) {
        }
        return null
    }

    /**
     * 拼接时间、token、appSecret与排序后的参数, 编码后得到签名
     */
    fun sign(
        paraMap: Map<String, Any>,
        time: String,
        appSecret: String
    ): String {
        val sb = buildSignString(paraMap, false)
        val sign = time + App.getInstance().user.token + appSecret + sb
        return Encoder.encode(sign)
    }
}
