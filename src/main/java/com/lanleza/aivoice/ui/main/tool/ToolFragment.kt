/*
 * Builds a tool page of sections, each made of a header image above a white card of tappable rows.
 * The section list first comes from JSON cached in MMKV, or from built-in defaults, and is
 * re-fetched through CommonUtils.getAppShowConfig on every resume or unhide; the cards are rebuilt
 * only when the JSON differs from what is shown. A floating promo view, loaded through
 * AutoRequest, slides aside while the page scrolls and returns 500 ms after scrolling stops. Its
 * exposures are gathered in exposedViews and reported on pause, on hide or on close, while
 * ScrollViewTrack watches the commercial-order image.
 */
package com.lanleza.aivoice.ui.main.tool

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.FragmentToolBinding
import com.renrira.autohttp.AutoRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.tencent.mmkv.MMKV
import com.norretor.track.api.TrackApi
import com.norretor.track.api.ScrollViewTrack
import com.norretor.track.core.EventTracker
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.ToolItem
import com.lanleza.aivoice.data.ToolPageShow
import com.galrevex.utils.RouterPageMap
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.business.ScrollEndDetector
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImageForActivity
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadResource
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.view.ResizableImageView
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import tracking.EventTag
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class ToolFragment : BaseFragment<FragmentToolBinding>(R.layout.fragment_tool) {

    /**
     * True from the first scroll callback until the scroll stops, so the slide-out and the timer
     * cancel run once per scroll rather than on every scroll event.
     */
    var hasScrolled = false
    /**
     * Holds the timer started at the last scroll stop, so a new scroll or onDestroyView can cancel
     * the pending slide-back.
     */
    private var floatTimer: Timer? = null

    /**
     * Each pair is a view and the System.currentTimeMillis at which exposeViewTree saw it exposed;
     * flushExposure hands the whole list to TrackApi.reportViewDuration.
     */
    private var exposedViews: MutableList<Pair<View, Long>> = mutableListOf()
    /**
     * Created on first use from initData, a scroll callback, onResume or onHiddenChanged, all of
     * which run after binding exists; LazyThreadSafetyMode.NONE skips locking.
     */
    private val exposeCommercialOrderTrack by lazy(LazyThreadSafetyMode.NONE) {
        ScrollViewTrack(
            this,
            listOf(binding.ivCommercialOrder),
            ExposeCommercialOrderTrack
        )
    }

    /**
     * Gson JSON of the list last passed to configUI; getShowConfig compares fresh data against it
     * to avoid rebuilding identical views.
     */
    private var lastToolJson: String = ""

    /**
     * Fallback header images by section position: sections 0 to 3 take these in order, and any
     * later section gets icon_home_sound.
     */
    private val topBackgrounds: List<Int> = listOf(
        R.drawable.bg_tool_video_top,
        R.drawable.bg_tool_text_top,
        R.drawable.bg_tool_ai_top,
        R.drawable.bg_tool_novel_top
    )

    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, true)
            // The float slides out while scrolling and comes back 500 ms after scrolling stops
            binding.svRoot.setOnScrollChangeListener(ScrollEndDetector(
                onScrolling = { _, _, _, _, _ ->
                    try {
                        // Rechecks the commercial-order image's exposure as its visible area
                        // changes.
                        exposeCommercialOrderTrack.refresh()
                        if (!hasScrolled) {
                            hasScrolled = true
                            floatTimer?.cancel()
                            // Only a float at rest at 0 slides out. It moves right by its own
                            // width and fades to half alpha, so a float already moved away is not
                            // animated again.
                            if (binding.clFloat.translationX == 0f) {
                                binding.clFloat.animate().translationX(binding.clFloat.width.toFloat()).alpha(0.5f).setDuration(400).start()
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                onScrollStop = {
                    try {
                        // Reset so the next scroll slides the float out again.
                        hasScrolled = false
                        // The task fires once, 500 ms later, on the Timer's own thread.
                        floatTimer = Timer().also {
                            it.schedule(FloatTask(), 500)
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            ))

            binding.ivCommercialOrder.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isRapidClick(view)) {
                        return@setOnClickListener
                    }
                    // The click is handed to LoginUtils.checkLoginFromFragment together with a
                    // CommercialOrderClickAction.
                    LoginUtils.checkLoginFromFragment(this, CommercialOrderClickAction(this))
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            // The image is hidden when no commercialOrder URL is configured (null or empty).
            binding.ivCommercialOrder.visibility = if (AppConfig.shareUrlConfig.commercialOrder.isNullOrEmpty()) View.GONE else View.VISIBLE
            exposeCommercialOrderTrack.start()

            // Draws the cached or default sections at once; fresher data arrives through
            // getShowConfig from onResume.
            val showConfig = loadToolPages()
            configUI(showConfig)

            getBenefitsFloat()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Slides the float back to translationX 0 at full alpha. TimerTask.run executes on the Timer's
     * background thread, so the animation is posted through ScopeUtils.doInMainThread.
     */
    inner class FloatTask : TimerTask() {
        override fun run() {
            try {
                ScopeUtils.doInMainThread {
                    binding.clFloat.animate().translationX(0f).alpha(1f).setDuration(400).start()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Fetches the show config; a null toolPages leaves both the views and the cache untouched.
     */
    private fun getShowConfig() {
        try {
            CommonUtils.getAppShowConfig {
                try {
                    val toolPages = it.toolPages
                    if (toolPages != null) {
                        val json = Gson().toJson(toolPages)
                        if (json != lastToolJson) {
                            configUI(toolPages)
                        }
                        // The cache is written even when unchanged, so the next loadToolPages
                        // reads the latest list.
                        val kv = MMKV.defaultMMKV()
                        kv.encode("TOOL_SHOW_CONFIG", json)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Rebuilds llContainer from scratch. The JSON is stored before the empty check, so an empty
     * list also counts as shown and hides the container.
     */
    private fun configUI(toolPages: List<ToolPageShow>) {
        val json = Gson().toJson(toolPages)
        lastToolJson = json
        if (toolPages.isEmpty()) {
            binding.llContainer.visibility = View.GONE
            return
        }
        binding.llContainer.visibility = View.VISIBLE
        binding.llContainer.removeAllViews()
        for (index in toolPages.indices) {
            val show = toolPages[index]
            // Null when the fragment has no context at that moment.
            val pageTitle = context?.let { ctx ->
                ResizableImageView(ctx).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = if (index == 0) 0 else DensityUtil2.dpToPx(15f)
                    }

                    // Section index 1 gives bg_tool_text_top; index 5 throws
                    // IndexOutOfBoundsException and falls back to icon_home_sound.
                    val default =try {
                        topBackgrounds[index]
                    }catch (e:Exception){
                       R.drawable.icon_home_sound
                    }
                    // A null or empty name means the header comes from the nameDefault resource;
                    // otherwise the name is loaded as an image. Both calls are given the
                    // positional default.
                    if (show.name.isNullOrEmpty()) {
                        loadResource(context, show.nameDefault, default)
                    } else {
                        loadImageForActivity(context, show.name, default)
                    }
                }
            }
            val container = BLLinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER_VERTICAL
                orientation = LinearLayout.VERTICAL
                // The card is white, with two of its four corners rounded to 10 dp.
                background = DrawableCreator.Builder().setSolidColor(Color.WHITE)
                    .setCornersRadius(DensityUtil2.dpToPx(10f).toFloat(), DensityUtil2.dpToPx(10f).toFloat(), 0f, 0f)
                    .build()
            }
            // Each item becomes a 52 dp row: title, optional beta tag and arrow. A null toolItems
            // leaves the card empty.
            show.toolItems?.forEachIndexed { itemIndex, item ->
                val innerLinearLayout = LinearLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil2.dpToPx(52f)
                    )
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    setOnClickListener {
                        onToolItemClick(item, it)
                    }
                }
                innerLinearLayout.addView(TextView(context).apply {
                    text = item.name
                    textSize = 15f
                    // Passing the current typeface keeps its family and changes only the style.
                    setTypeface(typeface, if (item.isBold) Typeface.BOLD else Typeface.NORMAL)
                    // A malformed colorValue makes Color.parseColor throw. That stops the rebuild
                    // part-way, and the caller's catch logs it.
                    setTextColor(Color.parseColor(item.colorValue))
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    ).apply {
                        setMargins(DensityUtil2.dpToPx(17f), 0, 0, 0)
                    }
                })
                // The beta tag appears only when the flag equals exactly 1.
                if (item.isShowBetaTesting == 1) {
                    innerLinearLayout.addView(TextView(context).apply {
                        text = context.getString(R.string.tool_generate_pic_test)
                        textSize = 13f
                        setTextColor(Color.parseColor("#FF6C00"))
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(DensityUtil2.dpToPx(10f), 0, DensityUtil2.dpToPx(5f), 0)
                        }
                    })
                }
                innerLinearLayout.addView(ImageView(context).apply {
                    setImageResource(R.drawable.icon_arrow_right)
                    layoutParams = LinearLayout.LayoutParams(
                        DensityUtil2.dpToPx(19f),
                        DensityUtil2.dpToPx(19f)
                    ).apply {
                        marginEnd = DensityUtil2.dpToPx(11f)
                    }
                })
                container.addView(innerLinearLayout)
                // Divider between items, none after the last one
                if (itemIndex != (show.toolItems?.size ?: 0) - 1) {
                    container.addView(View(context).apply {
                        setBackgroundColor(Color.parseColor("#dbdbdb"))
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DensityUtil2.dpToPx(0.5f)
                        ).apply {
                            setMargins(DensityUtil2.dpToPx(17f), 0, DensityUtil2.dpToPx(17f), 0)
                        }
                    })
                }
            }
            binding.llContainer.addView(pageTitle)
            binding.llContainer.addView(container)
        }
    }

    /**
     * Debounces the tap, then runs ToolItemCallback either directly or behind the login check.
     */
    private fun onToolItemClick(item: ToolItem, view: View) {
        try {
            ViewClickTracker.track(view)
            if (ClickDebouncer.isRapidClick(view)) {
                return
            }
            val callback: () -> Unit = ToolItemCallback(item, this)
            // Items marked isLoginUse open (and report) only through checkLoginFromFragment's
            // callback. Others open at once.
            if (item.isLoginUse) {
                LoginUtils.checkLoginFromFragment(this, InnerLayoutClickAction(callback))
            } else {
                callback()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Maps vipStatus 1 to "21" and 2 to "22"; a null user info or any other status gives "23". A
     * null buttonText is sent as an empty string.
     */
    fun reportToolClick(buttonText: String?) {
        try {
            val customerType = when (App.instance.user.customerInfo?.vipStatus) {
                1 -> "21"
                2 -> "22"
                else -> "23"
            }
            EventTracker.reportCustomEvent("CustomClick", "by_Tools_button", mapOf(
                "click_text" to buttonText.orEmpty(),
                "customer_type" to customerType,
                "custom_platform" to "1"
            ))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reads the cached list. A missing key yields "", for which Gson returns null, and malformed
     * JSON throws; both cases fall back to the two built-in sections (a video link section and a
     * text extraction section).
     */
    private fun loadToolPages(): List<ToolPageShow> {
        val mmkv = MMKV.defaultMMKV()
        val json = mmkv.decodeString("TOOL_SHOW_CONFIG", "")
        val defaultConfig = try {
            Gson().fromJson<List<ToolPageShow>>(json, object : TypeToken<List<ToolPageShow>>() {}.type)
        } catch (e: Exception) {
            null
        } ?: listOfNotNull(
            ToolPageShow(null, listOfNotNull(
                ToolItem("#333333", true, 0, AppConfig.shareUrlConfig.watermark, getString(R.string.tool_link_get_video), false, 0)
            ), R.drawable.bg_tool_video_top),
            ToolPageShow(null, listOfNotNull(
                ToolItem("#333333", true, 0, AppConfig.shareUrlConfig.extractText, getString(R.string.tool_link_get_copywriting), true, 0),
                ToolItem("#333333", true, 0, AppConfig.shareUrlConfig.extractText?.let { "$it?type=file" }, getString(R.string.tool_file_get_copywriting), true, 0),
                ToolItem("#666666", false, 0, AppConfig.shareUrlConfig.myText, getString(R.string.tool_copywriting_extraction_records), true, 0)
            ), R.drawable.bg_tool_text_top)
        )
        return defaultConfig
    }

    /**
     * Asks for the promo float for this page without a loading dialog or error toast. A response
     * whose isShow() is false leaves the float in its current state.
     */
    private fun getBenefitsFloat() {
        try {
            AutoRequest.params {
                try {
                    this["showMedium"] = "1"
                    this["type"] = "3"
                    // A className missing from classToPage sends the string "null".
                    this["showLocationForApp"] = RouterPageMap.classToPage[className].toString()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }.request({
                try {
                    if (!it.isShow()) {
                        return@request
                    }
                    binding.clFloat.visibility = View.VISIBLE
                    with(ImageLoader) {
                        binding.ivFloat.loadImage(context, it.backgroundImg)
                    }
                    // The EventTag stored here is read back by exposeViewTree. A fresh UUID per
                    // response tells the exposures of separate loads apart.
                    binding.clFloat.setTag(
                        com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag,
                        EventTag(
                            it.backgroundImg ?: "",
                            "OperationFloat",
                            it.id ?: "",
                            uuid = UUID.randomUUID().toString()
                        )
                    )

                    // Records the first exposure now that the float is visible.
                    trackFloatIfVisible()
                    binding.ivCloseFloat.setOnClickListener { v ->
                        try {
                            ViewClickTracker.track(v)
                            if (ClickDebouncer.isRapidClick(v)) {
                                return@setOnClickListener
                            }
                            // Closing hides the float and reports the durations gathered so far.
                            binding.clFloat.visibility = View.GONE
                            flushExposure()
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    binding.clFloat.setOnClickListener { v ->
                        try {
                            ViewClickTracker.track(v)
                            if (ClickDebouncer.isRapidClick(v)) {
                                return@setOnClickListener
                            }
                            // Tapping the float hands the whole response to
                            // CommonUtils.dealOperationJump.
                            CommonUtils.dealOperationJump(activity, it)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }, showLoading = false, showErrorToast = false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Hiding reports the float's exposure time and marks the commercial image invisible. Showing
     * restarts both trackers and refetches the config.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            StatusBarUtil.setDarkStatusBar(activity, true)
            if (hidden) {
                flushExposure()
                exposeCommercialOrderTrack.dispatchAllInvisible()
            } else {
                trackFloatIfVisible()
                exposeCommercialOrderTrack.start()
                getShowConfig()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Leaving the screen ends exposure just as hiding does.
     */
    override fun onPause() {
        try {
            super.onPause()
            flushExposure()
            exposeCommercialOrderTrack.dispatchAllInvisible()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A hidden fragment still gets onResume; returning early keeps it from logging
            // exposure or refetching while another tab is shown.
            if (isHidden) {
                return
            }
            trackFloatIfVisible()
            exposeCommercialOrderTrack.start()
            getShowConfig()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sends every collected view/time pair, with this page's className, to
     * TrackApi.reportViewDuration.
     */
    private fun flushExposure() {
        try {
            TrackApi.reportViewDuration(exposedViews, className)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Only a visible float can count as exposed, so a float that was closed or never shown is
     * skipped.
     */
    private fun trackFloatIfVisible() {
        try {
            if (binding.clFloat.visibility == View.VISIBLE) {
                exposeViewTree(binding.clFloat, exposedViews)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Builds the TrackApi.checkExpose arguments from the root's EventTag: uuid, referId, eleName
     * and elementType(). Without a tag all four are empty strings. A view judged exposed is
     * appended with the current time.
     */
    private fun exposeViewTree(root: View, exposedViews: MutableList<Pair<View, Long>>) {
        try {
            val tag = root.getTag(
                com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag
            )
            val path: String
            val topTag: String
            val typeName: String
            val index: String
            if (tag is EventTag) {
                path = tag.uuid
                topTag = tag.referId
                typeName = tag.eleName
                index = tag.elementType()
            } else {
                path = ""
                topTag = ""

                typeName = ""

                index = ""
            }

            val exposed = TrackApi.checkExpose(
                this,
                topTag,
                className,
                dataType = index,
                widgetLabel = typeName,
                uuid = path
            )
            if (exposed) {
                exposedViews.add(Pair(root, System.currentTimeMillis()))
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            // Stops any pending FloatTask from animating clFloat after the view is gone.
            floatTimer?.cancel()
            floatTimer = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        const val videoEditTag = "videoEdit"
    }
}
