/*
 * Gson type token for Map<String, String>, keeping its generic arguments at runtime.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.google.gson.reflect.TypeToken

class StringWildcardMapToken : TypeToken<Map<String, String>>()
