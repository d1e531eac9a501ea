/*
 * Lets the user pick an APK with the system document picker, then uploads it to Tencent COS and
 * shows the resulting link. The upload button opens the picker with request code 1000, and
 * onActivityResult turns the returned URI into apkPath. The confirm button checks apkPath, shows
 * progressDialog and calls getCOSToken. getCOSToken fetches temporary credentials through
 * AutoRequest, then updateFile runs the COS transfer. On success, the URL is added to uploadUrls
 * and the confirm callback shows it on the main thread; either failure path dismisses the dialog
 * and shows a toast instead.
 */
package com.lanleza.aivoice.ui.main.mine.setting

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.renrira.autohttp.AutoRequest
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
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.UpdateTaskToken
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.ScopeUtils
import com.galrevex.douyinapi.UriUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.FragmentUploadApkBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import java.io.File

class UploadApkFragment : BaseFragment<FragmentUploadApkBinding>(R.layout.fragment_upload_apk) {
    /**
     * Set when an upload starts and dismissed by whichever of the success, token-failure or
     * upload-failure paths runs first.
     */
    private var progressDialog: Dialog? = null
    /**
     * Stays empty until a pick is resolved; an unresolvable URI resets it to empty, so confirm
     * refuses to upload.
     */
    var apkPath = ""
    override fun initData() {
        try {
            binding.btnUpload.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    // Tracking runs before the debounce check, so rapid repeat taps are still
                    // recorded but do not open a second picker.
                    if (ClickDebouncer.isFastClick(view)) return@setOnClickListener
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "application/vnd.android.package-archive" // 限制只显示 .apk 文件

                    // The request code 1000 must match the check in onActivityResult, or the
                    // picked file is ignored.
                    startActivityForResult(
                        Intent.createChooser(intent, "Select APK"),
                        1000  // 任意请求码
                    )
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
            binding.btnConfirm.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isFastClick(view)) return@setOnClickListener
                    if (apkPath.isEmpty()){
                        ToastUtil.showShortToastOnObject(this@UploadApkFragment,"先选择apk文件")
                        return@setOnClickListener
                    }
                    // Both conditions must hold: "/sdcard/aivoice_v2.apk" passes, while
                    // "/sdcard/app.apk" (no "aivoice") and "/sdcard/aivoice.zip" (wrong suffix)
                    // are rejected.
                    if (!apkPath.endsWith(".apk") || !apkPath.contains("aivoice")){
                        ToastUtil.showShortToastOnObject(this@UploadApkFragment,"请选择变影正式包")
                        return@setOnClickListener
                    }
                    // A fresh list is made on each confirm, so the success path's single add is
                    // always at index 0.
                    val uploadUrls: MutableList<String> = ArrayList<String>()
                    val apk = File(apkPath)
                    progressDialog = DialogUtil.showProgressDialog(
                        activity,
                        "上传中..."
                    )
                    // This callback runs only after the token fetch and the upload both succeed;
                    // views are touched only inside doInMainThread.
                    getCOSToken(context, apk, uploadUrls) {
                        try {
                            ScopeUtils.doInMainThread {
                                try {
                                    // This is the URL that getCOSToken built from the token prefix
                                    // and the object key just before invoking the callback.
                                    val url = uploadUrls[0]
                                    binding.tvResult.text = "生成的链接：$url"
                                    CommonUtils.copyToClipboard(url)
                                    progressDialog?.dismiss()
                                } catch (e: Exception) {
                                    ErrorLogger.report(e)
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.report(e)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Returns before any request when the context is null. Otherwise it fetches an upload token,
     * passes it to updateFile, and records the final URL in uploadUrls before calling callback.
     */
    fun getCOSToken(
        context: Context?,
        file: File,
        uploadUrls: MutableList<String>,
        callback: () -> Unit = {}
    ) {
        try {
            if (context == null) return

            // 直接组装 key
            val cosPath = "/androidapp/${file.name}"

            AutoRequest.params {
                try {
                    //获取上传token
                    put("type", "0")
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }.fetchUpdateTaskToken(
                { data: UpdateTaskToken ->
                    try {
                        // 获取 token 成功，执行上传
                        updateFile(context, file.path, data, cosPath) {
                            try {
                                // The link is built from the token's prefixUrl plus cosPath, not
                                // from the accessUrl updateFile passes in; a prefix P yields
                                // "P/androidapp/<name>".
                                uploadUrls.add("${data.prefixUrl}$cosPath")
                                callback.invoke()
                            } catch (e: Exception) {
                                ErrorLogger.report(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                },
                {
                    // 获取 token 失败
                    try {
                        // Dismissal and the toast are posted to the main thread because they touch
                        // UI from a request callback.
                        ScopeUtils.doInMainThread {
                            try {
                                progressDialog?.dismiss()
                                ToastUtil.showShortToastOnObject(this@UploadApkFragment, "上传失败")
                            } catch (e: Exception) {
                                ErrorLogger.report(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                },
                false
            )
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Builds a new COS service and TransferManager on every call, using the token's region over
     * HTTPS and its temporary credentials. It then uploads localPath to token.bucket under cosPath
     * and reports the SDK's accessUrl to callback on success.
     */
    fun updateFile(
        context: Context?,
        localPath: String,
        token: UpdateTaskToken,
        cosPath: String,
        callback: (String) -> Unit = {}
    ) {
        try {
            val provider = TokenCredentialProvider(token)
            val cosService = CosXmlSimpleService(
                context,
                CosXmlServiceConfig.Builder()
                    .setRegion(token.region)
                    .isHttps(true)
                    .builder(), provider
            )
            val transferManager = TransferManager(cosService, TransferConfig.Builder().build())
            val task = transferManager.upload(
                token.bucket,
                cosPath,
                localPath,
                null
            )
            // The listener is attached to the already created task; the result arrives later
            // through onSuccess or onFail.
            task.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                    try {
                        val accessUrl = result.accessUrl
                        callback.invoke(accessUrl)
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    try {
                        // The upload failure mirrors the token failure: the dialog is dismissed
                        // and a failure toast is posted on the main thread.
                        ScopeUtils.doInMainThread {
                            try {
                                progressDialog?.dismiss()
                                ToastUtil.showShortToastOnObject(
                                    this,
                                    "上传失败"
                                )
                            } catch (e: Exception) {
                                ErrorLogger.report(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                }
            })
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }

    }

    /**
     * Whenever the SDK asks for credentials, this builds them from the one stored token, including
     * its startTime and expiredTime. It never requests a new token, so the same token's values are
     * returned after expiry.
     */
    class TokenCredentialProvider(private val token: UpdateTaskToken) :
        BasicLifecycleCredentialProvider() {
        override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            return SessionQCloudCredentials(
                token.tmpSecretId,
                token.tmpSecretKey,
                token.sessionToken,
                token.startTime,
                token.expiredTime
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only results for request code 1000 that carry an Intent are handled; resultCode is
            // not checked.
            if (requestCode == 1000 && data != null) {
                val uri = data.data
                if (uri != null) {
                    // activity!! throws when the fragment is detached; the exception is caught
                    // below and apkPath keeps its previous value.
                    apkPath = UriUtils.resolveUriPath(uri, activity!!) ?: ""
                    binding.tvPick.text = "选择的文件：${apkPath}"
                }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }
}
