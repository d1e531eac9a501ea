/*
 * Mutable update details; every property has a default, so an empty instance is valid.
 */
package com.lanleza.aivoice.data

data class Update(var pkgUrl: String? = null, var reviewVersion: String? = null, var reviewConfig: Map<String, String>? = null, var newVersion: String? = null, var forceUpdate: Int = 0, var title: String? = null, var content: String? = null)
