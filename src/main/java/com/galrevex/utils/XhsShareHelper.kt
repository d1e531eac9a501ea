/*
 * Wraps the Xhs share SDK. register sets the app up with the SDK, with SDK logging off and its
 * cache cleared after each completed share. share checks, in order, for a non-null activity, an
 * installed app and a version that supports note sharing, and stops with a toast at the first
 * check that fails. It then builds a video note, sends it and installs a ShareCallback, which
 * shows a toast for the outcome and then removes itself from the SDK. Every step catches
 * exceptions and passes them to ErrorLogger instead of rethrowing.
 */
package com.galrevex.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.callback.XhsShareCallback
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig
import com.xingin.xhssharesdk.model.other.VersionCheckResult
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean
import logging.ErrorLogger
import java.io.File

object XhsShareHelper {
    /**
     * Registration exceptions are logged and not rethrown, and RegisterCallback ignores both
     * outcomes, so a failed registration shows up only in the log.
     */
    fun register(context: Context){
        try {
            XhsShareSdk.registerApp(
                context,
                "YOUR_XHS_APP_KEY",
                XhsShareGlobalConfig()
                    .setEnableLog(false)
                    .setClearCacheWhenShareComplete(true),
                RegisterCallback(),
            )
        }catch (e: Exception){
            ErrorLogger.log(e)
        }
    }

    /**
     * videoPathShare is wrapped in a File without checking that it exists. For the cover, a
     * non-empty coverShareUrl wins over uri: url "" with a non-null uri uses the uri, and with
     * neither the video is sent without a cover.
     */
    fun share(activity: Activity?, titleShare:String = "", contentShare: String = "", videoPathShare: String, coverShareUrl: String, uri: Uri?){
       try {
           if (activity == null) {
               return
           }
           // 判断是否安装小红书
           if (!XhsShareSdkTools.isXhsInstalled(activity)) {
               ToastUtil.showShortToastOnObject(this, "小红书应用未安装")
               return
           }
           // 判断小红书版本是否支持
           val isSupport: VersionCheckResult = XhsShareSdkTools.isSupportShareNote(activity)
           // Any code other than 0 counts as unsupported, and the SDK's own errorMessage is shown.
           if (isSupport.checkResultCode != 0) {

               ToastUtil.showShortToastOnObject(this, isSupport.errorMessage)
               return
           }
           val note = XhsNote()
           note.setTitle(titleShare)
           note.setContent(contentShare)
           note.setVideoInfo(
               XhsVideoInfo(
                   XhsVideoResourceBean(File(videoPathShare)),
                   if (coverShareUrl.isNotEmpty()) {
                       XhsImageResourceBean.fromUrl(coverShareUrl)
                   } else if (uri != null) {
                       XhsImageResourceBean(uri)
                   } else null
               )
           )
           XhsShareSdk.shareNote(activity, note)
           // The callback is set after shareNote returns, and each ShareCallback clears it again
           // on onSuccess or onError2.
           XhsShareSdk.setShareCallback(ShareCallback())
       }catch (e: Exception){
           ErrorLogger.log(e)
       }
    }

    class RegisterCallback : XhsShareRegisterCallback {
        override fun onSuccess() {
        }

        override fun onError(errorCode: Int, errorMessage: String, e: Exception?) {
        }
    }

    /**
     * Only onSuccess and onError2 react: each shows a fixed toast and then unsets the SDK share
     * callback. onError does nothing.
     */
    class ShareCallback : XhsShareCallback {
        override fun onSuccess(result: String?) {
            try {
                ToastUtil.showShortToastOnObject(this, "分享小红书成功")
                XhsShareSdk.setShareCallback(null)
            }catch (e: Exception){
                ErrorLogger.log(e)
            }
        }

        override fun onError(sessionId: String, code: Int, errorMessage: String, throwable: Throwable?) {
        }

        override fun onError2(sessionId: String, major: Int, minor: Int, errorMessage: String, throwable: Throwable?) {
            try {
                ToastUtil.showShortToastOnObject(this, "取消分享")
                XhsShareSdk.setShareCallback(null)
            }catch (e: Exception){
                ErrorLogger.log(e)
            }
        }

    }
}
