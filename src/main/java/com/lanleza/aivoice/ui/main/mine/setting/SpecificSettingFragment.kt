/*
 * One fragment class renders three settings screens, chosen by the "EXTRA_TYPE" int argument:
 * privacy (0), system permissions (1), or push notifications (2). Any other value still gets the
 * push title but no status refresh. initData stores the type and sets the static labels once.
 * onResume re-reads permission or notification state every time the screen comes back to the
 * foreground, so changes made in system settings appear when the user returns. The privacy screen
 * opens another instance of this class with TYPE_PERMISSIONS. Permission and notification rows
 * send the user to system settings screens, and errors are caught and logged.
 */
package com.lanleza.aivoice.ui.main.mine.setting

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.NavKt
import app.databinding.FragmentSpecificSettingBinding
import app.databinding.ItemCommonBinding
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import androidx.core.app.NotificationManagerCompat

/**
 * 特定类型设置容器Fragment
 *
 */
class SpecificSettingFragment :
    BaseFragment<FragmentSpecificSettingBinding>(R.layout.fragment_specific_setting) {
    /**
     * Observable, so a bound layout sees later changes. It is set true for privacy and false for
     * permissions, and keeps its initial false for every other type.
     */
    private val enabledState = ObservableBoolean()

    /**
     * Stays 0, which equals TYPE_PRIVACY, until initData reads arguments; onResume has no branch
     * for that value.
     */
    private var type = 0
    override fun initData() {
        try {
            // Exposes this fragment to the layout under a numeric binding id taken from generated
            // binding code.
            binding.setVariable(17, this)
            arguments?.run {
                // getInt returns 0 for a missing key, so a missing type falls into the
                // TYPE_PRIVACY branch.
                type = getInt("EXTRA_TYPE")

                // Appends the type to the canonical class name, for example
                // "…SpecificSettingFragment_1" for permissions, so each type gets a distinct
                // className.
                className = SpecificSettingFragment::class.java.canonicalName?.let { "${it}_$type" }

                when (type) {
                    // 隐私
                    TYPE_PRIVACY -> {
                        enabledState.set(true)
                        binding.contentLayout.run {
                            // The cast requires contentLayout's parent to be a LinearLayout; any
                            // other parent throws ClassCastException, which the catch logs. The
                            // height is then set to 65dp converted to pixels.
                            val params = layoutParams as LinearLayout.LayoutParams
                            params.height = DensityUtil2.dpToPx(65f)
                            layoutParams = params
                        }
                        binding.titleLayout.setLeftLabel("隐私")
                        binding.hintText.text = "系统权限管理"
                        binding.tipText.text = "管理相机、相册、麦克风等系统权限"
                        binding.contentLayout.setOnClickListener { v ->
                            ViewClickTracker.trackClick(v)
                            if (!ClickDebouncer.isDebounced(v)) {
                                // Pushes a new container hosting this same class with
                                // TYPE_PERMISSIONS, so the permissions screen is a second instance
                                // rather than a state change here.
                                NavKt.startContainerFromFragment(
                                    this@SpecificSettingFragment,
                                    SpecificSettingFragment::class.java.canonicalName,
                                    bundleOf("EXTRA_TYPE" to TYPE_PERMISSIONS)
                                )
                            }
                        }
                    }

                    // 系统权限
                    TYPE_PERMISSIONS -> {
                        // Permission rows are filled in by onResume, not here, because their state
                        // can change while the app is in the background.
                        enabledState.set(false)
                        binding.titleLayout.setLeftLabel("系统权限管理")
                        binding.valueText.text =
                            "为保障产品和功能的使用，变影会向你申请手机系统权限，以下常用权限可以在这里操作管理"
                        binding.hintText.text = "存储"
                    }
                    // 推送设置
                    else -> binding.titleLayout.setLeftLabel("消息推送设置")
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun onResume() {
        try {
            // Everything below runs on each resume, so returning from system settings refreshes
            // the labels.
            super.onResume()

            when (type) {

                TYPE_PERMISSIONS -> {

                    // When the fragment has no activity, no permission row is updated.
                    activity?.let { act ->
                        (this@SpecificSettingFragment).takeIf {
                            // takeIf yields the fragment only when hasPermissions returns false
                            // for this storage set. The not-allowed block then runs, and its
                            // result is Unit, which is non-null, so the elvis branch does not also
                            // run. When hasPermissions returns true, takeIf yields null and only
                            // the allowed block runs.
                            !CommonUtils.hasPermissions(
                                act, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                            )
                        }?.run {
                            // 去系统设置
                            binding.nameText.run {
                                text = "未允许访问"
                                setTextColor(-10000942)
                            }

                            // Both outcomes attach the same listener that opens app details, so
                            // the row stays tappable; only the label and color differ.
                            binding.contentLayout.setOnClickListener { v ->
                                ViewClickTracker.trackClick(v)
                                if (!ClickDebouncer.isDebounced(v)) {
                                    act.openAppDetailsSettings()
                                }
                            }
                        } ?: run {
                            binding.nameText.run {
                                text = "允许访问"
                                setTextColor(-7303024)
                            }
                            binding.contentLayout.setOnClickListener { v ->
                                ViewClickTracker.trackClick(v)
                                if (!ClickDebouncer.isDebounced(v)) {
                                    act.openAppDetailsSettings()
                                }
                            }
                        }

                        (this@SpecificSettingFragment).takeIf {
                            // The camera and microphone items follow the same split as the storage
                            // row: a missing permission shows the not-allowed label.
                            !CommonUtils.hasPermissions(act, Manifest.permission.CAMERA)
                        }?.run {
                            // bindDeniedItem is a member extension on ItemCommonBinding, so it is
                            // called inside run with firstItem as the receiver.
                            binding.firstItem.run {
                                bindDeniedItem(act)
                            }
                        } ?: run {
                            binding.firstItem.run {
                                bindAllowedItem(act)
                            }
                        }

                        (this@SpecificSettingFragment).takeIf {
                            // Same takeIf/elvis split as above, applied to RECORD_AUDIO and
                            // secondItem.
                            !CommonUtils.hasPermissions(act, Manifest.permission.RECORD_AUDIO)
                        }?.run {
                            binding.secondItem.run {
                                bindDeniedItem(act)
                            }
                        } ?: run {
                            binding.secondItem.run {
                                bindAllowedItem(act)
                            }
                        }
                    }
                }

                // Notification state is re-read on every resume, because the user may have toggled
                // it in system settings.
                TYPE_NOTIFICATION -> refreshNotificationStatus()
                else -> Unit
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * 刷新通知状态
     */
    fun refreshNotificationStatus() {
        try {
            binding.run {
                hintText.text = "开启推送通知"
                (context?.takeIf { NotificationManagerCompat.from(it).areNotificationsEnabled() })?.run {
                    valueText.visibility = View.GONE
                    nameText.text = "已开启"
                } ?: run {
                    valueText.run {
                        visibility = View.VISIBLE
                        text = "你可能错过重要通知，点击开启消息通知"
                    }
                    nameText.text = "未开启，去\"设置\"修改"
                }

                // The listener is set again on every refresh and replaces the previous one.
                contentLayout.setOnClickListener { v ->
                    ViewClickTracker.trackClick(v)
                    if (!ClickDebouncer.isDebounced(v)) {
                        // 打开通知栏权限设置
                        context?.let { ctx ->
                            val intent = Intent()

                            // The action is always the per-app notification settings screen. On
                            // Android O and later the package is passed in EXTRA_APP_PACKAGE;
                            // otherwise it goes in the "app_package" and "app_uid" extras.
                            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
                            } else {
                                intent.putExtra("app_package", ctx.packageName)
                                intent.putExtra("app_uid", ctx.applicationInfo.uid)
                            }
                            // Launched through the fragment, so no NEW_TASK flag is added, unlike
                            // openAppDetailsSettings.
                            startActivity(intent)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Returns the same ObservableBoolean instance, so a holder of it sees later set calls.
     */
    fun getEnabledState() = enabledState

    companion object {
        /**
         * These values are compared against the "EXTRA_TYPE" argument read in initData.
         */
        const val TYPE_PRIVACY = 0
        const val TYPE_PERMISSIONS = 1
        const val TYPE_NOTIFICATION = 2
    }

    /**
     * Sets the item's bound subtitle and textColor to the not-allowed state and makes the whole
     * item root open app details on tap.
     */
    fun ItemCommonBinding.bindDeniedItem(activity: Activity) {
        try {
            subtitle = "未允许访问"
            textColor = -10000942
            root.setOnClickListener { v ->
                ViewClickTracker.trackClick(v)
                if (!ClickDebouncer.isDebounced(v)) {
                    activity.openAppDetailsSettings()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Counterpart of bindDeniedItem with the allowed text and color; its click listener is
     * identical.
     */
    fun ItemCommonBinding.bindAllowedItem(activity: Activity) {
        try {
            subtitle = "允许访问"
            textColor = -7303024
            root.setOnClickListener { v ->
                ViewClickTracker.trackClick(v)
                if (!ClickDebouncer.isDebounced(v)) {
                    activity.openAppDetailsSettings()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * 打开应用详情
     */
    fun Context.openAppDetailsSettings() {
        // Declared on Context so the Activity receivers above can call it directly. NEW_TASK lets
        // it start from a non-Activity context, and a launch failure is logged here rather than
        // thrown.
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                val uri = Uri.fromParts("package", packageName, null);
                intent.data = uri;
            } else {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.data = Uri.parse("package:$packageName");
            }
            startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }
}
