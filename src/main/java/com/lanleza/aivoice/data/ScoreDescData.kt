/*
 * Label and content text pair, both nullable and null by default.
 */
package com.lanleza.aivoice.data

data class ScoreDescData(var label: String? = null, var content: String? = null)
