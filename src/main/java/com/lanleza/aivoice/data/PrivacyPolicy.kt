/*
 * Privacy policy text, its version and a pop flag, Serializable for Java serialization.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class PrivacyPolicy(
    var pop: Boolean = false,
    var version: Int = 0,
    var content: String? = null
) : Serializable
