/*
 * Runs a phone-number login screen with an SMS code, plus WeChat authorization and one-tap login
 * as alternatives. The next button checks the number and the agreement box, then startCountDown
 * asks for a code and, only on success, switches to the code panel and starts a 60 s resend timer.
 * Entering a full code calls login. WeChat authorization that returns status 1 stores its params
 * in AppState.cache and turns on bindMode, so the later SMS login sends those params and uses the
 * session request. Privacy flags in MMKV decide whether a privacy dialog appears before one-tap
 * login is tried.
 */
package com.lanleza.aivoice.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.renrira.autohttp.AutoRequest
import com.renrira.autohttp.RequestDsl
import com.norretor.commonutil.PhoneValidator
import com.norretor.commonutil.StatusBarHelper
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.AppConfig.AppState
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.galrevex.utils.ClickableTextHelper
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.business.OneLoginUtils
import com.lanleza.aivoice.utils.expandfun.FragmentResources
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import com.lanleza.aivoice.view.VerifyCodeView
import app.databinding.FragmentLoginBinding
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login) {
    /**
     * Set to true only in appAuthorization on status 1 and never set back to false here. While
     * true, the agreement check is skipped, the agreement row is hidden, the bind title is shown
     * and login calls fetchUserSession.
     */
    private var bindMode = false
    /**
     * Holds at most one timer. It is cancelled before being replaced and again in onDestroyView,
     * because its callbacks touch binding.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun isKeepAliveEnabled(): Boolean {
        // 0 equals View.VISIBLE, so back from the code panel returns to phone entry instead of
        // leaving. Returning false lets the normal back handling run.
        if (0 == binding.llCode.visibility) {
            showCodeInput(false)
            return true//不关闭fragment
        }
        return false
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.ivWechatLogin.setOnClickListener {
            LoginUtils.fetchWeChatUserInfo(activity) {
                // Adds the current user token to the WeChat result map before it is sent for
                // authorization.
                it["token"] = App.instance.user.token
                appAuthorization(it)
            }
        }

        binding.ivClear.setOnClickListener {
            binding.etPhone.setText("")
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Selection only changes how the button looks. The click handler still runs the
                // full validation whatever the length.
                binding.tvNext.isSelected = binding.etPhone.text.toString().length >= 11
                binding.ivClear.visibility =
                    if (binding.etPhone.text.toString().length > 0) View.VISIBLE else View.GONE
            }
        })

        binding.tvNext.setOnClickListener {
            val text = binding.etPhone.text.toString().trim()
            if (TextUtils.isEmpty(text) || !PhoneValidator.isValid(text)) {
                with(ToastUtil) { this@LoginFragment.showFragmentStringToast(
                    R.string.login_mobile_error
                ) }
                return@setOnClickListener
            }

            //必须勾选用户协议
            if (!binding.cbAgreement.isChecked && !bindMode) {
                // In bind mode the agreement row is hidden, so the unchecked box does not block
                // it.
                showUncheckedAgreementDialog()
                return@setOnClickListener
            }
            // Despite the name, this first requests the SMS code. The panel switch and the timer
            // start only when that request succeeds.
            startCountDown()
        }

        binding.etPhoneCode.setInputCompleteListener(object : VerifyCodeView.InputCompleteListener {
            override fun onInputComplete() {
                // The safe cast gives null when the cache is unset or not a ConcurrentHashMap. In
                // that case login sends only the phone and code.
                login(binding.etPhone.text.toString(), binding.etPhoneCode.editContent ?: "", AppState.cache as? ConcurrentHashMap<String, Any>)
            }

            override fun onInputIncomplete() {
            }
        })

        // Every editor action is consumed, because the listener returns true; only DONE acts as a
        // click on next.
        binding.etPhone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.tvNext.performClick()
            }
            true
        }

        setupAgreement()

        // Skips the dialog only if privacy was agreed earlier and PRIVACY_SHOW is false. Declining
        // closes the host activity. Accepting while PRIVACY_SHOW is true only clears that flag and
        // does not try one-tap login. A first acceptance ticks the box, saves the flags, reports
        // the grant to UMConfigure, runs the App setup steps and then tries one-tap login.
        if (MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")
            && !MMKV.defaultMMKV().decodeBool("PRIVACY_SHOW")
        ) {
            oneLoginIfNeeded()
        } else {
            DialogUtil.showPrivacyProtocolConfirm(activity, {
                finishHostActivity()
            }, {
                if (MMKV.defaultMMKV().decodeBool("PRIVACY_SHOW")) {
                    MMKV.defaultMMKV().putBoolean("PRIVACY_SHOW", false)
                } else {
                    binding.cbAgreement.isChecked = true
                    MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED", true)
                    MMKV.defaultMMKV().putBoolean("DEFAULT_PRIVACY_AGREED_SPLASH", true)
                    UMConfigure.submitPolicyGrantResult(activity?.applicationContext, true)
                    App.instance.apply {
                        initPrivacy()
                        clearDataOnEmulator()
                        prepareOneLogin()
                    }
                    AppState.isConfigLoaded = true
                    oneLoginIfNeeded()
                }
            })
        }
    }

    private fun appAuthorization(params: ConcurrentHashMap<String, Any>) {
        // Status -1 shows the abnormal-account toast, 1 starts bind mode and 0 finishes login. Any
        // other status, or a null customerInfo, does nothing.
        AutoRequest.setParams(params)
            .fetchUserInfo({
                if (it.customerInfo?.status == -1) {
                    with(ToastUtil) { this@LoginFragment.showFragmentStringToast(
                        R.string.account_abnormal
                    ) }
                    return@fetchUserInfo
                }
                if (it.customerInfo?.status == 1) {
                    LoginUtils.onLoginSuccess(activity, it, false, false)
                    // The cached map is the same one login later writes mobile and smsCode into.
                    AppState.cache = params
                    binding.llOtherMobile.visibility = View.GONE
                    bindMode = true
                    // Returns to the phone panel, which now shows the bind title and no agreement
                    // row.
                    showCodeInput(false)
                } else if (it.customerInfo?.status == 0) {
                    LoginUtils.onLoginSuccess(activity, it)
                }
            })
    }


    private fun showCodeInput(show: Boolean = false) {
        if (show) {
            binding.llPhone.visibility = View.GONE
            binding.llCode.visibility = View.VISIBLE
            binding.etPhoneCode.requestFocus()
            // Focus is requested again after a 100 ms delay, and the keyboard is opened then.
            binding.etPhoneCode.editText.postDelayed({
                binding.etPhoneCode.editText.requestFocus()
                StatusBarHelper.showKeyboard(binding.etPhoneCode.editText)
            }, 100)
            // Clears any earlier code, so a resend starts with empty input.
            binding.etPhoneCode.editText.setText("")
            binding.tvTitle.setText(R.string.login_input_code)
            // The code-tips format string gets the number exactly as typed, untrimmed.
            binding.tvTip.text = String.format(
                with(FragmentResources) { this@LoginFragment.getStringOrEmpty(R.string.login_code_tips) }, binding.etPhone.text.toString()
            )
        } else {
            // With show false, the title and agreement row follow bindMode.
            binding.llAgreement.visibility = if (bindMode) View.GONE else View.VISIBLE
            binding.llPhone.visibility = View.VISIBLE
            binding.llCode.visibility = View.GONE
            binding.tvTitle.setText(if (bindMode) R.string.login_bind_mobile else R.string.login_mobile)
            binding.tvTip.text = ""
        }
    }

    private fun login(
        phone: String,
        code: String,
        extraParams: ConcurrentHashMap<String, Any>? = null
    ) {
        with(RequestDsl) { this@LoginFragment.request {
            configureParams {
                // This writes phone and code into the cached map itself before copying it into the
                // request, so AppState.cache keeps those entries too.
                if (null != extraParams) {
                    extraParams["mobile"] = phone
                    extraParams["smsCode"] = code
                    putAll(extraParams)
                } else {
                    this["mobile"] = phone
                    this["smsCode"] = code
                }
            }
            // Here status 1 is treated as an abnormal account, unlike appAuthorization where 1
            // means bind. In bind mode the session response goes to onLoginSuccess with no status
            // check.
            if (!bindMode) fetchUserProfile({
                if (it.customerInfo?.status == 1) {
                    with(ToastUtil) { this@LoginFragment.showFragmentStringToast(
                        R.string.account_abnormal
                    ) }
                    return@fetchUserProfile
                }
                LoginUtils.onLoginSuccess(activity, it)
            }) else fetchUserSession({
                LoginUtils.onLoginSuccess(activity, it)
            })
        } }
    }

    private fun oneLoginIfNeeded() {
        // Requests a token only when pre-login has not succeeded, and waits 1000 ms on the main
        // thread first. The activity is held through a SoftReference and is checked again when the
        // delay ends.
        if (!OneLoginUtils.isPreLoginSucceeded()) {
            ScopeUtils.doInMainThread(1000) {
                activity?.let {
                    OneLoginUtils.requestToken(SoftReference(it))
                }
            }
        }
    }

    private fun setupAgreement() {
        // Clearing first keeps repeated calls from duplicating text. The result reads desc1, link
        // desc2, desc3, link desc4, and each link opens its URL from AppConfig.shareUrlConfig.
        binding.tvAgree.text = ""
        binding.tvAgree.append(activity?.getString(R.string.login_read_and_agree_desc_1_login))
        ClickableTextHelper.appendClickableText(
            binding.tvAgree,
            activity?.getString(R.string.login_read_and_agree_desc_2) ?: "",
            0xFF5E68D9.toInt()
        ) {
            NavKt.startWebViewFromFragment(this, AppConfig.shareUrlConfig.userAgreement)
        }
        binding.tvAgree.append(activity?.getString(R.string.login_read_and_agree_desc_3))
        ClickableTextHelper.appendClickableText(
            binding.tvAgree,
            activity?.getString(R.string.login_read_and_agree_desc_4) ?: "",
            0xFF5E68D9.toInt()
        ) {
            NavKt.startWebViewFromFragment(this, AppConfig.shareUrlConfig.privacyProtocol)
        }
    }

    private fun startCountDown() {
        // Type 1 with the trimmed number. On success the server's tips text is shown as a toast
        // after the timer starts.
        AutoRequest.configureParams {
            this["type"] = 1
            this["mobile"] = binding.etPhone.text.toString().trim()
        }.fetchSmsCode({
            showCodeInput(true)
            // Cancelling first stops a second timer from running when a resend succeeds.
            countDownTimer?.cancel()
            countDownTimer = null
            // Runs 60 s with a tick each second. The label shows the whole seconds left, so 45,300
            // ms left displays 45 through integer division.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    // btnSend gets its click listener only here, so it can resend only after the
                    // first countdown ends.
                    binding.btnSend.isEnabled = true
                    binding.btnSend.setText(R.string.login_re_obtain)
                    binding.btnSend.setTextColor(-10000942)
                    binding.btnSend.setOnClickListener {
                        startCountDown()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.btnSend.isEnabled = false
                    binding.btnSend.text = String.format(
                        with(FragmentResources) { this@LoginFragment.getStringOrEmpty(R.string.login_re_obtain_s) }, (millisUntilFinished / 1000)
                    )
                    binding.btnSend.setTextColor(-7303537)
                }
            }
            countDownTimer?.start()
            ToastUtil.showShortToastOnObject(this@LoginFragment, it.tips)
        })
    }

    private fun showUncheckedAgreementDialog() {
        DialogUtil.showAgreementProtocolDialog(activity) {
            // Agreeing ticks the box and clicks next again, which reruns the validation and the
            // SMS request.
            binding.cbAgreement.isChecked = true
            binding.tvNext.performClick()
        }
    }

    override fun onDestroyView() {
        // The timer is stopped before the view goes away, since onTick and onFinish write to
        // binding.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
        // Resetting the pre-login flag makes the next oneLoginIfNeeded request a token again.
        OneLoginUtils.apply {
            setPreLoginSucceeded(false)
            closeAuthPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Outside bind mode every resume discards cached authorization params; bind mode keeps
        // them for the SMS login.
        if (!bindMode) AppState.cache = null
    }

}
