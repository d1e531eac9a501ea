/*
 * Gson type token for ConcurrentHashMap<String, Any>, keeping its generic arguments at runtime.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class ConcurrentObjectMapToken : TypeToken<ConcurrentHashMap<String, Any>>()
