/*
 * A share callback that shows a success toast when a share reports its result and does nothing on
 * start, error or cancel. The export screen's shareWechat passes a new instance with each share.
 */
package com.lanleza.aivoice.ui.main.template

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger

class ShareResultListener : UMShareListener {

    override fun onStart(share_media: SHARE_MEDIA) {
    }

    override fun onResult(share_media: SHARE_MEDIA) {
        try {
            ToastUtil.showShortToastOnObject(this, "分享成功")
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
    }

    override fun onCancel(share_media: SHARE_MEDIA) {
    }
}
