/*
 * A developer debug control: tapping this view opens a dialog of test tools whose settings are
 * stored in MMKV's default instance. The stored values cover the server environment index, a
 * custom channel, a custom token, the course-unlock switch and the recording time. Each option's
 * click handler sits on the anonymous dialog listener, and each one first calls
 * ViewClickTracker.track and returns early when ClickDebouncer.isDebounced reports the view.
 * Environment and token changes go through separate dialogs built by instance methods. Those
 * dialogs write MMKV through private companion helpers. The main dialog reads the stored values
 * again each time it is built. Most handlers catch any exception and pass it to e.log() rather
 * than letting it escape.
 */
package com.lanleza.aivoice.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.DebugBallDialogBinding
import com.renrira.autohttp.AutoRequest
import com.renrira.lib.BaseDebugBallView
import com.norretor.base.BaseDialog
import androidx.fragment.app.FragmentActivity
import com.norretor.commonutil.ScreenUtils
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseBindingActivity
import com.lanleza.aivoice.ui.SplashActivity
import com.lanleza.aivoice.ui.main.mine.setting.UploadApkFragment
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.business.UpdateUtils
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import html.HtmlText
import logging.ClickDebouncer
import logging.ViewClickTracker
import logging.log
import debug.AppResetter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Floating debug view built on BaseDebugBallView. Its only setup happens in initData, which wires
 * one click listener that builds a fresh dialog on every tap.
 */
