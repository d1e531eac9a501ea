package com.lanleza.aivoice.utils.expandfun

import reflect.TypeCapture

/**
 * Keeps the Map<String, String> type argument after erasure, so Gson builds a map of strings.
 */
class MapTypeToken : TypeCapture<Map<String, String>>()
