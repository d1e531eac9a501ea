/*
 * Holds a shared Gson instance and reflection helpers that turn JSON or objects into maps and copy
 * matching properties between objects.
 */
package com.galrevex.utils

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lanleza.aivoice.utils.config.MapDeserializerDoubleAsIntFix
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.KMutableProperty
import logging.ErrorLogger

/**
 * The custom adapter is registered only for the exact Map<String, Any?> type; other types use
 * Gson's defaults.
 */
val gson = GsonBuilder().registerTypeAdapter(
    object : TypeToken<Map<String, Any?>>() {}.type,
    MapDeserializerDoubleAsIntFix()
).create()

fun String.jsonToStringMap(): Map<String, String> {
    return try {
        // Malformed JSON, a shape that does not fit a string map, or a JSON null (rejected by !!)
        // all yield an empty map.
        gson.fromJson<Map<String, String>>(this, object : TypeToken<Map<String, String>>() {}.type)!!
    } catch (ex: Exception) {
        emptyMap()
    }
}

fun <T> T.objectToMap(): Map<String, Any?> where T : Any {
    // Reflects on the runtime class, so inherited and private properties are included; an
    // exception from a getter reaches the caller.
    val t = this.javaClass.kotlin
    return t.memberProperties
        .onEach { it.isAccessible = true }
        .associateBy({ it.name }, { it.call(this) })
}

/**
 * Values are copied by matching property name, only when both sides are mutable properties. The first exception
 * is logged and stops all later copies.
 */
fun copyProperties(source: Any, target: Any) {
    try {
        val sourceProperties = source::class.memberProperties
        val targetProperties = target::class.memberProperties
        sourceProperties.forEach { sourceProp ->
            if (sourceProp is KMutableProperty<*>) {
                val targetProp =
                    targetProperties.firstOrNull { it.name == sourceProp.name }
                // The target property is matched by name alone; a value the target setter cannot
                // accept throws and ends the copy.
                if (targetProp is KMutableProperty<*>) {
                    val sourceValue = sourceProp.getter.call(source)
                    targetProp.setter.call(target, sourceValue)
                }
            }
        }
    } catch (ex: Exception) {
        ErrorLogger.log(ex)
    }
}
