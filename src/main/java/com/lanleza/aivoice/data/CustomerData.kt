/*
 * Carries a customer's account, profile and membership values as a plain mutable record, with no
 * behaviour beyond what a data class generates.
 */
package com.lanleza.aivoice.data

/**
 * Every parameter has a default, so CustomerData() builds an empty instance with strings null and
 * numbers 0.
 */
data class CustomerData(
    var account:String? = null,
    var avatar:String? = null,
    var bindTime:String? = null,
    var id:String? = null,
    var isVip:Int = 0,
    var lastLoginTime:String? = null,
    var mobile:String? = null,
    var newUser:Int = 0,
    var nickName:String? = null,
    var openId:String? = null,
    var sex:Int = 0,
    var status:Int = 0,
    var unionId:String? = null,
    var vipDeadLineTime:String? = null,
    var vipStatus:Int = 0,
    var vipWordNum:Int = 0,
    var isShowAiText:Int = 0,
    var isShowGenerateImg:Int = 0,
    var isShowBetaTesting:Int = 0,
    var isShowGenerateVideo:Int = 0,
    var isShowVideoBetaTesting:Int = 0
)
