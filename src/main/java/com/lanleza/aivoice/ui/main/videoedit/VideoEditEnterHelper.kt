/*
 * Entry point for the video editor: requestPermissionAndInitSdk asks for storage and media
 * permissions and routes a grant through PermissionGrantedAction, which calls initSdk and then the
 * caller's action. initSdk runs its setup only while EditMainActivity.k is false and sets it to
 * true inside that block. Each method logs exceptions instead of throwing them.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.Manifest
import androidx.fragment.app.FragmentActivity
import asset.source.AssetManager
import com.veltatix.base.utils.LogUtils
import com.veltatix.myvideo.activity.EditMainActivity
import com.lanleza.aivoice.utils.business.CommonUtils
import logging.ErrorLogger
import permission.PermissionManager
import sdk.AppStore
import sdk.DeviceUtils

/**
 * 视频编辑入口工具类。
 * 负责在进入剪辑功能前申请权限并完成美摄剪辑 SDK 的初始化。
 */
object VideoEditEnterHelper {
    fun initSdk(activity: FragmentActivity) {
        try {
            // 只初始化一次
            if (!EditMainActivity.k) {
                // Only the activity from the first run is attached, because later calls skip this
                // block once it has run.
                PermissionManager.getInstance().attach(activity)

                // 构建类型为 debug 时打开开关
                if ("release".contains("debug")) {
                    LogUtils.getConfig().setLogSwitch(true)
                } else {
                    LogUtils.getConfig().setLogSwitch(false)
                }
                EditMainActivity.k = true
                AppStore.init()
                // AssetManager gets DeviceUtils' context rather than the activity, and is set up
                // between AppStore.init and AppStore.postInit.
                AssetManager.getInstance().init(DeviceUtils.getContext())
                AppStore.postInit()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 权限申请并在通过后执行操作。
     * @param activity 持有权限的 Activity
     * @param jumpAction 权限通过后执行的动作
     */
    fun requestPermissionAndInitSdk(
        activity: FragmentActivity,
        jumpAction: () -> Unit
    ) {
        try {
            // 申请存储与媒体读取权限
            CommonUtils.checkPermission(
                activity,
                PermissionGrantedAction(activity, jumpAction),
                EmptyPermissionCallback,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
