/*
 * Handles login gating, WeChat user-info fetching, post-login navigation and logout for the app.
 * The checkLogin variants send users who are not logged in to LoginFragment through
 * startContainerActivity, and otherwise run the caller's callback; the Fragment form delegates to
 * the Activity form. fetchWeChatUserInfo asks UMShareAPI for WeChat platform info, and
 * ShareAuthListener turns the result into a field map for the caller. onLoginSuccess and logout
 * both write the user through App.instance and the CUSTOM_TOKEN MMKV key, then reopen MainActivity
 * on the home tab. Most methods catch exceptions and pass them to ErrorLogger rather than
 * throwing.
 */
package com.lanleza.aivoice.utils.business

import app.glide.WebCacheCleaner
import com.galrevex.utils.DeviceInfo
import com.lanleza.aivoice.utils.expandfun.NavKt.startContainerActivity
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.renrira.autohttp.AutoRequest
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig.AppState
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.User
import com.lanleza.aivoice.ui.login.LoginFragment
import com.lanleza.aivoice.ui.main.MainActivity
import logging.ErrorLogger
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

object LoginUtils {

    /**
     * 检查用户是否登录状态，如果未登录则自动进入登录页。
     * 已登录则执行传入的操作。
     *
     * @receiver 触发登录检查的 Activity
     * @param callback 已登录后要执行的操作，默认为空操作
     */
    fun Activity.checkLogin(callback: () -> Unit = {}) {
        try {
            if (!App.instance.isLoggedIn()) {
                // The login screen is named by the fragment's canonical class name, and the
                // callback is not run in this branch.
                startContainerActivity(LoginFragment::class.java.canonicalName)
            } else {
                callback.invoke()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 检查用户是否登录状态（传入 Fragment 的扩展版本），如未登录则进入登录页。
     * 已登录则执行传入的回调。
     * Fragment 已脱离 Activity 时不操作。
     *
     * @receiver 触发登录检查的 Fragment
     * @param callback 操作回调，默认为空
     */
    fun Fragment.checkLogin(callback: () -> Unit = {}) {
        try {
            val activity = this.activity
            // A detached fragment has no activity, so neither the login screen nor the callback
            // runs.
            if (activity != null) {
                activity.checkLogin {
                    callback.invoke()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Fragment.checkLogin called with the fragment as an argument. */
    fun checkLoginFromFragment(fragment: Fragment, callback: () -> Unit = {}) = fragment.checkLogin(callback)

    /**
     * 获取微信登录信息
     *
     * @param activity 当前的Activity
     * @param listener 回调
     */
    fun fetchWeChatUserInfo(activity: Activity?, listener: (ConcurrentHashMap<String, Any>) -> Unit) {
        try {
            // Platform info is requested only when an activity exists and ensureWeChatInstalled
            // returns true; otherwise the listener is never called.
            if (activity != null && with(ShareAndTimeUtil) { activity.ensureWeChatInstalled() }) {
                umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, ShareAuthListener(listener))
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Built on first access with no synchronization (LazyThreadSafetyMode.NONE), so first use
     * should come from one thread; the config asks for authorization when user info is fetched.
     */
    val umShareAPI: UMShareAPI by lazy(LazyThreadSafetyMode.NONE) {
        UMShareAPI.get(App.instance)
            .also {
                it.setShareConfig(UMShareConfig().isNeedAuthOnGetUserInfo(true))
            }
    }

    /**
     * 启动主界面
     */
    fun startMainActivity() {
        try {
            App.instance.apply {
                // Without a current activity, the Application context starts MainActivity, which
                // is why FLAG_ACTIVITY_NEW_TASK is set below.
                val activity = getCurrentActivity() ?: this
                Intent(getCurrentActivity() ?: this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("TAB_ENUM", MainActivity.TabEnum.HOME)
                }.also {
                    activity.startActivity(it)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 登录成功的回调
     * @param activity 从哪个activity触发的登录
     * @param user 用户登录返回的数据对象
     * @param showToast 是否弹出登录成功的提示
     * @param handleLoginEntry 是否需要执行登录入口的回调 如果是登录页面将登录页面关闭
     */
    fun onLoginSuccess(activity: Activity?, user: User, showToast: Boolean = true,handleLoginEntry: Boolean = true) {
        try {
            App.instance.apply {
                saveUser(user) //保存登录信息
                // The token is also kept under CUSTOM_TOKEN, and logout overwrites it with an
                // empty string.
                MMKV.defaultMMKV().encode("CUSTOM_TOKEN", user.token)
                uploadPushToken()
                (user.customerInfo?.account
                    ?: "")
                    .apply { MobclickAgent.onProfileSignIn(this) }
                if(showToast){
                    ToastUtil.showShortToastOnObject(this@LoginUtils, "登录成功")
                }
                if (handleLoginEntry) {
                    // An existing MainActivity is finished first, so the one started below is the
                    // one left open.
                    findActivity(MainActivity::class.java)?.let { (it as MainActivity).finish() }
                    val intent = Intent(activity ?: this, MainActivity::class.java).apply {
                        putExtra("TAB_ENUM", MainActivity.TabEnum.HOME)
                    }
                    AppState.isPendingSync = true
                    // With a launching activity, deep-link data from its intent is copied over and
                    // the login activity finishes after the transition. Without one, the app
                    // context starts MainActivity with NEW_TASK and CLEAR_TOP.
                    activity?.run {
                        activity.intent.data?.let {
                            intent.data = it
                        }
                        startActivity(intent)
                        overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
                        finish()
                    } ?: run {
                        intent.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }.also {
                            startActivity(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * Adapts UMeng auth callbacks to the caller's map listener, and only onComplete reaches the
     * listener.
     */
    class ShareAuthListener(val listener: (ConcurrentHashMap<String, Any>) -> Unit) : UMAuthListener {

        /**
         * @param shareMedia 媒体平台
         * 开始授权回调
         */
        override fun onStart(shareMedia: SHARE_MEDIA) {
        }

        /**
         * @param shareMedia 媒体平台
         * @param code       行为序号
         * 错误回调
         */
        override fun onError(shareMedia: SHARE_MEDIA, code: Int, throwable: Throwable) {
            try {
                // Errors and cancellations only show a toast, so the caller's listener is not
                // invoked.
                ToastUtil.showShortToastOnObject(this, " 授权失败")
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * @param shareMedia 媒体平台
         * @param code           行为序号
         * @param resultMap 请求用户信息的回调
         * 成功回调
         */
        override fun onComplete(shareMedia: SHARE_MEDIA, code: Int, resultMap: Map<String, String>) {
            try {
                listener.invoke(
                    ConcurrentHashMap<String, Any>().apply {
                        put("unionId", resultMap["unionid"] ?: "")
                        // Gender strings become codes: the female label gives "2", the male label
                        // gives "1", and anything else, including absence, gives "0".
                        put("gender", if (resultMap["gender"] == "女") "2" else if (resultMap["gender"] == "男") "1" else "0")
                        put("deviceId",DeviceInfo.getDeviceId())
                        // When name is missing, the nickname joins the first three characters of
                        // unionid and openid (e.g. "abcdef" and "xyz123" give "abcxyz"). If either
                        // value is absent or shorter than three characters, an exception is thrown
                        // and logged, and the listener is not called.
                        put(
                            "nickName",
                            resultMap["name"] ?:
                                    (resultMap["unionid"]!!.substring(0, 3) + resultMap["openid"]!!.substring(0, 3)))
                        put("openId", resultMap["openid"] ?: "")
                        put("deviceModel", DeviceInfo.getDeviceModel())
                        // Province and city default to empty strings, while country gets a fixed
                        // default.
                        put("country", resultMap["country"] ?: "中国")
                        put("province", resultMap["province"] ?: "")
                        put("city", resultMap["city"] ?: "")
                        put("headImgUrl", resultMap["profile_image_url"] ?: "")
                        put("appId", "YOUR_WECHAT_APP_ID")
                    }
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * @param shareMedia 媒体平台
         * @param code       行为序号
         * 取消回调
         */
        override fun onCancel(shareMedia: SHARE_MEDIA, code: Int) {
            try {
                ToastUtil.showShortToastOnObject(this, " 取消授权")
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /** Called after every local logout; nothing else is done here. */
    fun onLogout() {
    }

    /**
     *  退出登录
     */
    fun requestLogout() {
        try {
            // An empty token means no session, so no request is sent and local state is left as it
            // is.
            if (App.instance.user.token.isEmpty()) return
            AutoRequest
                .params {  }
                .fetchStringValue({
                    // Local logout runs only when the callback passed to fetchStringValue fires,
                    // not directly after the request is made.
                    logout()
                })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun logout() {
        try {
            // Analytics sign-off comes first, then the stored user is replaced by an empty User
            // and the MMKV token is cleared.
            MobclickAgent.onProfileSignOff()
            App.instance.apply {
                // 清除本地登录信息
                saveUser(User())
                MMKV.defaultMMKV().encode("CUSTOM_TOKEN", "")
                // Web data and cookies are cleared so web pages cannot reuse the old session.
                WebCacheCleaner.clearWebData(this)
                WebCacheCleaner.clearCookies(this)

                onLogout()
                // After the state is cleared, OneLoginUtils.preLogin runs with the app instance
                // and MainActivity is restarted.
                OneLoginUtils.preLogin(App.instance)
                // 启动主页面
                startMainActivity()

            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
