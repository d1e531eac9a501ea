/*
 * Drives a one-key phone-number login through OneKeyLoginManager. preLogin initializes the SDK,
 * and its callback requests phone info; a code of 1000 there sets the shared preLoginSucceeded
 * flag, which callers read with isPreLoginSucceeded or overwrite with setPreLoginSucceeded.
 * requestToken first registers the dialog-style authorization page built by showLoginDialog, then
 * opens it. The open callback feeds the same flag, and the token callback sends the token with
 * APP_ID to AutoRequest to fetch the user account. The success, failure and rejected-token
 * branches all close the page through closeAuthPage, and each method that calls the SDK logs
 * exceptions to ErrorLogger instead of throwing.
 */
package com.lanleza.aivoice.utils.business

import androidx.core.content.res.ResourcesCompat
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import density.DensityUtil2
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renrira.autohttp.AutoRequest
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import logging.ErrorLogger
import org.json.JSONObject
import java.lang.ref.SoftReference

/**
 * A singleton, so the pre-login flag is shared by every caller and every SDK callback in the
 * process.
 */
object OneLoginUtils {

    /**
     * Set to true only by a 1000 code in onPreLoginResult, or set to either value through
     * setPreLoginSucceeded; no failure code ever clears it.
     */
    private var preLoginSucceeded = false

