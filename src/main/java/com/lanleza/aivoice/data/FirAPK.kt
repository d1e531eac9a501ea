/*
 * Mutable holder for a changelog, build string and direct install URL, each nullable and null by
 * default.
 */
package com.lanleza.aivoice.data

data class FirAPK(
    var changelog: String? = null,
    var build: String? = null,
    var direct_install_url: String? = null
)
