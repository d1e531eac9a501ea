/*
 * Holds a WeChat install check that shows a short toast when the client is missing, and a
 * formatter that turns milliseconds into a mm:ss string.
 */
package com.lanleza.aivoice.utils.expandfun

import android.app.Activity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanleza.aivoice.utils.expandfun.ToastUtil.showShortToastOnObject
import kotlin.math.roundToInt

object ShareAndTimeUtil {
    fun Activity.ensureWeChatInstalled(): Boolean {
        val umShareAPI = UMShareAPI.get(this)
        val weiXin = umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)
        return if (!weiXin) {
            showShortToastOnObject("您还未安装微信客户端~")
            false
        } else true
    }

    fun formatDuration(durationMill: Long): String {
        // Adding 500 rounds to the nearest second, so 59_500 ms gives 60 s, which prints as 01:00.
        val minutes = (durationMill + 500) / 1000 / 60
        val seconds = ((durationMill + 500) / 1000 % 60).toDouble()
        return String.format("%02d:%02d", minutes.toInt(), seconds.roundToInt())
    }
}
