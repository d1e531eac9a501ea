/*
 * Gives Gson the full generic type Map<String, String> for decoding string maps.
 */
package com.lanleza.aivoice.utils.expandfun

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, String>>()
