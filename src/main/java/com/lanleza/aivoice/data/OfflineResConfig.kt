/*
 * Serializable record of string fields for the full and diff caches, with their versions and MD5
 * values, plus domains and a useDiff flag.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

data class OfflineResConfig(
    var cacheUrl: String?=null,
    var version: String?=null,
    var domain : List<String>?=null,
    var project : String?=null,
    var protocol: String?=null,
    var diffVersion: String?=null,
    var diffCacheUrl: String?=null,
    var useDiff: Boolean=false,
    var diffMd5: String?=null,
    var md5: String?=null,
) : Serializable
