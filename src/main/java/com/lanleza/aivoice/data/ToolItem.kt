/*
 * Describes one tool entry with display styling, link, display name, type, login and beta flags,
 * and can be serialized.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class ToolItem(var colorValue:String? = null,
                    var isBold:Boolean = false,
                    var isShowBetaTesting:Int = 0,
                    var linkUrl:String? = null,
                    var name:String? = null,
                    var isLoginUse:Boolean = false,
                    var type:Int = 0) :Serializable
