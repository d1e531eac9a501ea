/*
 * String-keyed ConcurrentHashMap whose constructor hands the new map to the init lambda to fill,
 * so it is populated before the caller gets it; the key-typed overrides below only forward to
 * ConcurrentHashMap.
 */
package com.renrira.autohttp

import java.util.concurrent.ConcurrentHashMap

class AutoRequestParamsMap(init: (ConcurrentHashMap<String, Any>) -> Unit) : ConcurrentHashMap<String, Any>() {

    /**
     * Runs after the superclass is built, so entries put here are present on return.
     */
    init {
        init(this)
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun get(key: String): Any? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }
}
