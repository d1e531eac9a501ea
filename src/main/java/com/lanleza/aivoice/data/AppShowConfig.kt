/*
 * Groups display settings into one Java-serializable data class whose mutable fields all default
 * to null or 0.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class AppShowConfig(
    var homePage: HomePageShow? = null,
    var toolPages: List<ToolPageShow>? = null,
    var funcMap: Map<String, Boolean>? = null,
    var showAi: Int = 0,
) : Serializable
