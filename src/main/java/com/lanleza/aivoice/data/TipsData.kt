/*
 * Holds optional lists of app guide and review text strings.
 */
package com.lanleza.aivoice.data

data class TipsData(var appGuide: List<String>? = null, var review: List<String>? = null)
