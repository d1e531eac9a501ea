/*
 * Gson type token for HashMap<String, String>, keeping its generic arguments at runtime.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.google.gson.reflect.TypeToken

class StringHashMapRefToken : TypeToken<HashMap<String, String>>()
