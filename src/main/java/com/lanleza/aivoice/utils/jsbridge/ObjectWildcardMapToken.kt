/*
 * Gson type token for Map<String, Any>, keeping its generic arguments at runtime.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.google.gson.reflect.TypeToken

class ObjectWildcardMapToken : TypeToken<Map<String, Any>>()
