/*
 * Receives the Douyin SDK's callback intent and reacts to the result. onCreate builds a
 * DouyinApiHandler bound to this activity and hands it the launching intent, and the handler calls
 * back into onReq, onResp or onErrorIntent. onResp logs share and record results, shows a toast
 * for share outcomes, and then finishes the activity. Exceptions in both paths go to ErrorLogger
 * instead of propagating.
 */
package com.galrevex.douyinapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.open.douyin.api.DouyinApiHandler
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.bytedance.sdk.open.douyin.model.OpenRecord
import com.lanleza.aivoice.utils.expandfun.ToastUtil.showShortToastOnObject
import com.bytedance.sdk.open.aweme.authorize.AuthCancel.AuthCancelResp
import com.bytedance.sdk.open.douyin.DouyinOpenApiFactory
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import logging.ErrorLogger
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share.ShareResp
import com.bytedance.sdk.open.aweme.share.ShareCancel.ShareCancelResp

class DouYinEntryActivity : AppCompatActivity(), IApiEventHandler {
    companion object {
        /**
         * Tag passed to every LogUtils call in onResp.
         */
        const val TAG = "DouYinEntryActivity"
    }

    /**
     * Set in onCreate; it stays null until then, or if creating it throws.
     */
    @JvmField
    var apiHandler: DouyinApiHandler? = null

    override fun onReq(req: BaseReq?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The handler must exist before handleIntent runs; this activity is passed as the
            // event handler, so responses arrive in onResp.
            apiHandler = DouyinOpenApiFactory.create(this)
            apiHandler?.handleIntent(intent, this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onErrorIntent(intent: Intent?) {
    }

    override fun onResp(resp: BaseResp?) {
        try {
            when (resp) {
                is Authorization.Response -> {

                }
                is ShareResp -> {
                    LogUtils.i(TAG, "errorCode=${resp.errorCode} subErrorCode=${resp.subErrorCode} errorMsg=${resp.errorMsg}")
                    // errorCode 0 counts as success; every other code, cancels included, shows the
                    // second message.
                    if (resp.errorCode == 0) {
                        this@DouYinEntryActivity.showShortToastOnObject("发布成功")
                    } else {
                        this@DouYinEntryActivity.showShortToastOnObject("取消分享")
                    }
                }
                is AuthCancelResp -> {

                }
                is ShareCancelResp -> {

                }
                is OpenRecord.Response -> {
                    LogUtils.i(TAG, "errorCode=${resp.errorCode} errorMsg=${resp.errorMsg}")
                }
                else -> {

                }
            }
            // Runs after every branch, including a null resp and unmatched types, so the activity
            // closes after any response; it is skipped only when something above throws.
            finish()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
