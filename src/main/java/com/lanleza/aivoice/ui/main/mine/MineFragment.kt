/*
 * Drives the user's personal page: a header that reflects login and VIP state, a four-column grid
 * of record shortcuts, a floating operation banner, and a column of menu rows that open web pages,
 * a settings container or dialogs. initData sets up the views once. Each time the page becomes
 * visible, onResume or onHiddenChanged refreshes the profile, the unread count, the banner
 * exposure and the show config. The server's funcMap decides which grid items and rows appear.
 * Banner exposures are collected in exposeRecords and reported whenever the page is paused, hidden
 * or the banner is closed.
 */
package com.lanleza.aivoice.ui.main.mine

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.api.TrackApi
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.AppShowConfig
import com.lanleza.aivoice.data.CustomerData
import com.lanleza.aivoice.data.EmptyData
import com.lanleza.aivoice.data.MineGridItem
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.ui.main.mine.setting.SettingFragment
import com.galrevex.utils.RouterPageMap
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.business.ScrollEndDetector
import com.lanleza.aivoice.utils.expandfun.FragmentResources
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadResource
import com.lanleza.aivoice.utils.expandfun.NavKt.startContainerFromFragment
import com.lanleza.aivoice.utils.expandfun.NavKt.startWebViewFromFragment
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.DialogModifyNickNameBinding
import app.databinding.MineFragmentBinding
import app.databinding.MineGridItemBinding
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import tracking.EventTag
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

/**
 * The layout is inflated by BaseFragment. Every method here wraps its body in try/catch and sends
 * failures to ErrorLogger, so an exception stops only the rest of that one method or callback.
 */
