/*
 * Connects the tracking library's TrackConfig to app state in one init call. Nearly every setting
 * is a lambda, so values such as the login account, channel, config flags and current page are
 * read each time the library calls it, not captured at startup. The report callback passes each
 * batch to EventRequest along with fixed project fields. The page hooks map activities and
 * fragments to ids, titles and UUIDs through BaseFragment, BaseBindingActivity and PageInfo. A
 * setup exception is logged, and every assignment after the one that failed is skipped.
 */
package com.lanleza.aivoice.utils.track

import com.norretor.track.TrackConfig
import com.norretor.track.core.LogUploader
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.api.EventRequest
import com.lanleza.aivoice.base.BaseBindingActivity
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.ui.ContainerActivity
import com.lanleza.aivoice.ui.main.MainActivity
import com.galrevex.utils.DeviceInfo
import com.lanleza.aivoice.utils.business.CommonUtils
import logging.ErrorLogger
import page.PageInfo

object EventTrack {
    fun init(instance: App) {
        try {
            if (AppConfig.AppState.isAnalyticsEnabled) {
                // The producer is set up only if analytics is enabled at the moment init runs,
                // whereas slsEnable below reads the flag again on each call. This code never
                // repeats the initProducer call, so turning analytics on later does not create a
                // producer.
                LogUploader.initProducer(instance, false, "bianying")
            }
            TrackConfig.Constants.Temp.slsEnable = {
                AppConfig.AppState.isAnalyticsEnabled
            }
            TrackConfig.appContext = { instance }
            TrackConfig.isEnabled = false
            // A logged-out user and a null customerInfo both give an empty string; userKey below
            // follows the same rule using id instead of account.
            TrackConfig.learnNumber = {
                if (App.instance.isLoggedIn()) {
                    App.instance.user.customerInfo?.account ?: ""
                } else {
                    ""
                }
            }
            TrackConfig.userKey = {
                if (App.instance.isLoggedIn()) {
                    App.instance.user.customerInfo?.id ?: ""
                } else {
                    ""
                }
            }
            // When the default MMKV store has no OAID entry, this returns an empty string.
            TrackConfig.oaid = {
                //oaid
                MMKV.defaultMMKV().decodeString("OAID") ?: ""
            }
            TrackConfig.deviceMockId = {
                //设备标识
                DeviceInfo.getDeviceId()
            }
            TrackConfig.applicationId = {
                //包名
                "com.lanleza.aivoice"
            }
            TrackConfig.appChannel = { CommonUtils.getChannel(App.instance) }
            // The data batch becomes props, and z is passed on unchanged as is_encrypted. success
            // and fail are the library's own continuations, each wrapped so that an exception
            // thrown inside them is logged instead of escaping into EventRequest's callbacks.
            TrackConfig.reportCallBack = { data, z, success, fail ->
                try {
                    EventRequest.getInstance().trackEvent({
                        try {
                            this["url"] = AppConfig.ServerConfig.trackEventUrl
                            this["project"] = "bianying"
                            this["sub_project"] = "app"
                            // report_time holds the current epoch milliseconds as a decimal
                            // string, so a Long of 1234 becomes "1234".
                            this["report_time"] = String.format("%s", System.currentTimeMillis())
                            this["platform_mapping_id"] =
                                if (DeviceInfo.isAlternatePlatform()) "3" else "2"
                            this["is_encrypted"] = z
                            this["props"] = data
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }, {
                        try {
                            success()
                        }catch (e: Exception){
                            ErrorLogger.log(e)
                        }
                    }, {
                        try {
                            fail()
                        }catch (e: Exception){
                            ErrorLogger.log(e)
                        }
                    }, false, false)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            TrackConfig.pageIdMap = {
                ScreenNameRegistry.screenNames
            }
            // Under ContainerActivity or MainActivity, the page id comes from the current
            // fragment's className. Any other BaseBindingActivity uses its pageName, and every
            // other activity gives an empty string.
            TrackConfig.currentPageId = {
                //当前页面信息
                val current = App.instance.getCurrentActivity()
                if (current is ContainerActivity || current is MainActivity) {
                    "${App.instance.getCurrentFragment()?.className}"
                } else if (current is BaseBindingActivity<*>) {
                    "${(App.instance.getCurrentActivity() as? BaseBindingActivity<*>)?.pageName}"
                } else {
                    ""
                }
            }
            TrackConfig.Constants.Temp.trackEventClose = {
                //是否禁用
                AppConfig.AppState.trackEventDisabled
            }
            TrackConfig.Constants.Temp.trackEventReport = {
                //是否上报
                AppConfig.AppState.isConfigLoaded
            }
            TrackConfig.Constants.Temp.coldSessionId = {
                //冷启动会话ID
                AppConfig.AppState.sessionId
            }
            TrackConfig.Constants.Temp.appStartTimeStamp = {
                //冷启动APP开始时间戳
                AppConfig.AppState.lastSyncTime
            }
            TrackConfig.Constants.Temp.sessionId = {
                AppConfig.AppState.deviceTag
            }
            // Each call has a side effect: it returns the stored launchCount and then saves that
            // value plus one. Starting from 5, successive calls return 5, 6, 7 and leave 8 stored.
            TrackConfig.Constants.Temp.serialNum = {
                // App启动事件序列号
                val result = AppConfig.AppState.launchCount
                AppConfig.AppState.launchCount = result + 1
                result
            }
            TrackConfig.Constants.Temp.isColdStart = {
                // 是否冷启动
                AppConfig.AppState.isFirstRun
            }

            TrackConfig.PageHooks.inExcludeFragments = { f ->
                false
            }
            // The hard cast throws for any fragment that is not a BaseFragment. The exception is
            // caught and logged, and setCurrentFragment is never reached, so the app's recorded
            // fragment stays as it was.
            TrackConfig.PageHooks.setCurrentFragment = { f ->
                try {
                    App.instance.setCurrentFragment(f as BaseFragment<*>)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // A fragment that is not a BaseFragment yields an empty string from these hooks.
            TrackConfig.PageHooks.getPageIdByFragment = { f ->
                (f as? BaseFragment<*>)?.className ?: ""
            }
            TrackConfig.PageHooks.getPageTitleByFragment = { f ->
                (f as? BaseFragment<*>)?.pageTitle ?: ""
            }
            TrackConfig.PageHooks.getPageContentIdByFragment = { f ->
                (f as? BaseFragment<*>)?.pageSubtitle ?: ""
            }
            TrackConfig.PageHooks.getPageUUIDByFragment = { f ->
                (f as? BaseFragment<*>)?.pageUUID ?: ""
            }
            // Returns true only for MainActivity; that activity's page identity comes from its
            // fragments, as currentPageId above shows.
            TrackConfig.PageHooks.inExcludeActivitys = {
                it is MainActivity
            }
            // Each activity is tried as a BaseBindingActivity first and then as a PageInfo. This
            // hook may return null when neither type matches. The title, content id and UUID hooks
            // below put the PageInfo fallback inside a string template, so they always return a
            // String.
            TrackConfig.PageHooks.getPageIdByActivity = {
                (it as? BaseBindingActivity<*>)?.pageName ?: (it as? PageInfo)?.pageName
            }
            TrackConfig.PageHooks.getPageTitleByActivity = {
                (it as? BaseBindingActivity<*>)?.pageParam ?: "${(it as? PageInfo)?.pageParam}"
            }
            TrackConfig.PageHooks.getPageContentIdByActivity = {
                (it as? BaseBindingActivity<*>)?.pageTitle ?: "${(it as? PageInfo)?.pageTitle}"
            }
            TrackConfig.PageHooks.getPageUUIDByActivity = {
                (it as? BaseBindingActivity<*>)?.sessionId ?: "${(it as? PageInfo)?.sessionId}"
            }
            TrackConfig.PageHooks.notChekNestedFragment = { f ->
                false
            }
            TrackConfig.PageHooks.getCurrentPageId = {
                App.instance.getCurrentFragment()?.className
            }
            // A non-empty contentId from the caller is returned as is. Only an empty one falls
            // back to the current fragment's pageSubtitle, and then to an empty string when there
            // is no fragment.
            TrackConfig.PageHooks.getCurrentPageContentId = { contentId ->
                contentId.ifEmpty {
                    App.instance.getCurrentFragment()?.pageSubtitle ?: ""
                }
            }
            TrackConfig.PageHooks.getCurrentPageUUID = {
                App.instance.getCurrentFragment()?.pageUUID ?: ""
            }
            TrackConfig.ActivityFilter.isCurrentActivity = { a ->
                a == App.instance.getCurrentActivity()
            }
        } catch (e: Exception) {
            // Setup errors are logged and not rethrown, so app start carries on with only the
            // hooks assigned before the failure.
            ErrorLogger.log(e)
        }
    }
}
