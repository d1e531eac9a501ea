/*
 * Checks for a newer app package from two sources and shows a custom dialog that downloads it.
 * checkUpdate fetches an Update through AutoRequest, reports whether the running version is the
 * review version for its channel, then checkAndPrompt compares versions and, for a non-forced
 * update, skips the dialog if today's date is already stored in MMKV under CHECK_UPDATE_DATE_KEY.
 * checkNewFirApk instead queries a JSON endpoint on an IO thread, builds an Update from the build
 * string and changelog, and opens the same dialog. The callback passed in is invoked when no
 * dialog appears, when the dialog is cancelled with checkOnce set, or when showing the dialog
 * fails.
 */
package com.lanleza.aivoice.utils.business

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Toast
import com.allenliu.versionchecklib.v2.builder.UIData
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.FirAPK
import com.lanleza.aivoice.data.Update
import com.lanleza.aivoice.ui.main.MainActivity
import com.galrevex.utils.ScopeUtils
import app.databinding.UpdateDialogBinding
import density.DensityUtil2
import com.allenliu.versionchecklib.callback.APKDownloadListener
import logging.log
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request

object UpdateUtils {

    /**
     * 检查app的更新。
     * checkOnce 为true时，非强制更新每天只提示一次
     */
    fun checkUpdate(activity: Activity, checkOnce: Boolean, callBack: () -> Unit = {}, onReviewVersionCallBack: (Boolean) -> Unit = {}) {
        try {
            getAppVersion(activity, checkOnce, callBack, onReviewVersionCallBack)
        } catch (e: Exception) {
            e.log()
        }
    }