class MineFragment : BaseFragment<MineFragmentBinding>(R.layout.fragment_mine) {
    /**
     * Holds the last feature-switch map. It starts as {"503": true}, so until getShowConfig
     * returns only the extract-records item is shown. It is also read when opening settings.
     */
    private var funcMap: Map<String, Boolean> = mapOf(Pair("503", true))
    /**
     * Created on first use in initData. The unsynchronized lazy mode relies on every access
     * happening on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        BaseVoiceAdapter<MineGridItem, MineGridItemBinding>(
            context,
            R.layout.item_mine_grid
        )
    }
    /**
     * Reused backing list for the grid: refreshGridItems clears and refills this same instance
     * before passing it to the adapter.
     */
    private val gridItems: MutableList<MineGridItem> = ArrayList()
    /**
     * Each grid item is built lazily on the first refresh that includes it, then kept and reused
     * on later refreshes. getString inside the initializer needs the fragment to be attached at
     * that moment.
     */
    private val dubWorksItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(
            R.drawable.icon_mine_dub_works,
            getString(R.string.mine_dub_work),
            MineFragmentDubWorksClick(this)
        )
    }
    private val videoClipItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(
            R.drawable.icon_mine_video_clip,
            getString(R.string.mine_video_clip),
            VideoClipLoginCallback(this)
        )
    }
    private val extractRecordsItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(
            R.drawable.icon_mine_extract_records,
            getString(R.string.mine_extract_record),
            MineFragmentExtractRecordsClick(this)
        )
    }
    private val aiRecordsItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(
            R.drawable.icon_mine_ai_records,
            getString(R.string.mine_ai_record),
            MineFragmentAiRecordsClick(this)
        )
    }
    private val picRecordsItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(
            R.drawable.icon_mine_pic_records,
            getString(R.string.mine_pic_record),
            PicRecordsLoginCallback(this)
        )
    }
    private val novelRecordItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(
            R.drawable.icon_mine_novel_record,
            getString(R.string.mine_novel_record),
            MineFragmentNovelRecordClick(this)
        )
    }
    private val hotVideoItem by lazy(LazyThreadSafetyMode.NONE) {
        MineGridItem(
            R.drawable.icon_mine_hot_video,
            getString(R.string.mine_hot_video),
            MineFragmentHotVideoClick(this)
        )
    }
    private var loadingDialog: Dialog? = null

    /**
     * One-time view setup. It sizes the VIP card, installs the scroll handling that moves the
     * floating banner, configures the grid, shows the wallet row only when a wallet URL exists,
     * fills the grid from the default funcMap and requests the banner.
     */
    override fun initData() {
        try {
            binding.setVariable(12, this)
            val spec: ViewGroup.LayoutParams = binding.vipLayout.getLayoutParams()
            // Using the smaller screen side keeps the card width the same in portrait and
            // landscape.
            val screenWidth: Int =
                Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            val maxWidth: Int = screenWidth - DensityUtil2.dp2px(36f)
            spec.width = maxWidth
            // Keeps the card at a 67:340 aspect ratio. Multiplying before the integer division
            // keeps precision: if dp2px returns 108, 201 and 1020 for 36, 67 and 340, a 1080 side
            // gives width 972 and height 972*201/1020 = 191.
            spec.height = maxWidth * DensityUtil2.dp2px(67f) / DensityUtil2.dp2px(340f)
            binding.vipLayout.setLayoutParams(spec)

            // Slide the floating banner aside while scrolling and bring it back once scrolling stops
            binding.scrollView.setOnScrollChangeListener(
                ScrollEndDetector(
                    scrollChange@{ _, _, _, _, _ ->
                        try {
                            // The scroll callback fires many times per gesture. The flag limits
                            // the hide work to the first call until the second callback clears it.
                            if (scrolled) return@scrollChange
                            scrolled = true
                            // Cancels any pending restore, so the banner does not slide back while
                            // the user is still scrolling.
                            floatTimer?.cancel()

                            // Animates only from the rest position (translationX 0). A repeated
                            // hide during or after the first animation is skipped. The banner
                            // moves by its own width and fades to half opacity over 400 ms.
                            if (binding.contentLayout.getTranslationX() == 0f) {
                                binding.contentLayout
                                    .animate()
                                    .translationX(binding.contentLayout.getWidth().toFloat())
                                    .alpha(0.5f)
                                    .setDuration(400)
                                    .start()
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    {
                        try {
                            // Clears the flag so the next scroll can hide the banner again. A new
                            // Timer is then created, and FloatTask runs 500 ms later. The timer is
                            // kept in floatTimer so that a new scroll or onDestroyView can cancel
                            // it.
                            scrolled = false

                            val timer = Timer()
                            timer.schedule(FloatTask(), 500)
                            floatTimer = timer
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                ))

            // The adapter calls bindGridItem for each row it binds.
            adapter.setBindView { model, itemBinding, position -> bindGridItem(model, itemBinding, position) }

            // Four columns, so for example seven enabled items occupy two rows, four items and
            // then three.
            binding.orderList.layoutManager =
                GridLayoutManager(adapter.getContext(), 4, GridLayoutManager.VERTICAL, false)

            // The list sits inside binding.scrollView. Turning off nested scrolling lets the outer
            // view do all the scrolling, so the list does not scroll on its own.
            binding.orderList.isNestedScrollingEnabled = false
            binding.orderList.adapter = adapter

            // An empty or null wallet URL hides the row, so the aboutItem click branch only runs
            // when a URL exists.
            binding.aboutItem.getRoot().setVisibility(
                if (AppConfig.shareUrlConfig.walletUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            )

            // Uses the initial map here. getShowConfig replaces it later with the server map.
            refreshGridItems(funcMap)

            getBenefitsFloat()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Fills one grid cell from its MineGridItem and wires the click to the item's own callback.
     */
    private fun bindGridItem(
        itemModel: MineGridItem,
        itemBinding: MineGridItemBinding,
        _position: Int
    ) {
        try {
            itemBinding.icon.setImageResource(itemModel.icon)
            itemBinding.text.text = itemModel.text

            itemBinding.root.setOnClickListener(View.OnClickListener { v ->
                try {
                    // The click is recorded before the debounce check, so even a suppressed rapid
                    // second click is still tracked.
                    ViewClickTracker.trackClick(v)
                    if (ClickDebouncer.isFastClick(v)) return@OnClickListener
                    // The callback receives the label shown in the cell, read back from the
                    // TextView rather than from the model.
                    itemModel.click.invoke(itemBinding.text.text.toString())
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * True between the first scroll callback of a gesture and the second callback that ends it.
     */
    var scrolled: Boolean = false
    /**
     * At most one pending restore timer is referenced at a time. It is cancelled at scroll start
     * and in onDestroyView.
     */
    private var floatTimer: Timer? = null

    /**
     * Runs on the Timer's own background thread, so it does no view work itself. It hands
     * MineFragmentFloatTaskRun1 to ScopeUtils.doInMainThread.
     */
    inner class FloatTask : TimerTask() {
        override fun run() {
            try {
                ScopeUtils.doInMainThread(action = MineFragmentFloatTaskRun1(this@MineFragment))
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Requests the floating operation banner for this page, without a loading indicator or an
     * error toast. On a shown result it loads the image, tags the view for exposure tracking,
     * records an exposure and wires the close and jump clicks.
     */
    private fun getBenefitsFloat() {
        try {
            AutoRequest.params {
                try {
                    put("showMedium", "1")
                    put("type", "3")
                    // String concatenation turns a class with no entry in classToPage into the
                    // text "null", so the request is still sent.
                    put("showLocationForApp", "" + RouterPageMap.classToPage[className])
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
                .fetchOperationPosition({ info: OperationPositionInfo ->
                    try {
                        // When the server says not to show, the method leaves contentLayout
                        // untouched and records no exposure.
                        if (!info.isShow()) return@fetchOperationPosition
                        binding.contentLayout.setVisibility(View.VISIBLE)
                        binding.avatarRing.loadImage(context, info.backgroundImg)

                        // A fresh random uuid is created for each fetch. The tag must be set
                        // before reportFloatExposure, because recordViewExposure reads its ids and
                        // uuid from this tag.
                        binding.contentLayout.setTag(
                            com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag,
                            EventTag(
                                info.backgroundImg ?: "",
                                "OperationFloat",
                                info.id ?: "",
                                uuid = UUID.randomUUID().toString()
                            )
                        )

                        // Records the exposure at once, because onResume's reportFloatExposure may
                        // have run before this asynchronous result arrived.
                        reportFloatExposure()

                        val clearView: View = binding.avatarBadge
                        clearView.setOnClickListener(View.OnClickListener { v ->
                            try {
                                ViewClickTracker.trackClick(v)
                                if (ClickDebouncer.isFastClick(v)) return@OnClickListener
                                // Closing hides the banner and reports the exposures gathered so
                                // far. Later calls to reportFloatExposure return early because the
                                // view is no longer visible.
                                binding.contentLayout.setVisibility(View.GONE)
                                flushExposures()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
                        val infoView: View = binding.contentLayout
                        infoView.setOnClickListener(View.OnClickListener { v ->
                            try {
                                ViewClickTracker.trackClick(v)
                                if (ClickDebouncer.isFastClick(v)) return@OnClickListener
                                CommonUtils.dealOperationJump(activity, info)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }, showLoading = false, showErrorToast = false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Only logged-in users query the unread count. For guests the badge keeps whatever state it
     * already had.
     */
    private fun checkUnreadInformation() {
        try {
            if (App.instance.isLoggedIn()) {
                AutoRequest.params(MineFragmentCheckUnreadInformation).fetchCount({ result: Int ->
                    try {
                        // A count of 0 hides the badge. A count of 5 shows "5", and 150 is capped
                        // to the text "99+".
                        binding.vipText.setVisibility(if (result == 0) View.GONE else View.VISIBLE)
                        binding.vipText.text = if (result > 99) "99+" else result.toString()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }, showLoading = false, showErrorToast = false)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * customer_type maps vipStatus 1 to "21" and 2 to "22". Null, or any other status, gives "23",
     * and custom_platform is always "1". The four tracking helpers below use the same mapping and
     * differ only in event names and in the text key.
     */
    fun trackPopupClick(text: String) {
        try {
            val vipStatus: Int? = App.instance.user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                "PopupWindowClick",
                "by_CDKpopup_click",
                mapOf(
                    "click_text" to text,
                    "customer_type" to if (vipStatus == 1) "21" else if (vipStatus == 2) "22" else "23",
                    "custom_platform" to "1"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sent when the exchange-code dialog is shown, in the same format as trackPopupClick.
     */
    private fun trackPopupExpose(text: String) {
        try {
            val vipStatus: Int? = App.instance.user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                "PopupWindowExpose",
                "by_CDK_popup",
                mapOf(
                    "expose_text" to text,
                    "customer_type" to if (vipStatus == 1) "21" else if (vipStatus == 2) "22" else "23",
                    "custom_platform" to "1"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sent from the purchase-button click with the label that matches the user's VIP state.
     */
    private fun trackPurchaseClick(text: String) {
        try {
            val vipStatus: Int? = App.instance.user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                "CustomClick",
                "by_mine_purchaseBTN",
                mapOf(
                    "click_text" to text,
                    "customer_type" to if (vipStatus == 1) "21" else if (vipStatus == 2) "22" else "23",
                    "custom_platform" to "1"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Public, like trackPopupClick. It tags clicks on the menu rows with the row title.
     */
    fun trackMineButtonClick(text: String) {
        try {
            val vipStatus: Int? = App.instance.user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                "CustomClick",
                "by_mine_buttom",
                mapOf(
                    "click_text" to text,
                    "customer_type" to if (vipStatus == 1) "21" else if (vipStatus == 2) "22" else "23",
                    "custom_platform" to "1"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Called on every bindCustomerInfo pass, so each profile refresh reports one exposure of the
     * purchase button.
     */
    private fun trackPurchaseExpose(text: String) {
        try {
            val vipStatus: Int? = App.instance.user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                "CustomExpose",
                "by_mine_purchaseBTN_expose",
                mapOf(
                    "expose_text" to text,
                    "customer_type" to if (vipStatus == 1) "21" else if (vipStatus == 2) "22" else "23",
                    "custom_platform" to "1"
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Redeems an exchange code. Success is handled here with a toast and a profile refresh. Only
     * the success callback is passed, so on failure the dialog is left as it was.
     */
    fun exchangeVip(code: String, dialog: Dialog) {
        try {
            AutoRequest.params(MineFragmentExchangeVipParams(code)).fetchStringResult({ _: String ->
                try {
                    ToastUtil.showShortToastOnObject(this@MineFragment, getString(R.string.mine_exchange_code_success))
                    // The open dialog is handed to the profile-refresh callback together with the
                    // fragment.
                    CommonUtils.refreshUserProfile(MineFragmentExchangeVipResult(this@MineFragment, dialog))
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Pulls the show config. When funcMap differs from the stored one, it updates the address row
     * and rebuilds the grid. A null map is ignored and the previous one is kept.
     */
    private fun getShowConfig() {
        try {
            CommonUtils.getAppShowConfig { c: AppShowConfig ->
                try {
                    val f = c.funcMap
                    if (f == null) return@getAppShowConfig

                    // Kotlin == on maps compares contents, so an identical map from the server
                    // skips the grid rebuild. Because of this, the address row is only set when
                    // the map changes.
                    if (f != funcMap) {
                        binding.addressItem.getRoot()
                            .setVisibility(if (f["511"] == true) View.VISIBLE else View.GONE)

                        refreshGridItems(f)
                    }

                    // Stored even when unchanged, so the settings branch of onClick always sees
                    // the latest map.
                    funcMap = f
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Shared click handler that matches the clicked view against the binding's views. Each branch
     * runs its action inside LoginUtils.checkLoginFromFragment, so login handling is applied
     * before every action.
     */
    fun onClick(v: View) {
        try {
            if (v == binding.frameContainer) {
                // Opens the message page and reports the click with the customer id, or an empty
                // id when no profile is loaded. It uses the same 21/22/23 type mapping as the
                // other events.
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        // The unread badge is hidden right away. It stays hidden until
                        // checkUnreadInformation runs on the next resume or show.
                        binding.vipText.setVisibility(View.GONE)
                        startWebViewFromFragment(AppConfig.shareUrlConfig.myMessage)
                        val user: CustomerData? =
                            App.instance.user.customerInfo
                        val customerId: String = user?.id ?: ""
                        val vipStatus: Int? =
                            if (user != null) user.vipStatus else null
                        EventTracker.reportCustomEvent(
                            "CustomClick",
                            "bianying_app_message_click",
                            mapOf(
                                "customerID" to customerId,
                                "customer_type" to
                                    if (vipStatus != null) if (vipStatus == 1) "21" else (if (vipStatus == 2) "22" else "23") else "23",
                                "custom_platform" to "1"
                            )
                        )
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else if (v == binding.avatarView) {
                // The avatar and login rows pass no-op callbacks, so the login check is their only
                // effect.
                LoginUtils.checkLoginFromFragment(this, MineFragmentOnClickNoop2)
            } else if (v == binding.loginLayout) {
                LoginUtils.checkLoginFromFragment(this, MineFragmentOnClickNoop3)
            } else if (v == binding.avatarImage) {
                // Opens the purchase page and reports the label that matches isVip. A missing
                // profile counts as not VIP.
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        startWebViewFromFragment(AppConfig.shareUrlConfig.buyVip)
                        val user: CustomerData? =
                            App.instance.user.customerInfo
                        trackPurchaseClick(
                            if (user != null && user.isVip == 1) "去续费" else "立即开通"
                        )
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else if (v == binding.couponItem.getRoot()) {
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        // A full-width bottom sheet for entering an exchange code.
                        // ExchangeDialogListener gets this fragment, which offers
                        // exchangeVip(code, dialog).
                        val dialog = BaseDialog(
                            activity,
                            R.layout.dialog_exchange_vip,
                            ExchangeDialogListener(this)
                        )
                        dialog.setWidth(ScreenUtils.getScreenWidth())
                        dialog.setAnimationStyle(R.style.dialogBottomEnterQuick)
                        dialog.setGravity(Gravity.BOTTOM)
                        dialog.show()
                        // Records both the popup exposure and the row click for the same tap.
                        trackPopupExpose("兑换会员")
                        trackMineButtonClick(binding.couponItem.title.toString())
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else if (v == binding.aboutItem.getRoot()) {
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        startWebViewFromFragment(AppConfig.shareUrlConfig.walletUrl)
                        trackMineButtonClick(binding.aboutItem.title.toString())
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else if (v == binding.addressItem.getRoot()) {
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        startWebViewFromFragment(AppConfig.shareUrlConfig.myOrder)
                        trackMineButtonClick(binding.addressItem.title.toString())
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else if (v == binding.orderItem.getRoot()) {
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        startWebViewFromFragment(AppConfig.shareUrlConfig.kefu)
                        trackMineButtonClick(binding.orderItem.title.toString())
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else if (v == binding.walletItem.getRoot()) {
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        startWebViewFromFragment(AppConfig.shareUrlConfig.feedBack)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else if (v == binding.settingsItem.getRoot()) {
                LoginUtils.checkLoginFromFragment(this) {
                    try {
                        // SettingFragment receives funcMap["521"] under "EXTRA_DATA". This is a
                        // nullable Boolean, so a missing key passes null.
                        startContainerFromFragment(
                            SettingFragment::class.java.getCanonicalName(),
                            bundleOf(
                                Pair(
                                    "EXTRA_DATA", funcMap.get("521")
                                )
                            )
                        )
                        trackMineButtonClick(binding.settingsItem.title.toString())
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Cancels the pending restore task so it cannot post view work after the view is gone. Nulling
     * the field lets the next view create a fresh Timer.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            floatTimer?.cancel()
            floatTimer = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Covers show and hide switches while the fragment stays resumed. A fragment that is not
     * resumed returns early and leaves the work to onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)

            // Together with the isHidden check in onResume, this makes exactly one of the two
            // paths refresh the page when it becomes visible.
            if (!isResumed()) return

            if (!hidden) {
                CommonUtils.refreshUserProfile(CustomerInfoCallback(this@MineFragment))

                checkUnreadInformation()
                reportFloatExposure()
                getShowConfig()
            } else {
                // Hiding the page reports the exposures collected while it was visible.
                flushExposures()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reports pending exposures whenever the host pauses, whether the page is visible or hidden.
     */
    override fun onPause() {
        try {
            super.onPause()
            flushExposures()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Runs the same refresh sequence as onHiddenChanged(false), but only for a page that is not
     * hidden.
     */
    override fun onResume() {
        try {
            super.onResume()

            if (isHidden) return

            CommonUtils.refreshUserProfile(CustomerInfoCallback(this@MineFragment))

            checkUnreadInformation()
            reportFloatExposure()
            getShowConfig()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Applies the profile to the header in one of three styles: logged-in VIP, logged-in non-VIP,
     * or logged out. The last two set identical colors, icons, visibilities and layout, so a style
     * change for non-VIP users must be made in both branches.
     */
    fun bindCustomerInfo(data: CustomerData?) {
        try {
            if (App.instance.isLoggedIn()) {
                val b = binding
                b.avatarView.loadImage(
                    context,
                    data?.avatar,
                    R.drawable.icon_avatar
                )
                b.idText.text = data?.nickName
                b.idText.requestLayout()
                // The account is inserted into the mine_account_id template. With a null profile
                // the text becomes "null", and an empty template gives an empty string.
                b.nicknameText.text =
                    String.format(
                        with(FragmentResources) { this@MineFragment.getStringOrEmpty(R.string.mine_account_id) },
                        data?.account
                    )

                // A null profile while logged in fails this check and is styled as non-VIP. Inside
                // the branch the check proves data is non-null, so data.vipDeadLineTime needs no
                // safe call.
                if (data?.isVip == 1) {
                    StatusBarUtil.setDarkStatusBar(getActivity(), false)
                    b.settingsIcon.loadResource(
                        context,
                        R.drawable.bg_mine_top_vip
                    )
                    b.vipIcon.loadResource(
                        context,
                        R.drawable.icon_mine_message
                    )
                    b.messageIcon.loadResource(
                        context,
                        R.drawable.icon_mine_modify_vip
                    )
                    b.vipLayout.setBackgroundResource(R.drawable.bg_mine_middle_vip)
                    b.avatarImage.setImageResource(R.drawable.btn_mine_renewal)
                    // Every bind reports a purchase-button exposure, including repeated refreshes
                    // of the same state.
                    trackPurchaseExpose("去续费")
                    b.idText.setTextColor(-0x1)
                    b.nicknameText.setTextColor(-0x1)
                    b.loginText.text = String.format(
                        with(FragmentResources) { this@MineFragment.getStringOrEmpty(R.string.mine_vip_dead_line) }, data.vipDeadLineTime
                    )
                    b.cacheIcon.setVisibility(View.GONE)
                    b.shareIcon.setVisibility(View.GONE)
                    b.loginText.setVisibility(View.VISIBLE)
                    b.serviceIcon.setVisibility(View.VISIBLE)
                    val layoutParams: ViewGroup.LayoutParams = b.vipLayout.getLayoutParams()
                    (layoutParams as LinearLayout.LayoutParams).topMargin = 0
                    b.vipLayout.setLayoutParams(layoutParams)
                    val nameAccountParams: ViewGroup.LayoutParams =
                        b.userInfoLayout.getLayoutParams()
                    (nameAccountParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER_VERTICAL
                    b.userInfoLayout.setLayoutParams(nameAccountParams)
                } else {
                    // Logged-in non-VIP style: dark status bar, a 26 dp top margin for the VIP
                    // card, and the name block aligned to the bottom.
                    StatusBarUtil.setDarkStatusBar(getActivity(), true)
                    b.settingsIcon.loadResource(
                        context,
                        R.drawable.bg_mine_top
                    )
                    b.vipIcon.loadResource(
                        context,
                        R.drawable.icon_mine_message_deep
                    )
                    b.messageIcon.loadResource(
                        context,
                        R.drawable.icon_mine_modify
                    )
                    b.avatarImage.setImageResource(R.drawable.btn_mine_vip)
                    trackPurchaseExpose("立即开通")
                    b.vipLayout.setBackgroundResource(R.drawable.bg_mine_middle)
                    b.idText.setTextColor(-0xcccccd)
                    b.nicknameText.setTextColor(-0x99999a)
                    b.cacheIcon.setVisibility(View.VISIBLE)
                    b.shareIcon.setVisibility(View.VISIBLE)
                    b.loginText.setVisibility(View.GONE)
                    b.serviceIcon.setVisibility(View.GONE)
                    val layoutParams: ViewGroup.LayoutParams = b.vipLayout.getLayoutParams()
                    (layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil2.dp2px(26f)
                    b.vipLayout.setLayoutParams(layoutParams)
                    val nameAccountParams: ViewGroup.LayoutParams =
                        b.userInfoLayout.getLayoutParams()
                    (nameAccountParams as LinearLayout.LayoutParams).gravity = Gravity.BOTTOM
                    b.userInfoLayout.setLayoutParams(nameAccountParams)
                }
            } else {
                // Logged-out style: the default avatar and name, an empty account line, and the
                // same look as the non-VIP branch.
                val b = binding
                b.avatarView.loadResource(context, R.drawable.icon_avatar)
                b.idText.text = context?.getString(R.string.mine_name_default) ?: ""
                b.nicknameText.text = ""
                b.idText.requestLayout()
                StatusBarUtil.setDarkStatusBar(activity, true)
                b.settingsIcon.loadResource(context, R.drawable.bg_mine_top)
                b.vipIcon.loadResource(
                    context,
                    R.drawable.icon_mine_message_deep
                )
                b.messageIcon.loadResource(
                    context,
                    R.drawable.icon_mine_modify
                )
                b.avatarImage.setImageResource(R.drawable.btn_mine_vip)
                trackPurchaseExpose("立即开通")
                b.vipLayout.setBackgroundResource(R.drawable.bg_mine_middle)
                b.idText.setTextColor(-0xcccccd)
                b.nicknameText.setTextColor(-0x99999a)
                b.cacheIcon.setVisibility(View.VISIBLE)
                b.shareIcon.setVisibility(View.VISIBLE)
                b.loginText.setVisibility(View.GONE)
                b.serviceIcon.setVisibility(View.GONE)
                val layoutParams: ViewGroup.LayoutParams = b.vipLayout.getLayoutParams()
                (layoutParams as LinearLayout.LayoutParams).topMargin = DensityUtil2.dp2px(26f)
                b.vipLayout.setLayoutParams(layoutParams)
                val nameAccountParams: ViewGroup.LayoutParams =
                    b.userInfoLayout.getLayoutParams()
                (nameAccountParams as LinearLayout.LayoutParams).gravity = Gravity.BOTTOM
                b.userInfoLayout.setLayoutParams(nameAccountParams)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Shows a centered nickname dialog. It is prefilled with the current nickname, and confirming
     * uploads the new name through uploadInfo, which dismisses the dialog only on success.
     */
    fun modifyNickName() {
        try {
            val dialog = BaseDialog(
                activity,
                R.layout.dialog_modify_nick_name,
                object : BaseDialog.OnCreateViewListener<DialogModifyNickNameBinding> {
                    override fun onViewCreated(b: DialogModifyNickNameBinding, d: Dialog) {
                        try {
                            // A null nickname leaves the field empty.
                            b.nickNameInput.setText(
                                App.instance.user.customerInfo?.nickName
                            )
                            b.nickNameInput.addTextChangedListener(NickNameWatcher(b))
                            b.confirmButton.setOnClickListener(
                                View.OnClickListener
                                { v ->
                                    try {
                                        ViewClickTracker.trackClick(v)
                                        if (ClickDebouncer.isFastClick(v)) return@OnClickListener
                                        // Confirm does nothing unless confirmButton is in the
                                        // selected state. The avatar is sent as an empty string,
                                        // so only the nickname changes.
                                        if (b.confirmButton.isSelected) {
                                            uploadInfo(
                                                "",
                                                b.nickNameInput.text.toString(),
                                                MineFragmentModifyNickNameDismiss(d)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            )
                            b.cancelButton.setOnClickListener(
                                View.OnClickListener
                                { v ->
                                    try {
                                        ViewClickTracker.trackClick(v)
                                        if (ClickDebouncer.isFastClick(v)) return@OnClickListener
                                        d.dismiss()
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                })

            // As wide as the smaller screen side minus 72 dp, so the dialog keeps its width in
            // both orientations.
            dialog.setWidth(
                Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - DensityUtil2.dp2px(72f)
            )
            dialog.setAnimationStyle(0)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Rebuilds the grid in a fixed order from keys "501" to "507". Only entries equal to true are
     * added, so a missing key or false hides the item.
     */
    private fun refreshGridItems(map: Map<String, Boolean>) {
        try {
            val list = gridItems
            list.clear()
            // For example, {"503": true, "501": true} produces dub works followed by extract
            // records, whatever the map's own order is.
            if (map["501"] == true) {
                list.add(dubWorksItem)
            }
            if (map["502"] == true) {
                list.add(videoClipItem)
            }
            if (map["503"] == true) {
                list.add(extractRecordsItem)
            }
            if (map["504"] == true) {
                list.add(aiRecordsItem)
            }
            if (map["505"] == true) {
                list.add(picRecordsItem)
            }
            if (map["506"] == true) {
                list.add(novelRecordItem)
            }
            if (map["507"] == true) {
                list.add(hotVideoItem)
            }
            // The same gridItems instance is passed on every refresh.
            adapter.replaceData(list)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sends the profile update. On success it dismisses loadingDialog, runs the caller's callback
     * and refreshes the profile. On failure it only dismisses loadingDialog, so the caller's
     * dialog stays open.
     */
    private fun uploadInfo(avatar: String = "", nickName: String = "", callback: () -> Unit = {}) {
        try {
            AutoRequest.params(ProfileParamsCallback(avatar, nickName))
                .fetchEmptyResult(
                    { _: EmptyData ->
                        try {
                            loadingDialog?.dismiss()
                            callback.invoke()
                            // Refreshing after the callback lets the header pick up the new
                            // nickname.
                            CommonUtils.refreshUserProfile(CustomerInfoCallback(this@MineFragment))
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    { _: Throwable ->
                        try {
                            // The error callback is used only to close the loading dialog.
                            loadingDialog?.dismiss()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    true, true
                )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Collects (view, time in milliseconds) pairs of banner exposures for the next
     * TrackApi.reportExposeList call.
     */
    private val exposeRecords: MutableList<Pair<View, Long>> = ArrayList()
    /**
     * The uuid of the most recent banner tag. It is set in recordViewExposure and sent with the
     * whole list.
     */
    private var uuid: String = ""

    /**
     * Hands every collected record and the current uuid to TrackApi. It is called from onPause,
     * from hiding, and from closing the banner.
     */
    private fun flushExposures() {
        try {
            TrackApi.reportExposeList(exposeRecords, className, uuid = uuid)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Records the banner only while contentLayout is visible, so a hidden or closed banner adds
     * nothing.
     */
    private fun reportFloatExposure() {
        try {
            val parent: View = binding.contentLayout
            if (parent.getVisibility() != View.VISIBLE) return
            recordViewExposure(parent, exposeRecords)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reads the EventTag stored on the view and passes its ids to TrackApi.checkExpose. It appends
     * a timestamped record only when the check returns true. Without a tag, every field stays an
     * empty string.
     */
    private fun recordViewExposure(parent: View, list: MutableList<Pair<View, Long>>) {
        try {
            val tag = parent.getTag(com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag)
            var dataId = ""
            var elementId = ""
            var dataType = ""
            var widgetLabel = ""
            if (tag != null) {
                if (tag is EventTag) {
                    elementId = tag.elementId()
                    dataId = tag.referId
                    dataType = tag.elementType()
                    widgetLabel = tag.eleName
                    // Overwrites the fragment-wide uuid, so flushExposures reports with the tag of
                    // the last recorded view.
                    uuid = tag.uuid
                }
            }

            if (TrackApi.checkExpose(
                    this,
                    dataId,
                    className,
                    elementId = elementId,
                    dataType = dataType,
                    widgetLabel = widgetLabel,
                    uuid = uuid
                )
            ) {
                // The timestamp is taken at the moment of recording, not when the view first
                // appeared.
                list.add(Pair(parent, System.currentTimeMillis()))
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
