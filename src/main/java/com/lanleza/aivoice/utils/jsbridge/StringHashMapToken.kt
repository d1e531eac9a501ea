/*
 * Gson type token for HashMap<String, String>, used when deserializing string-keyed string maps.
 */
package com.lanleza.aivoice.utils.jsbridge

import com.google.gson.reflect.TypeToken

class StringHashMapToken : TypeToken<HashMap<String, String>>()