    private fun getAppVersion(activity: Activity, checkOnce: Boolean, callBack: () -> Unit, onReviewVersionCallBack: (Boolean) -> Unit = {}) {
        try {
            fun successFun(data: Update) {
                // 判断是否为审核版本
                val isReviewVersion = try {
                    // Looks up the current channel in reviewConfig and compares the entry with the
                    // running version name; any exception during the lookup counts as not a review
                    // version.
                    data.reviewConfig?.get(CommonUtils.getChannel(activity)) == CommonUtils.getVersionName()
                } catch (e: Exception) {
                    false
                }
                // The review flag is reported before the version comparison, so callers receive it
                // even when no dialog follows.
                onReviewVersionCallBack.invoke(isReviewVersion)

                checkAndPrompt(data, activity, callBack, checkOnce)
            }

            // A failed fetch only runs callBack, so the caller continues exactly as if there were
            // no update.
            fun errorFun(throwable: Throwable) {
                try {
                    callBack.invoke()
                } catch (e: Exception) {
                    e.log()
                }
            }

            val params = AutoRequest.configureParams {
            }
            params.fetchUpdate(::successFun, ::errorFun, !checkOnce)
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Used by the dialog's cancel listener: the caller's flow resumes after a cancel only for the
     * once-a-day check.
     */
    private fun invokeIfPassed(checkOnce: Boolean, onPassCallBack: () -> Unit) {
        try {
            if (checkOnce) {
                onPassCallBack.invoke()
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    fun checkNewFirApk(activity: Activity, checkOnce: Boolean, forceShow: Boolean = false, onPassCallBack: () -> Unit) {
        try {
            // Both HTTP calls block, so the whole check runs on the IO thread; the pass callbacks
            // are posted back with doInMainThread.
            ScopeUtils.doInIOThread {
                try {
                    val client = OkHttpClient()
                    val request: Request = Request.Builder()
                        .url("https://api.bq04.com/apps/latest/YOUR_APP_ID?api_token=YOUR_API_TOKEN")
                        .build()

                    val apiResponse = client.newCall(request).execute()

                    // 解析JSON，比较的是build字段
                    val gson = Gson()
                    // A null body or malformed JSON throws here and ends in the catch below, which
                    // still runs onPassCallBack.
                    val apiData = gson.fromJson(apiResponse.body!!.string(), FirAPK::class.java)

                    // The build string is split on "-": part 0 is compared as versionCode, part 1
                    // as month, part 2 as hour. Fewer than three parts makes get throw, which also
                    // ends in the catch.
                    val codeSplit = apiData.build?.split("-".toRegex())?.toTypedArray()
                    val versionCode = codeSplit?.get(0)
                    val month: Int? = codeSplit?.get(1)?.toInt()
                    val date: Int = "01".toInt()
                    val hour: Int? = codeSplit?.get(2)?.toInt()
                    val minute: Int = "16".toInt()

                    // A missing part passes, as does a build that is not newer.
                    if (month != null && hour != null && ((versionCode == "20007" && (month > date || hour > minute)) || forceShow)) {
                        // 数字大，可以更新
                        AppConfig.AppState.isStartupDone = true
                        // Pieces are joined with a newline only after even-indexed pieces that are
                        // not last, so ["a","b","c"] becomes "a\nbc".
                        val changelog = apiData.changelog?.split("<br>".toRegex())?.toTypedArray()
                        val builder = StringBuilder()
                        changelog?.forEachIndexed { index, _ ->
                            builder.append(changelog[index])
                            if (index != changelog.size - 1) {
                                if (index % 2 == 0) {
                                    builder.append("\n")
                                }
                            }
                        }
                        val update = Update().apply {
                            title = "测试最新包-可以更新"
                            // ":" becomes a full-width colon first, so the next replace can drop
                            // the space after it; the commit-type prefixes are then translated.
                            content = builder.toString()
                                .replace(":", "：")
                                .replace("： ", "：")
                                .replace("feat", "新增")
                                .replace("fix", "修复")
                                .replace("style", "样式")
                                .replace("refactor", "重构")
                                .replace("devone", "王一")
                                .replace("devtwo", "赵二")
                            // The download URL is resolved through its redirects here, on the IO
                            // thread, before the dialog is built.
                            pkgUrl = followRedirect(apiData.direct_install_url.toString())
                        }
                        showVersionDialog(update, activity, onPassCallBack, checkOnce)
                    } else {
                        // 数字没更新。
                        ScopeUtils.doInMainThread {
                            try {
                                onPassCallBack.invoke()
                            } catch (e: Exception) {
                                e.log()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ScopeUtils.doInMainThread {
                        try {
                            onPassCallBack.invoke()
                        } catch (e: Exception) {
                            e.log()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    // 请求地址，取重定向后的最终地址
    private fun followRedirect(initialUrl: String): String? {
        // OkHttp follows redirects by default, so the request attached to the final response
        // carries the address after redirects; use closes the response. Empty input or an
        // IOException gives null, while other exceptions reach the caller.
        if (!TextUtils.isEmpty(initialUrl)) {
            try {
                val client: OkHttpClient = OkHttpClient()
                val request: Request = Request.Builder().url(initialUrl).build()
                val response = client.newCall(request).execute()
                return response.use { it.request.url.toString() }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Returns true only when versionStr1 is newer than versionStr2; null, empty or equal strings
     * give false.
     */
    private fun isNewerVersion(versionStr1: String?, versionStr2: String?): Boolean {
        versionStr1 ?: return false // versionStr1 为空就默认不更新
        if (versionStr1.isEmpty()) {
            return false
        }
        versionStr2 ?: return false
        if (versionStr2.isEmpty()) {
            return false
        }

        if (versionStr1 == versionStr2) {
            return false
        }

        // Pieces are compared as integers over versionStr1's length: "1.2.10" vs "1.2.9" is true
        // at the third piece, and "1.2" vs "1.2.1" ends the loop equal and gives false.
        val version1List = versionStr1.split(".")
        val version2List = versionStr2.split(".")

        try {
            version1List.forEachIndexed { index2, value ->
                val num1 = value.toInt()
                val num2 = version2List[index2].toInt()
                if (num1 > num2) {
                    return true
                }
                if (num1 < num2) {
                    return false
                }
            }

            return false
        } catch (e: Exception) {
            // A non-numeric piece, or versionStr2 having fewer pieces ("1.2.1" vs "1.2" indexes
            // past the end), is treated as newer.
            return true
        }
    }

    private fun checkAndPrompt(update: Update, activity: Activity?, callBack: () -> Unit, checkOnce: Boolean) {
        try {
            // A dialog needs an activity, a package URL and a newer version; anything else falls
            // to callBack below.
            if (activity != null && !update.pkgUrl.isNullOrEmpty() && isNewerVersion(update.newVersion, CommonUtils.getVersionName())) {
                // 包有更新

                // 检查今天是否已经提示过
                fun checkToday(): Boolean {
                    // 是否只在每天的第一次的时候检查
                    if (checkOnce) {
                        // 强制更新不参与每天一次的检查
                        if (update.forceUpdate != 1) {
                            // 这次的日期 跟上次的日期相同，就不进行更新了。 强制更新不进行这个
                            if (SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) == MMKV.defaultMMKV().decodeString(CHECK_UPDATE_DATE_KEY, "")) {
                                // 不更新
                                callBack.invoke()
                                return true
                            }
                        }
                    }
                    // 不是强制更新才存，
                    if (update.forceUpdate != 1) {
                        // 记录这个更新日期, 强制更新不存
                        MMKV.defaultMMKV().encode(CHECK_UPDATE_DATE_KEY, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()))
                    }
                    // 日期不相同 允许更新
                    return false
                }

                // checkToday returns true only after it has already run callBack, so the dialog is
                // skipped without a second callback. Forced updates neither read nor write the
                // stored date, while a non-forced prompt writes today's date even when checkOnce
                // is false.
                if (!checkToday()) {
                    // 展示更新弹窗
                    showVersionDialog(update, activity, callBack, checkOnce)
                }
            } else {
                callBack.invoke() // 包没有更新
            }

        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * 展示app更新的弹窗
     */
    private fun showVersionDialog(update: Update, activity: Activity, callBack: () -> Unit, checkOnce: Boolean = false) {
        try {
            fun onForceUpdate() {
                // 不处理强制更新
            }
            // The download is driven by the version-checker library; its own downloading dialog
            // and notification are turned off and its dialog is replaced by createUpdateDialog.
            AllenVersionChecker
                .getInstance()
                .downloadOnly(
                    UIData
                        .create()
                        .setTitle(update.title)
                        .setContent(update.content ?: "")
                        .setDownloadUrl(update.pkgUrl ?: "")
                )
                .setForceUpdateListener(
                    if (update.forceUpdate == 1) {
                        ::onForceUpdate
                    } else {
                        // A no-op force-update listener is passed for forceUpdate 1, and null
                        // otherwise.
                        null
                    }
                )
                .setShowDownloadingDialog(false)
                .setCustomVersionDialogListener { context, updateBuilder -> createUpdateDialog(update, context, updateBuilder) } // 自定义弹窗界面
                .setShowNotification(false)
                .setOnCancelListener {
                    invokeIfPassed(checkOnce, callBack)
                }
                .setApkDownloadListener(UpdateDownloadListener(checkOnce))
                .setShowDownloadFailDialog(true)
                .executeMission(activity)
        } catch (e: Exception) {
            // If the mission cannot start, the error is reported and callBack runs regardless of
            // checkOnce, so the caller is not left waiting.
            MobclickAgent.reportError(activity, e)
            Toast.makeText(activity, "版本更新失败", Toast.LENGTH_SHORT).show()
            callBack.invoke()
        }
    }

    /**
     * Progress and failure are ignored; after a successful download in the once-a-day flow,
     * MainActivity is finished if App still tracks one.
     */
    private class UpdateDownloadListener(val checkOnce: Boolean) : APKDownloadListener {
        override fun onDownloading(progress: Int) {
        }

        override fun onDownloadFail() {
        }

        override fun onDownloadSuccess(file: File) {
            try {
                if (checkOnce) {
                    (App.getInstance().findActivity(MainActivity::class.java) as MainActivity?)?.finish()
                }
            } catch (e: Exception) {
                e.log()
            }
        }
    }


    /**
     * Fills the custom update layout from the UIData the library hands back, plus the forceUpdate
     * flag from the Update.
     */
    private class UpdateDialogBinder(private val builder: UIData, private val update: Update) : BaseDialog.OnCreateViewListener<UpdateDialogBinding> {
        override fun onViewCreated(dialogBinding: UpdateDialogBinding, dialog: Dialog) {
            try {
                bindView(dialogBinding, dialog)
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * 绑定布局
         */
        private fun bindView(mBinding: UpdateDialogBinding, dialog: Dialog) {
            try {
                if (!TextUtils.isEmpty(builder.getContent())) {
                    mBinding.tvMessage.text = builder.getContent()
                }

                // The scrolling movement method lets a long title scroll inside its view.
                mBinding.tvTitle.movementMethod = ScrollingMovementMethod.getInstance()

                mBinding.tvTitle.text = builder.getTitle()

                // INVISIBLE hides the icon for forced updates but keeps its space, so the layout
                // does not shift.
                if (update.forceUpdate == 1) {
                    // 不显示
                    mBinding.ivIcon.visibility = View.INVISIBLE
                } else {
                    mBinding.ivIcon.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.log()
            }
        }
    }

    /**
     * The context must be an Activity, since the cast throws otherwise; createDialog has to run
     * before getDialog for the returned dialog to exist.
     */
    private fun createUpdateDialog(update: Update, context: Context, builder: UIData): Dialog {
        val dialog = BaseDialog(
            context as Activity,
            R.layout.dialog_update,
            UpdateDialogBinder(builder, update)
        )
        dialog.setCancelable(update.forceUpdate != 1) // 强制更新不可取消
        dialog.setAnimationStyle(R.style.dialogAlphaEnter)
        // The width is 305 dp converted to pixels for the current screen density.
        dialog.setWidth(DensityUtil2.dp2px(305f))
        dialog.createDialog()
        return dialog.getDialog()!!
    }

    /**
     * Holds the yyyy-MM-dd date of the last non-forced update prompt, read and written by
     * checkAndPrompt.
     */
    const val CHECK_UPDATE_DATE_KEY = "CHECK_UPDATE_DATE"
}