    /**
     * init 结果
     */
    private fun onSdkInitResult(code: Int, result: String?) {
        // The init code and result are not checked, so phone info is requested whatever the init
        // outcome, and the flag depends only on the phone-info code.
        try {
            // After init, the phone info is requested. Its outcome goes to onPreLoginResult,
            // which updates the pre-login flag.
            OneKeyLoginManager.getInstance().getPhoneInfo { innerCode, innerResult ->
                onPreLoginResult(innerCode, innerResult)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 直接预登录
     */
    fun preLogin(context: Context) {
        try {
            // The flag is updated from this callback chain, not when this call returns, so
            // isPreLoginSucceeded reflects this attempt only after the callbacks have run.
            OneKeyLoginManager.getInstance().init(context, APP_ID) { code, result ->
                onSdkInitResult(code, result)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


    /**
     * 预登录是否成功
     */
    fun isPreLoginSucceeded(): Boolean = preLoginSucceeded

    fun setPreLoginSucceeded(succeeded: Boolean) {
        try {
            preLoginSucceeded = succeeded
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 预登录回调
     */
    private fun onPreLoginResult(code: Int, result: String?) {
        try {
            // 1000 is the only code treated as success; any other code leaves the flag as it was,
            // so an earlier true survives a later failure.
            if (code == 1000) {
                preLoginSucceeded = true
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 发起可以划走的授权页的请求
     */
    fun requestToken(actWeakRef: SoftReference<Activity>, forLogin: Boolean = true) {
        try {
            // If the activity has already been released, returns without configuring or opening
            // the page.
            val act = actWeakRef.get() ?: return
            // The UI config is registered before openLoginAuth so that the page opens with this
            // dialog layout and the button text chosen by forLogin.
            showLoginDialog(act, forLogin)
            // The first callback reports the page-open result into onPreLoginResult, so a 1000
            // here also marks pre-login as succeeded; the second callback delivers the token.
            OneKeyLoginManager.getInstance().openLoginAuth(false,{ code, result ->
                onPreLoginResult(code, result)
            }, { code, result ->
                onTokenResult(act, code, result)
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun onTokenResult(act: Activity, code: Int, result: String?) {
        try {
            // optString returns an empty string when the key is missing, so a result without a
            // token fails the check below.
            val token = JSONObject(result).optString("token")
            // Both conditions are required; for example, code 1000 with {"token":""} goes to the
            // else branch and only closes the page.
            if (code == 1000 && !token.isNullOrEmpty()) {
                // The same APP_ID used for SDK init is sent with the token to fetch the account.
                AutoRequest.configureParams {
                    put("appId", APP_ID)
                    put("token", token)
                }
                    .fetchUserAccount({ userInfo ->
                        try {
                            // The page is closed before the account is inspected, so it closes on
                            // both the blocked and the logged-in outcome.
                            closeAuthPage()
                            val customerInfo = userInfo.customerInfo
                            // Status 1 is treated as an abnormal account: a toast is shown and
                            // login is skipped; a null customerInfo proceeds to login.
                            if (customerInfo != null && customerInfo.status == 1) {
                                ToastUtil.showShortToastOnObject(OneLoginUtils, "账号异常")
                            } else {
                                LoginUtils.onLoginSuccess(act, userInfo)
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }, {
                        // A failed account request closes the page without any message to the
                        // user.
                        closeAuthPage()
                    }, false, true)
            } else {
                closeAuthPage()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 关闭授权页
     */
    fun closeAuthPage() {
        try {
            OneKeyLoginManager.getInstance().finishAuthActivity()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * 显示登录弹窗
     */
    fun showLoginDialog(act: Activity, forLogin: Boolean) {
        // Builds a ShanYanUIConfig in dialog mode with custom images, privacy text, a loading view
        // and two extra views, then registers it with the SDK; forLogin only switches the button
        // text between login and bind.
        try {

            DensityUtil2.dpToPxF(50f)
            val shanYanHelper = OneKeyLoginManager.getInstance()
            val builder =
                    // 构造授权界面控件的属性，设置授权页是否带弹窗模式
                    ShanYanUIConfig
                        .Builder()
                        .setDialogMode(true)
                        .setAuthBGImgPath(ResourcesCompat.getDrawable(act.resources, R.drawable.bg_onelogin_dialog, act.theme)) //弹窗背景图片
                        .setAuthNavHidden(true) //设置导航栏是否隐藏
                        .setNavReturnImgHidden(true) //设置导航栏返回按钮是否隐藏
                        .setNavColor(Color.TRANSPARENT) //导航栏背景透明
                        .setStatusBarColor(-0xCCCCCD) //状态栏颜色
                        .setNavTextSize(22) //标题大小
                        .setLogoHidden(true) //Logo隐藏
                        .setLogoWidth(60) //logo宽度单位dp
                        .setLogBtnText(if (forLogin) "本机号码一键登录" else "本机号码一键绑定") //一键登录按钮文字
                        .setNumberSize(16) //手机号码字体大小
                        .setLogBtnImgPath(ResourcesCompat.getDrawable(act.resources, R.drawable.selector_agreement_button, act.theme)) // 自定义按钮背景图片
                        .setLogBtnWidth(220) //登录按钮宽度单位dp
                        .setLogBtnHeight(45) //登录按钮高度单位dp
                        .setNumFieldOffsetY(94) //底部float图标的y坐标
                        .setLogBtnOffsetY(128) //一键登录按钮距离logo距离
                        .setLoadingView(
                                FrameLayout(act).apply {
                                    // The loading view is a 30 by 30 dp frame that holds a single
                                    // SDK-provided dot image of the same size.
                                    layoutParams = ViewGroup.LayoutParams(DensityUtil2.dpToPx(30f), DensityUtil2.dpToPx(30f))

                                    val iv = ImageView(act).apply {
                                        layoutParams = ViewGroup.LayoutParams(DensityUtil2.dpToPx(30f), DensityUtil2.dpToPx(30f))
                                        setImageResource(com.chuanglan.shanyan_sdk.R.drawable.umcsdk_load_dot_white)
                                    }
                                    addView(iv)
                                },
                        ) // 设置加载loadingView
                        .setAuthBoxOffsetY(260) //登录框顶部到屏幕顶部距离
                        .setSwipeBackEnabled(true) //支持左右滑动授权页以返回到其他页面或验证码登录
                        .setSwipeBackOffset(10) //支持左右滑动授权页以返回其他页面的触发位移
                        .setAppPrivacyColor(-0x666667, -0xA19727) //协议栏文字颜色
                        .setPrivacyTextSize(12) //协议栏字体大小
                        .setCheckedImgPath(ResourcesCompat.getDrawable(act.resources, R.drawable.icon_agreement_checked, act.theme)) //勾选框勾选图标
                        .setUncheckedImgPath(ResourcesCompat.getDrawable(act.resources, R.drawable.icon_agreement_default, act.theme)) //勾选框未勾选图标
                        .setCheckBoxWH(17, 18) //checkboxView高宽
                        .setPrivacyOffsetX(15) //隐私协议栏X轴水平偏移量
                        .setCheckBoxOffsetXY(0, 5) //隐私协议栏X轴水平偏移量
                        .setCheckBoxMargin(0, 0, 0, 0)
                        .setPrivacyBannerShown(false) //隐私协议banner现在隐藏
                        .setPrivacyFontColor(-0x666667) //协议字体颜色
                        .setPrivacyFontSize(12)
                        .setSloganOffsetY(208) //slogan左边距离 （针对addCustomView 时添加文字的方式）
                        .addCustomView(
                                ImageView(act).apply {
                                    // The padding enlarges the close icon's touch area without
                                    // changing the image, and the rule pins it to the end edge of
                                    // the dialog.
                                    setImageResource(R.drawable.icon_close)
                                    setPadding(DensityUtil2.dpToPx(16f), DensityUtil2.dpToPx(12f), DensityUtil2.dpToPx(16f), DensityUtil2.dpToPx(12f))
                                    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                        addRule(RelativeLayout.ALIGN_PARENT_END)
                                    }
                                },
                                true,
                                false,
                                null,
                        ) // 添加自定义布局
                        .setAppPrivacyOne(act.getString(R.string.login_user_article), AppConfig.getShareUrlConfig().userAgreement) // 移动服务条款
                        .setPrivacyText(
                                act.getString(R.string.login_one_login_agree_text_start),
                                act.getString(R.string.login_one_login_agree_text_mid), null, null,
                                act.getString(R.string.login_one_login_agree_text_end)
                        )
                        .addCustomView(
                                TextView(act).apply {
                                    // This "other number" text is centered horizontally and placed
                                    // 193 dp below the top of its parent, between the login button
                                    // and the privacy section.
                                    setText("其他号码登录")
                                    setTextSize(16f)
                                    setTextColor(-0x99875D)
                                    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                        setMargins(0, DensityUtil2.dpToPx(193f), 0, 0)
                                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    }
                                },
                                true,
                                false,
                                null,
                        ) // 添加自定义布局
                        .setDialogTheme(
                                true,
                                260,
                                318,
                                0,
                                0,
                                false,
                        ) //竖屏dialog模式
                        .build() // 授权页面属性

            //竖屏dialog模式
            shanYanHelper.setAuthThemeConfig(builder, null)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Used both for SDK init and as the appId parameter of the account request, so both calls
     * always carry the same value.
     */
    const val APP_ID = "YOUR_APP_ID"
}
