/*
 * Holds the settings the tracking code reads, each stored as a function supplied by the host app,
 * so a value is worked out again on every call rather than captured once. isEnabled and
 * isInitialized are plain flags; every other setting is a function. A lateinit function that is
 * read before it is assigned makes Kotlin throw UninitializedPropertyAccessException, while
 * nullable ones may stay null. Nested objects group the nullable values, temporary session state,
 * page hooks and the activity check.
 */
package com.norretor.track

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object TrackConfig {
    // 是否开启全埋点
    var isEnabled = false
    // 是否初始化好了
    var isInitialized = false
    // 上下文，提供application
    lateinit var appContext: () -> Application
    // 学号
    lateinit var learnNumber: () -> String
    // 设备号
    lateinit var oaid: () -> String
    // 设备id
    lateinit var deviceMockId: () -> String
    // 应用id
    lateinit var applicationId: () -> String
    // 渠道
    lateinit var appChannel: () -> String
    /**
     * Nullable, unlike the lateinit functions above, so it stays null until assigned and callers
     * must handle the unset case.
     */
    var userKey: (() -> String)? = null
    /**
     * Same optional contract as userKey.
     */
    var userId: (() -> String)? = null
    // 特殊值可以是null的
    object NullableStrings {
        /**
         * Each starts as null, so a caller has to null-check it or use a safe call before invoking
         * it.
         */
        var name: (() -> String)? = null
        var token: (() -> String)? = null
        var sessionKey: (() -> String)? = null
        var secret: (() -> String)? = null
        var nonce: (() -> String)? = null
        var salt: (() -> String)? = null
    }
    // 上报回调
    lateinit var reportCallBack: (data: String,
        isForceFlush: Boolean,
        reportBlockSuccess: () -> Unit,
        reportBlockFailure: () -> Unit) -> Unit
    // 页面id映射
    lateinit var pageIdMap: () -> Map<String, String>
    // 当前页面Id
    lateinit var currentPageId: () -> String
    /**
     * Holds nothing but Temp, so its members are reached through the full Constants.Temp path.
     */
    object Constants {
        /**
         * All but slsEnable are lateinit and must be assigned before first read, while slsEnable
         * already answers false until it is replaced.
         */
        object Temp {
            // 关闭全埋点数据上报
            lateinit var trackEventClose: () -> Boolean
            // 不上报全埋点数据
            lateinit var trackEventReport: () -> Boolean
            // 应用启动时间戳
            lateinit var appStartTimeStamp: () -> Long
            // SessionId
            lateinit var sessionId: () -> String
            // 冷启动的sessionId
            lateinit var coldSessionId: () -> String
            // 序列号
            lateinit var serialNum: () -> Int
            // 是否冷启动
            lateinit var isColdStart: () -> Boolean
            // sls开关，默认关闭
            var slsEnable: () -> Boolean = { false }
        }
    }
    /**
     * Lets the host decide, for each Activity or Fragment, whether to collect data and what to
     * report. Only fragmentFilter may stay unassigned. getPageIdByActivity and getCurrentPageId
     * may return null.
     */
    object PageHooks {
        // 判断传递的Fragment是否不采集数据
        lateinit var inExcludeFragments: (Fragment) -> Boolean
        // 判断是否可以采集数据
        var fragmentFilter: ((Fragment) -> Boolean)? = null
        // 设置当前Fragment
        lateinit var setCurrentFragment: (Fragment) -> Unit
        // 传递Fragment，返回要上报的pageId
        lateinit var getPageIdByFragment: (Fragment) -> String
        // 传递Fragment，返回要上报的pageTitle
        lateinit var getPageTitleByFragment: (Fragment) -> String
        // 传递Fragment，返回要上报的contentId
        lateinit var getPageContentIdByFragment: (Fragment) -> String
        // 传递Fragment，返回要上报的pageUUID
        lateinit var getPageUUIDByFragment: (Fragment) -> String
        // 判断传递的Activity是否不采集数据
        lateinit var inExcludeActivitys: (AppCompatActivity) -> Boolean
        // 传递Activity，返回要上报的pageId
        lateinit var getPageIdByActivity: (AppCompatActivity) -> String?
        // 传递Activity，返回要上报的pageTitle
        lateinit var getPageTitleByActivity: (AppCompatActivity) -> String
        // 传递Activity，返回要上报的contentId
        lateinit var getPageContentIdByActivity: (AppCompatActivity) -> String
        // 传递Activity，返回要上报的pageUUID
        lateinit var getPageUUIDByActivity: (AppCompatActivity) -> String
        // 是否不检查嵌套的Fragment
        lateinit var notChekNestedFragment: (Any) -> Boolean
        // 当前页面Id
        lateinit var getCurrentPageId: () -> String?
        // 当前页面contentID
        lateinit var getCurrentPageContentId: (String) -> String
        // 当前页面UUID
        lateinit var getCurrentPageUUID: () -> String
    }
    /**
     * Lateinit, so reading isCurrentActivity before it is assigned throws.
     */
    object ActivityFilter {
        // 判断传递的Activity是否是当前Activity
        lateinit var isCurrentActivity: (AppCompatActivity) -> Boolean
    }
}
