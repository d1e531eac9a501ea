/*
 * Converts a Gson JSON tree into plain Kotlin values: lists, string-keyed maps, Booleans, Strings,
 * and numbers that come out as Long when whole and Double otherwise. deserialize passes the root
 * element to convertElement, which recurses through arrays and objects so nested numbers get the
 * same treatment.
 */
package com.norretor.track.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Map<String, Any>? {
        // A JSON null at the root makes convertElement return null, so the result is null rather
        // than an empty map.
        return  convertElement(jsonElement) as Map<String, Any>?
    }

    fun convertElement(element: JsonElement): Any? {
        if (element.isJsonArray) {
            val list: MutableList<Any?> = ArrayList<Any?>()

            for (item in element.asJsonArray) {
                list.add(convertElement(item))
            }
            return list
        } else if (element.isJsonObject) {
            // LinkedTreeMap is Gson's own map and keeps entries in the order the object listed
            // them.
            val map: MutableMap<String?, Any?> = LinkedTreeMap<String?, Any?>()

            for (entry in element.asJsonObject.entrySet()) {
                val key: String? = entry.key
                val value: Any? = convertElement(entry.value)
                map.put(key, value)
            }
            return map
        } else if (element.isJsonPrimitive) {
            val primitive: JsonPrimitive = element.asJsonPrimitive
            if (primitive.isBoolean) {
                return primitive.asBoolean
            } else if (primitive.isString) {
                return primitive.asString
            } else if (primitive.isNumber) {
                val number: Number = primitive.asNumber
                // Whole numbers are returned as Long instead of Double
                if (number.toDouble() == number.toLong().toDouble()) {
                    return number.toLong()
                } else {
                    return number.toDouble()
                }
            }
        }
        // JsonNull elements reach this point and become null entries in the enclosing list or map.
        return null
    }
}
