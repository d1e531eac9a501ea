/*
 * A named group of ToolItem entries, serializable along with its items.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class ToolPageShow(var name:String? = null,
                        var toolItems:List<ToolItem>? = null,
                        var nameDefault:Int = 0) :Serializable