class DebugBallView constructor(
    context: Context, attrs: AttributeSet?
) : BaseDebugBallView(context, attrs) {

    /**
     * Sets the launcher drawable as this view's background and installs the tap handler that opens
     * the debug dialog.
     */
    override fun initData() {
        try {
            background = ResourcesCompat.getDrawable(resources, R.drawable.ic_launcher, context.theme)
            // A new BaseDialog and a new listener object are created on every accepted tap, so all
            // state held by the listener starts over each time the dialog opens.
            setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                    // `context` is cast to Activity without a check, so this view must be inflated
                    // with an Activity context. The dialog width is later set to 85% of the screen
                    // width, truncated to Int: a 1080 px screen gives 918.
                    BaseDialog(
                        context as Activity,
                        R.layout.dialog_debug_ball,
                        object : BaseDialog.OnCreateViewListener<DebugBallDialogBinding> {
                            // Counts confirm taps in the run panel, and showCycledDialog uses it
                            // to pick one of four dialog styles. It belongs to this listener
                            // instance, so reopening the debug dialog resets it to 0.
                            var clickCount = 0
                            // Fills in the bound views and attaches every handler. Labels that
                            // show stored values are computed here once, so they reflect MMKV as
                            // it was when the dialog opened.
                            override fun onViewCreated(binding: DebugBallDialogBinding, dialog: Dialog) {
                                try {
                                    binding.tvValue1.setOnClickListener { showDebugHelp(it) }
                                    // The environment label reads the stored index, defaulting to
                                    // 1. Indices 0, 1 and 2 each get their own text and colour,
                                    // which match the entries offered by showEnvSwitchDialog. Any
                                    // other stored value leaves the layout's text unchanged.
                                    when (MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1)) {
                                        0 -> {
                                            binding.tvLabel3.text = "生产环境"
                                            binding.tvLabel3.setTextColor(0xff21b7a5.toInt())
                                        }

                                        1 -> {
                                            binding.tvLabel3.text = "测试环境"
                                            binding.tvLabel3.setTextColor(0xff6765d2.toInt())
                                        }

                                        2 -> {
                                            binding.tvLabel3.text = "pre环境"
                                            binding.tvLabel3.setTextColor(0xff0d19f8.toInt())
                                        }
                                    }

                                    // The environment and token handlers dismiss this dialog
                                    // before they open their own, so the two dialogs are never on
                                    // screen together.
                                    binding.llContent.setOnClickListener { switchEnvironment(dialog, it) }
                                    // The channel label's first line is fixed grey HTML. The
                                    // second line holds the current channel from CommonUtils, and
                                    // saveChannel rewrites it after a save.
                                    HtmlText.setHtml(binding.btnAction1, "<font color='#303030'>渠道(点击切换)</font><br/>${CommonUtils.getChannel(context)}")
                                    binding.btnAction1.setOnClickListener { showChannelDialog(dialog, binding, it) }
                                    // Ties the switch to the boolean MMKV key UNLOCK_COURSE, both
                                    // for its initial state and for every later toggle.
                                    binding.switchEnable.bindSwitch("UNLOCK_COURSE")
                                    binding.tvValue6.setOnClickListener { openUploadApk(it) }
                                    binding.tvLabel1.setOnClickListener { resetAppState(it) }
                                    // A token saved through the token dialog takes priority.
                                    // Without one, the logged-in user's token is shown.
                                    // TextUtils.isEmpty also treats null as empty, so a missing
                                    // token in both places displays "无".
                                    val customToken = MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN", App.instance.user.token)
                                        .let { if (TextUtils.isEmpty(it)) "无" else it }
                                    HtmlText.setHtml(binding.btnPrimary, "<font color='#303030'>用户Token(长按复制，点击切换)</font><br/>${customToken}")
                                    binding.btnPrimary.setOnClickListener { showTokenInput(dialog, it) }
                                    HtmlText.setHtml(binding.btnSecondary, "<font color='#303030'>推送Token(长按复制)</font><br/>${App.instance.getDeviceToken() ?: ""}")
                                    // Only the first entry of SUPPORTED_ABIS is shown. The
                                    // 64/32-bit suffix depends only on whether that entry contains
                                    // "arm64": "armeabi-v7a", for example, is labelled (32位).
                                    val cpuAbi = Build.SUPPORTED_ABIS[0].let { if (it.isNullOrEmpty()) "" else Build.SUPPORTED_ABIS[0] }
                                    HtmlText.setHtml(binding.btnTag, "<font color='#303030'>CPU架构</font><br/>${cpuAbi}${if (cpuAbi.contains("arm64")) "(64位)" else "(32位)"}")
                                    // The build time comes from a fixed epoch-millisecond literal
                                    // formatted in the device's default locale and time zone, so
                                    // different devices can show different wall-clock text. The
                                    // version part comes from CommonUtils.getVersionName().
                                    HtmlText.setHtml(
                                        binding.btnAction2,
                                        "<font color='#303030'>打包时间(点击更新测试包)</font><br/>${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(1739414745401L)}<br>(v${CommonUtils.getVersionName()}-build20007-01-16)"
                                    )
                                    binding.btnAction2.setOnClickListener { showUpdateLog(it) }
                                    binding.tvValue5.setOnClickListener { checkAppUpdate(it) }
                                    // Clearing data ends with a restart of the process, so this
                                    // handler also closes the dialog itself.
                                    binding.tvLabel2.setOnClickListener { clearLocalData(dialog, it) }

                                    // 录制参数设置
                                    val recordTime = MMKV.defaultMMKV().getInt("DEBUG_RECORD_TIME", 10800)
                                    // Shows the stored recording time, with 10800 as the default.
                                    // saveRecordTime falls back to the same 10800 when the text
                                    // cannot be parsed.
                                    binding.includedTitle.etRecordTime.setText(recordTime.toString())
                                    binding.includedTitle.tvToH5.setOnClickListener { openUrl(binding, it) }
                                    // The record, run and log panels are all nested in this
                                    // dialog's layout. Each "show" handler hides llBall and shows
                                    // one panel, and the matching "hide" handler reverses both
                                    // steps.
                                    binding.includedTitle.tvRecordTime.setOnClickListener { saveRecordTime(binding, it) }
                                    // setOnClickListener makes the panel's root clickable, so taps
                                    // on its empty background are consumed by the panel instead of
                                    // reaching views beneath it.
                                    binding.includedTitle.rootLayout.setOnClickListener { noOpClick(it) }
                                    binding.tvValue2.setOnClickListener { showRecordPanel(binding, it) }
                                    binding.includedTitle.tvBack.setOnClickListener { hideRecordPanel(binding, it) }

                                    // The run panel's three text fields feed showCycledDialog
                                    // through its confirm button.
                                    binding.tvValue4.setOnClickListener { showRunPanel(binding, it) }
                                    binding.tvValue3.setOnClickListener { showLogPanel(binding, it) }
                                    binding.includedHeader.actionView.setOnClickListener { hideLogPanel(binding, it) }
                                    binding.includedHeader.container.setOnClickListener { noOpClickListener(it) }

                                    binding.includedFooter.cancelText.setOnClickListener { hideRunPanel(binding, it) }
                                    // The binding is passed in so the handler reads the run
                                    // panel's fields at the moment of the tap rather than when the
                                    // dialog was built.
                                    binding.includedFooter.confirmText.setOnClickListener { showCycledDialog(it, binding) }
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            /** 显示调试说明弹窗 */

                            private fun showDebugHelp(view: View) {
                                // Shows a fixed help text in a plain AlertDialog whose single
                                // button only dismisses it.
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    AlertDialog.Builder(context).setTitle("测试功能说明").setMessage(
                                        "1、我的页面学号处点击可以来回切换显示学号/手机号\n"
                                    ).setPositiveButton("我知道了") { d, _ -> d?.dismiss() }.show()
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            /** 显示更新日志 */
                            private fun showUpdateLog(view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    // The changelog text goes through Html.fromHtml after in-order
                                    // string replacements. "fix: x" first becomes "fix： x" (ASCII
                                    // colon to full-width), then "fix：x" (space after the
                                    // full-width colon removed), then "修复：x". The negative button
                                    // starts the same forced update check as checkAppUpdate and
                                    // then closes this log.
                                    AlertDialog.Builder(context).setTitle("更新日志").setMessage(
                                        Html.fromHtml(
                                                " generator：v2.0.7-build01-2000701-release <br>_____by__lindawei<br><br>feat: 更新版本号<br>_____by__lindawei<br><br>feat: 增加dns解析开关<br>_____by__lindawei<br><br>fix: 解决域名出错问题<br>_____by__lindawei<br><br> generator：v2.0.6-build01-2000601-release <br>_____by__lindawei<br><br>feat:更新打包版本<br>_____by__lindawei<br><br>feat:更新版本号到2.0.6<br>_____by__lindawei<br><br>feat:升级阿里httpdns到2.5.0<br>_____by__lindawei<br><br>feat: 支持阿里httpdns解析<br>_____by__lindawei<br><br>feat:信息泄露问题，去掉微信登录传入的私钥<br>_____by__lindawei<br><br>fix:网络重连后刷新底部栏状态<br>_____by__lindawei<br><br>fix: 解决上报组件concurrentmap问题<br>_____by__lindawei<br><br>fix: 解决线上bugly上报错误<br>_____by__lindawei<br><br>fix: 更新版本号2.0.5<br>_____by__lindawei<br><br>fix:修改sls不能上报日志的问题<br>_____by__lindawei<br><br>generator：v2.0.4-build03-2000403-release<br>_____by__zhoujw<br><br>feat：删除讯飞相关sdk<br>_____by__zhoujw<br><br>generator：v2.0.4-build02-2000402-release<br>_____by__zhoujw<br><br>feat：隐私弹窗增加剪切板描述<br>_____by__zhoujw<br><br>generator：v2.0.4-build01-2000401-release<br>_____by__zhoujw<br><br>"
                                                    .replace(":", "：").replace("： ", "：").replace("feat", "新增").replace("fix", "修复").replace("style", "样式").replace("refactor", "重构").replace("tangye", "唐烨").replace("zhoujw", "周嘉伟")
                                            )
                                    ).setPositiveButton("我知道了") { d, _ -> d?.dismiss() }.setNegativeButton("更新测试包") { d, _ ->
                                            UpdateUtils.checkNewFirApk(context as Activity, checkOnce = false, forceShow = true) { ToastUtil.showShortToastOnObject(this, "链接是线上包，无法更新") }
                                            d?.dismiss()
                                        }.show()
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Runs UpdateUtils' update check with checkOnce = false and forceShow
                            // = true. Whenever UpdateUtils calls the trailing lambda, it shows a
                            // toast saying the link is a release build and cannot be updated.
                            private fun checkAppUpdate(view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    UpdateUtils.checkNewFirApk(context as Activity, checkOnce = false, forceShow = true) { ToastUtil.showShortToastOnObject(this, "链接是线上包，无法更新") }
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // MMKV is cleared only inside the first callback passed to
                            // CommonUtils.requestPermissions, and the second callback does
                            // nothing. The toast, the dismiss and the delayed restart that follow
                            // run right after the request is made, without waiting for either
                            // callback.
                            private fun clearLocalData(dialog: Dialog, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    // `as?` yields null when the context is not a
                                    // FragmentActivity, and that null is what requestPermissions
                                    // then receives.
                                    CommonUtils.requestPermissions(context as? FragmentActivity, {
                                        try {
                                            MMKV.defaultMMKV().clearAll()
                                        } catch (e: Exception) {
                                            e.log()
                                        }
                                    }, {})
                                    ToastUtil.showShortToastOnObject(this, "本地数据已清除，app即将重启...")
                                    dialog.dismiss()
                                    // After the 1500 delay passed to doInIOThread, the splash
                                    // screen is started and the current process is killed, so
                                    // everything in memory is dropped and the app starts from its
                                    // entry screen.
                                    ScopeUtils.doInIOThread(1500) {
                                        try {
                                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed
                                            // from any Context, not only from an Activity.
                                            context.startActivity(Intent(context, SplashActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                                            android.os.Process.killProcess(android.os.Process.myPid())
                                        } catch (e: Exception) {
                                            e.log()
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Closes the debug dialog, then opens the token entry dialog built by
                            // the enclosing view.
                            private fun showTokenInput(dialog: Dialog, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    dialog.dismiss()
                                    showTokenInputDialog()
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Closes the debug dialog, then opens the environment picker built by
                            // the enclosing view.
                            private fun switchEnvironment(dialog: Dialog, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    dialog.dismiss()
                                    showEnvSwitchDialog()
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Shows one of four dialog styles using text from the run panel, and
                            // moves on to the next style with every accepted tap.
                            private fun showCycledDialog(view: View, binding: DebugBallDialogBinding) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    // In the standard dialog calls below, t is passed first, then
                                    // d, then either c or a fixed string; the no-title calls pass
                                    // d first.
                                    val t = binding.includedFooter.firstEdit.text.toString()
                                    val c = binding.includedFooter.secondEdit.text.toString()
                                    val d = binding.includedFooter.thirdEdit.text.toString()
                                    // The counter modulo 4 picks the variant: taps 0, 4, 8… use
                                    // all three fields, 1, 5… swap c for a fixed button text, 2,
                                    // 6… show no title with two buttons, and 3, 7… pass an empty
                                    // second button text.
                                    when (clickCount % 4) {
                                        0 -> DialogUtil.showStandardDialog(context as Activity, t, d, c)
                                        1 -> DialogUtil.showStandardDialog(context as Activity, t, d, "这就去")
                                        2 -> DialogUtil.showNoTitleStandardDialog(context as Activity, d, "确定", "取消")
                                        3 -> DialogUtil.showNoTitleStandardDialog(context as Activity, d, "确定", "")
                                    }
                                    // The counter is advanced only after a dialog was shown,
                                    // because an exception jumps to the catch and skips this line.
                                    clickCount++
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Closes the debug dialog and asks for a new channel in a dialog that
                            // cannot be cancelled, so it closes only through its confirm button.
                            private fun showChannelDialog(dialog: Dialog, binding: DebugBallDialogBinding, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    dialog.dismiss()
                                    // DigitsKeyListener limits typed characters to digits and
                                    // underscore, which allows values such as "44_8".
                                    val inputChannel = EditText(context).apply {
                                        inputType = InputType.TYPE_CLASS_NUMBER
                                        keyListener = DigitsKeyListener.getInstance("0123456789_")
                                    }
                                    AlertDialog.Builder(context).setTitle("设置渠道：\n(数字下划线组成，例44_8)").setView(inputChannel).setCancelable(false).setPositiveButton("确定") { d, _ -> saveChannel(inputChannel, binding, d, null) }.show()
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Saves a new channel entered in the input dialog and shows it on the
                            // channel label.
                            private fun saveChannel(inputChannel: EditText, binding: DebugBallDialogBinding, dialog: DialogInterface?, which: Int?) {
                                try {
                                    dialog?.dismiss()
                                    // The trim drops every leading and trailing character up to
                                    // and including space. An input that becomes empty is ignored,
                                    // so neither MMKV nor the label changes.
                                    val channel = inputChannel.text.toString().trim { it <= ' ' }
                                    if (channel.isNotEmpty()) {
                                        MMKV.defaultMMKV().encode("CUSTOM_CHANNEL", channel)
                                        HtmlText.setHtml(binding.btnAction1, "<font color='#303030'>渠道(点击切换)</font><br/>${channel}")
                                    }
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Opens the upload screen only when the context is a
                            // BaseBindingActivity. Otherwise the handler does nothing.
                            private fun openUploadApk(view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    (context as? BaseBindingActivity<*>)?.let {
                                        // NavKt is brought in as the receiver so that its
                                        // startContainerActivity extension can be called on the
                                        // activity. The fragment is identified by its canonical
                                        // class name.
                                        with(NavKt) { it.startContainerActivity(UploadApkFragment::class.java.canonicalName) }
                                    }
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Hands the whole reset to AppResetter with the view's context and
                            // does nothing more here.
                            private fun resetAppState(view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    AppResetter.reset(context)
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Shows the log panel in place of the main ball content.
                            private fun showLogPanel(binding: DebugBallDialogBinding, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    binding.llBall.visibility = View.GONE
                                    binding.includedHeader.container.visibility = View.VISIBLE

                                } catch (e: Exception) {
                                    e.log()

                                }
                            }

                            // Reverses showLogPanel by showing llBall again and hiding the log
                            // container.
                            private fun hideLogPanel(binding: DebugBallDialogBinding, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    binding.llBall.visibility = View.VISIBLE
                                    binding.includedHeader.container.visibility = View.GONE
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Shows the run panel in place of the main ball content.
                            private fun showRunPanel(binding: DebugBallDialogBinding, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    binding.llBall.visibility = View.GONE
                                    binding.includedFooter.container.visibility = View.VISIBLE
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            // Reverses showRunPanel.
                            private fun hideRunPanel(binding: DebugBallDialogBinding, view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    binding.llBall.visibility = View.VISIBLE
                                    binding.includedFooter.container.visibility = View.GONE
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            /** 显示录制界面 */
                            private fun showRecordPanel(binding: DebugBallDialogBinding, view: View) {
                                // Swaps the main content for the recording panel, which holds the
                                // URL and recording-time fields.
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return

                                    binding.llBall.visibility = View.GONE
                                    binding.includedTitle.rootLayout.visibility = View.VISIBLE
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            /** 关闭录制界面 */
                            private fun hideRecordPanel(binding: DebugBallDialogBinding, view: View) {
                                // Reverses showRecordPanel.
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return

                                    binding.llBall.visibility = View.VISIBLE
                                    binding.includedTitle.rootLayout.visibility = View.GONE
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            /** 什么都不做 */
                            private fun noOpClick(view: View) {
                                // Tracks and debounces the tap but performs no other action. Its
                                // only effect is that the panel root becomes a clickable view.
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                    // 什么都不做
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }

                            /** 打开链接 */
                            private fun openUrl(binding: DebugBallDialogBinding, view: View) {
                                // The URL field's text is passed to startWebView exactly as typed,
                                // with no trimming or checking.
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return

                                    val t = binding.includedTitle.etUrl.text.toString()

                                    with(NavKt) { (context as Activity).startWebView(t) }
                                } catch (e: Exception) {
                                    e.log()
                                }

                            }

                            /** 保存录制参数 */
                            private fun saveRecordTime(binding: DebugBallDialogBinding, view: View) {
                                // The tracking and debounce step has its own try block. An
                                // exception there is logged and ends the method before anything is
                                // saved.
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return

                                } catch (e: Exception) {
                                    e.log()
                                    return
                                }


                                // Text that is not a whole number falls back to 10800: "600"
                                // stores 600, while "" or "1.5" stores 10800.
                                val tm = try {
                                    binding.includedTitle.etRecordTime.text.toString().toInt()
                                } catch (e: Exception) {
                                    10800
                                }
                                // This write and the toast sit outside any try block, so an
                                // exception here is not caught by this method.
                                MMKV.defaultMMKV().putInt("DEBUG_RECORD_TIME", tm)
                                ToastUtil.showShortToastOnObject(this,"保存成功")

                            }

                            // Tracks and debounces taps on the log panel container and does
                            // nothing else, which keeps those taps from reaching views beneath the
                            // panel.
                            private fun noOpClickListener(view: View) {
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return
                                } catch (e: Exception) {
                                    e.log()
                                }
                            }
                        }).setWidth((ScreenUtils.getScreenWidth() * 0.85).toInt()).show()
                } catch (e: Exception) {
                    e.log()
                }
            }
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Helpers called from the dialog callbacks. Each one writes its result to MMKV's default
     * instance.
     */
    companion object {

        /**
         * Saves the picked list position as the environment index, which is the same key and the
         * same 0–2 range that the environment label reads. It then resets AutoRequest's
         * configuration, shows a toast naming the entry and logs the user out.
         */
        private fun switchServer(view: DebugBallView, addrArr: Array<String>, dialog: DialogInterface?, which: Int) {
            try {
                // `which` is the list position, so it lines up with both addrArr and
                // AppConfig.ServerConfig.environments. addrArr[0] starts with a line break, so the
                // toast for index 0 contains one too.
                MMKV.defaultMMKV().encode("SERVER_ARRAY_INDEX", which)
                AutoRequest.resetConfig()
                Toast.makeText(view.context, "已切换至${addrArr[which]}，请重新登录", Toast.LENGTH_SHORT).show()
                LoginUtils.logout()
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * Saves a token typed in the token dialog. The debug dialog's token label prefers this
         * value over the user's own token.
         */
        private fun saveCustomToken(inputToken: EditText, dialog: DialogInterface?, which: Int) {
            try {
                // The trim removes control characters and spaces at both ends. A blank result
                // leaves any previously stored token as it was.
                val token = inputToken.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(token)) return
                MMKV.defaultMMKV().encode("CUSTOM_TOKEN", inputToken.text.toString().trim { it <= ' ' })
            } catch (e: Exception) {
                e.log()
            }
        }

        /**
         * Writes the switch's new checked state under the key it was bound to. The button argument
         * is not read.
         */
        private fun saveSwitchState(spToken: String, button: CompoundButton, checked: Boolean) {
            try {
                MMKV.defaultMMKV().encode(spToken, checked)
            } catch (e: Exception) {
                e.log()
            }
        }
    }

    /**
     * Builds a plain-text input dialog. Only its confirm button saves, and only when the trimmed
     * text is not empty.
     */
    private fun showTokenInputDialog() {
        try {
            val inputToken = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_TEXT
            }
            AlertDialog.Builder(context).setTitle("手动设置token").setView(inputToken).setPositiveButton("确定") { dialog, which -> saveCustomToken(inputToken, dialog, which) }.show()
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Lists the three environments with their addresses, marks the current one, and hands the
     * picked index to switchServer.
     */
    private fun showEnvSwitchDialog() {
        try {
            // The position in this array is the stored environment index, so its order must stay
            // the same as the label mapping in onViewCreated and as
            // AppConfig.ServerConfig.environments.
            val addrArr = arrayOf("\n生产环境", "测试环境", "pre")
            // 列表项在环境名后附加当前标记和该环境的地址
            val items = arrayOfNulls<String>(addrArr.size)
            // Each item is the environment name, a "(当前环境)" marker when its index matches the
            // stored one (default 1), and then the entries of that environment's array from index
            // 1 onward, one per line.
            addrArr.forEachIndexed { index, name ->
                val currentEnv = MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1) == index
                items[index] = name + if (currentEnv) "(当前环境)\n" else "\n"
                (1 until AppConfig.ServerConfig.environments[index].size).forEach {
                    items[index] += "${AppConfig.ServerConfig.environments[index][it]}\n"
                }
            }
            // The platform AlertDialog is used here, unlike the androidx builder elsewhere.
            // Tapping an item or tapping outside closes the dialog.
            android.app.AlertDialog.Builder(context).setItems(items) { dialog: DialogInterface?, which: Int ->
                switchServer(this, addrArr, dialog, which)
            }.create().apply {
                setCanceledOnTouchOutside(true)
                setTitle("切换环境")
                // Calling create() has already given the dialog a window, so the attributes can be
                // copied, centred and assigned back before show().
                val lp = window!!.attributes
                lp.gravity = Gravity.CENTER
                window!!.attributes = lp
            }.show()
        } catch (e: Exception) {
            e.log()
        }
    }

    /**
     * Extension that loads a boolean MMKV key into the switch (false when the key is missing) and
     * writes every later change back under the same key.
     */
    private fun SwitchCompat.bindSwitch(spToken: String) {
        try {
            isChecked = MMKV.defaultMMKV().decodeBool(spToken, false)
            // The initial state is set before the listener is attached, so loading the stored
            // value does not write it back again.
            setOnCheckedChangeListener { button, checked -> saveSwitchState(spToken, button, checked) }
        } catch (e: Exception) {
            e.log()
        }
    }

}
