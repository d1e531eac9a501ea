/*
 * Bundles a set of configuration values into one Java-serializable data class; each property is
 * mutable and has a default, so an empty instance can be created and its fields set later.
 */
package com.lanleza.aivoice.data

import java.io.Serializable

/**
 * List and object fields default to null and the two Int fields to 0, so a value that was never
 * set reads as null or 0, not an empty list.
 */
data class AppMineConfig(

    var privacyPolicy: PrivacyPolicy? = null,
    var statistics: Statistics? = null,
    var sls: Sls? = null,
    var dns: Dns? = null,
    var appAddressConfig: ShareUrlConfig? = null,
    var isGrayMode: Boolean = false,
    var scoreDescArr: List<ScoreDescData>? = null,
    var tips: TipsData? = null,
    var h5OfflineResConfig: List<String>? = null,
    var h5OfflineResPercentConfigV2: Int = 0,

    var h5PreloadUrls: List<String>? = null,
    var h5PreloadPercent: Int = 0

) :
    Serializable
