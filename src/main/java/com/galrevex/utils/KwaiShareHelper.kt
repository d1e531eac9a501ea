/*
 * Shares one local video to another app through the Kwai open SDK. A single SDK client is kept in
 * kwaiOpenAPI; it is created on the first initApi call and then reused, and one response listener
 * is attached when it is created. shareVideo checks that the target app can be launched, calls
 * initApi, then builds and sends a publish request, logging any failure rather than throwing.
 */
package com.galrevex.utils

import android.app.Activity
import android.content.Context
import com.kwai.opensdk.sdk.model.base.BaseResp
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger

object KwaiShareHelper {
    private var kwaiOpenAPI: IKwaiOpenAPI? = null

    private fun onShareResponse(resp: BaseResp) {
        try {
            // Any error code other than 1 shows a toast; code 1 shows nothing.
            if (resp.errorCode != 1) {
                ToastUtil.showShortToastOnObject(this, "取消分享")
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun initApi(context: Context) {
        try {
            if (kwaiOpenAPI == null) {
                kwaiOpenAPI = KwaiOpenAPI(context)
                // Market redirects are off for a missing or unsupported app, and the SDK starts a
                // new, cleared task with its default loading view.
                val config =
                    OpenSdkConfig.Builder().setGoToMargetAppNotInstall(false).setGoToMargetAppVersionNotSupport(false).setSetNewTaskFlag(true).setSetClearTaskFlag(true).setShowDefaultLoading(true).build()
                kwaiOpenAPI?.setOpenSdkConfig(config)
                kwaiOpenAPI?.addKwaiAPIEventListerer { resp ->
                    onShareResponse(resp)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun shareVideo(activity: Activity?, contentShare: String = "", videoPathShare: String, coverShare: String) {
        try {
            if (activity == null) return
            val packageName = "com.smile.gifmaker"
            val installed = activity.packageManager?.getLaunchIntentForPackage(packageName)
            if (installed == null) {
                ToastUtil.showShortToastOnObject(this, "快手应用未安装")
                return
            }
            //2.注册SDK
            initApi(activity)
            //3.准备快手单视频分享请求
            val req = SingleVideoPublish.Req()
            // initApi just ran, so the client is normally set; if its creation failed, this throws
            // and the catch below logs it.
            req.sessionId = kwaiOpenAPI!!.openAPISessionId
            req.transaction = "SingleVideoPublish"
            val mediaInfo = PostShareMediaInfo()
            mediaInfo.mDisableFallback = false
            // mediaInfo is attached by reference, so the fields set on it below still reach the
            // request.
            req.mediaInfo = mediaInfo
            val assets = arrayListOf(videoPathShare)
            mediaInfo.mMultiMediaAssets = assets
            req.mCover = coverShare
            mediaInfo.mTag = contentShare
            //4.调用api接口，发送数据到快手
            kwaiOpenAPI?.sendReq(req, activity)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
