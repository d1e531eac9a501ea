/*
 * Uploads selected media to Tencent COS using temporary credentials requested from the server.
 * getCOSToken handles one list item per call: it resolves the item's path, builds a timestamped
 * object key, fetches a token and hands everything to updateFile. The success callback of
 * updateFile records the URL and calls getCOSToken with the next index. Uploads therefore run
 * strictly in order, and the final callback fires only after the last item succeeds. updateFile
 * builds a new COS service and TransferManager for each file.
 */
package com.galrevex.utils

import android.app.Dialog
import android.content.Context
import android.net.Uri
import com.renrira.autohttp.AutoRequest
import com.galrevex.douyinapi.UriUtils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.lanleza.aivoice.data.UpdateTaskToken
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import java.io.File
import java.util.ArrayList
import java.util.Date

object UploadFileUtils {

    // Supplies the temporary session credentials carried by the token
    class TokenCredentialProvider(private val token: UpdateTaskToken) : BasicLifecycleCredentialProvider() {
        /**
         * Builds the credentials from the token's own start and expiry times, so every fetch
         * returns the same values and they are valid only inside that window.
         */
        override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            return SessionQCloudCredentials(token.tmpSecretId, token.tmpSecretKey, token.sessionToken, token.startTime, token.expiredTime)
        }
    }

    fun updateFile(context: Context, path:String, token: UpdateTaskToken, key: String, dialog: Dialog? = null, onUrl: (String) -> Unit = {}) {
        runCatching {
            // This changes the token object passed in, filling a missing bucket with a fixed name
            // before the upload uses it.
            if (token.bucket.isNullOrEmpty())
                token.bucket = "YOUR_COS_BUCKET"
            val prot = TokenCredentialProvider(token)

            val builder = CosXmlServiceConfig.Builder()
                .setRegion(token.region)
                .isHttps(true)
                .builder()

            val cosXmlService = CosXmlSimpleService(context, builder,prot)

            val transferConfig = TransferConfig.Builder().build()

            val transferManager = TransferManager(cosXmlService, transferConfig)

            //设置本地路径
            val uri: Uri = Uri.parse(path)
            // Content URIs are resolved to a file path through UriUtils; any other string is
            // treated as a path already.
            val parsePath: String? = if (path.startsWith("content:/")) {
                UriUtils.resolveUriPath(uri, context)
            }else{
                path
            }
            val localPath = parsePath
            val cosXmlUploadTask = transferManager.upload(token.bucket, key, localPath, null)

            cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener{
                override fun onFail(request: CosXmlRequest?, exception: CosXmlClientException?, serviceException: CosXmlServiceException?) {
                    runCatching {
                        // The dialog is dismissed first, and the toast is posted through
                        // ScopeUtils.doInMainThread.
                        dialog?.dismiss()
                        ScopeUtils.doInMainThread {
                            ToastUtil.showShortToastOnObject(this, "上传失败")
                        }
                    }.getErrorLogger()
                }

                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    runCatching {
                        // On success only onUrl runs and the dialog stays open; dismissing it is
                        // left to the caller.
                        val url: String = result.accessUrl
                        onUrl.invoke(url)
                    }.getErrorLogger()
                }
            })
        }.getErrorLogger()
    }

    /**
     * i indexes selectPicList and must be in range, otherwise selectPicList[i] throws and
     * runCatching only logs the error. uploadUrls collects results in list order.
     */
    fun getCOSToken(context: Context?, i: Int, type: String, selectPicList: ArrayList<LocalMedia>, uploadUrls: MutableList<String>, dialog:Dialog? = null, callback: () -> Unit = {}){
        runCatching {
            if (context == null) {
                dialog?.dismiss()
                return@runCatching
            }
            val path = PictureSelectorUtil.getDisplayPath(selectPicList[i])
            val uri: Uri = Uri.parse(path)
            // If resolving a content URI returns null, the raw display path is used instead.
            val parsePath: String = (if (path.startsWith("content:/")) {
                UriUtils.resolveUriPath(uri, context)
            } else {
                path
            }) ?: path
            val file = File(parsePath)
            // For example, a Date().time of 12345 and a file named a.jpg give the key
            // /ai_voice/12345_a.jpg.
            val key = "/ai_voice/${Date().time}_${file.name}"
            AutoRequest.params {
                put("type", type)
            }.fetchUpdateTaskToken(
                { data: UpdateTaskToken ->
                    runCatching {
                        updateFile(context, file.path, data, key, dialog){
                            // The stored URL is the token's prefixUrl plus the key, not the
                            // accessUrl from COS. With three items, indexes 0 and 1 recurse and
                            // index 2 invokes callback.
                            uploadUrls.add(data.prefixUrl+key)
                            if (i < selectPicList.size-1){
                                getCOSToken(context, i+1, type, selectPicList, uploadUrls, dialog, callback)
                            }else{
                                callback.invoke()
                            }
                        }
                    }.getErrorLogger()
                },
                {
                    // If fetching a token fails, only the dialog is closed: the remaining items
                    // are not uploaded and callback is never invoked.
                    dialog?.dismiss()
                },
                false
            )
        }.getErrorLogger()
    }
}
