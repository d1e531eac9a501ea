/*
 * Settings screen that sends each row tap to one of three places: a web page from
 * AppConfig.shareUrlConfig, the system app-details screen, or a bottom logout confirmation dialog.
 * initData binds the fragment into the layout, which is how taps on the rows reach onClick. It
 * also hides or shows rowSix based on the "EXTRA_DATA" argument. onClick compares the tapped view
 * by reference against the binding's rows, so a view that is not listed falls through the when and
 * nothing happens. Each path catches Exception and passes it to ErrorLogger instead of letting it
 * propagate.
 */
package com.lanleza.aivoice.ui.main.mine.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import com.norretor.base.BaseDialog
import com.norretor.commonutil.ScreenUtils
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.expandfun.NavKt
import app.databinding.DialogLogoutBinding
import app.databinding.FragmentSettingBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * 设置页
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>(R.layout.fragment_setting) {

    override fun initData() {
        try {
            // Registers this fragment as a binding variable under a numeric id, so layout click
            // expressions can call onClick; the id's meaning lives in the generated binding code.
            binding.setVariable(15, this)
            arguments?.run {
                // getBoolean returns false when the key is missing, so rowSix stays GONE unless
                // the caller passes true; with no arguments at all the run block is skipped and
                // the layout's own visibility stays.
                binding.rowSix.visibility =
                    when (getBoolean("EXTRA_DATA")) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * 设置项点击事件
     */
    fun onClick(v: View) {
        try {
            // Matching is by reference, so v must be the exact view instance held by this binding;
            // any other view matches no branch.
            when (v) {
                binding.rowThree -> {
                    // 更换绑定手机号
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.bindMobile
                    )
                }

                binding.rowSix -> {
                    // 未成年人监护设置
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.minorProtect
                    )
                }

                binding.rowEight -> {
                    // 个人信息收集清单
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.userInfoList
                    )
                }

                binding.rowNine -> {
                    // 第三方信息共享清单
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.thirdInfoList
                    )
                }

                binding.rowTen -> {
                    // 隐私政策
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.privacyProtocol
                    )
                }

                binding.rowEleven -> {
                    // 用户协议
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.userAgreement
                    )
                }

                binding.rowFour -> {
                    // 企业资质
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.enterpriseQualification
                    )
                }

                // activity is null once the fragment is detached, and openAppSettings returns
                // early in that case.
                binding.rowSeven -> {
                    // 系统权限
                    openAppSettings(activity)
                }

                binding.rowOne -> {
                    // 关于我们
                    NavKt.startWebViewFromFragment(this, AppConfig.shareUrlConfig.aboutUs)
                }

                binding.rowTwo -> {
                    // 算法备案信息
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.algorithmFilingDisclosure
                    )
                }

                binding.rowFive -> {
                    // 注销账户
                    NavKt.startWebViewFromFragment(
                        this, AppConfig.shareUrlConfig.unsubscribe
                    )
                }

                // The dialog is sized to the full screen width, docked to the bottom, and shown
                // with a quick enter animation.
                binding.logoutText -> {
                    // 退出登录
                    BaseDialog<DialogLogoutBinding>(
                        activity, R.layout.dialog_logout
                    , object : BaseDialog.OnCreateViewListener<DialogLogoutBinding> {
                    override fun onViewCreated(dialogBinding: DialogLogoutBinding, dialog: android.app.Dialog) {
                        dialogBinding.confirmButton.setOnClickListener { view ->
                            ViewClickTracker.trackClick(view)
                            // The click is tracked on every tap, but the action runs only when
                            // ClickDebouncer does not report the tap as debounced.
                            if (!ClickDebouncer.isDebounced(view)) {
                                // The host activity is finished before the logout request is sent;
                                // the dialog is not dismissed explicitly on this path.
                                finishHostActivity()
                                LoginUtils.requestLogout()
                            }
                        }
                        dialogBinding.cancelButton.setOnClickListener { view ->
                            ViewClickTracker.trackClick(view)
                            if (!ClickDebouncer.isDebounced(view)) {
                                // Cancel only closes the dialog; no logout state is touched.
                                dialog.dismiss()
                            }
                        }
                    } }).apply {
                        setWidth(ScreenUtils.screenWidth())
                        setAnimationStyle(R.style.dialogBottomEnterQuick)
                        setGravity(Gravity.BOTTOM)
                        show()
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * 跳转系统设置
     */
    fun openAppSettings(context: Context?) {
        // A null context means the fragment has no host, so no settings screen is started.
        if (context == null) return

        try {
            val intent = Intent()
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context passed in is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Both branches target the app-details screen for context.packageName: one builds the
            // package-scheme URI with Uri.fromParts, the other parses a "package:" string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
            } else {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.data = Uri.parse("package:${context.packageName}");
            }
            // If no activity handles the intent, startActivity throws ActivityNotFoundException,
            // which the catch below logs.
            context.startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
