/*
 * Mutable holder pairing a storage location with time-bounded credential strings; both Long times
 * default to 0, everything else to null.
 */
package com.lanleza.aivoice.data

data class UpdateTaskToken(
    var bucket: String? = null,
    var region: String? = null,
    var prefixUrl: String? = null,
    var expiredTime: Long = 0,
    var startTime: Long = 0,
    var tmpSecretId: String? = null,
    var tmpSecretKey: String? = null,
    var sessionToken: String? = null
)
