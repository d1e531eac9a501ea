/*
 * Plain mutable holder for per-period payment figures; every field has a default, so an instance
 * can be built with no arguments.
 */
package com.lanleza.aivoice.data

data class HbPeriodPayDetail(
    var feeRate: String?=null,
    var periodNum: Int=0,
    var periodPrincipal: Int=0,
    var periodRate: Int=0,
    var periodRateDesc: String?=null,
    var periodRealPay: Int=0,
    var periodRealPayDesc: String?=null,
    var summarize: String?=null,
    var totalRate: Int=0
)
