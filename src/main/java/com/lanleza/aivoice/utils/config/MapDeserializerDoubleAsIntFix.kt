/*
 * Turns a Gson JsonElement tree into plain Kotlin collections so that whole-number values come
 * back as Long rather than Double. deserialize hands the root to convertElement, which recurses
 * through the tree. Arrays become ArrayLists, objects become LinkedTreeMaps that keep key order,
 * and primitives become Boolean, String, Long or Double.
 */
package com.lanleza.aivoice.utils.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

/**
 * 修复被解析成double的数字类型，整数值转成long。
 */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Map<String, Any>? {
        // The root must be a JSON object or JSON null. The cast returns the map built by
        // convertElement, or null.
        return convertElement(jsonElement) as Map<String, Any>?
    }

    /**
     * Each nested array or object adds one level of recursion.
     */
    fun convertElement(element: JsonElement): Any? {
        when {
            element.isJsonArray -> {
                val array = arrayListOf<Any?>()
                for (item in element.asJsonArray) {
                    array.add(convertElement(item))
                }
                return array
            }

            element.isJsonObject -> {
                val map = LinkedTreeMap<String, Any?>()
                for (entry in element.asJsonObject.entrySet()) {
                    map[entry.key] = convertElement(entry.value)
                }
                return map
            }

            element.isJsonPrimitive -> {
                val primitive = element.asJsonPrimitive
                when {
                    primitive.isBoolean -> return primitive.asBoolean
                    primitive.isString -> return primitive.asString
                    primitive.isNumber -> {
                        val value = primitive.asNumber
                        // For example 3.0 gives 3L, while 2.5 stays 2.5 because 2.5 differs
                        // from its truncation 2.0.
                        return when (value.toDouble()) {
                            value.toLong().toDouble() -> value.toLong()
                            else -> value.toDouble()
                        }
                    }
                }
            }
        }
        // Reached for JSON null and for any primitive that is not a boolean, string or number, so
        // such values are stored as null entries.
        return null
    }
}
