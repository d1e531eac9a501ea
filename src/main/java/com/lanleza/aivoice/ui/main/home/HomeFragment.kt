/*
 * Builds and drives the home screen. It shows a row of entry chips, a banner, a two-column list of
 * four sections (hot sound, hot clip, hot material, tutorials), a benefit float and exposure
 * tracking. initData wires the listeners and draws the chips from the cached or default config.
 * onResume and onHiddenChanged(false) then call refreshSections, which requests only the sections
 * that are empty, and loadShowConfig, which may redraw the chips and switch sections on or off
 * through funcMap. Several pieces of state are shared between the loaders. pendingRequests is
 * counted down by showNoDataIfEmpty, funcMap filters every loader's results, and exposedViews
 * collects float exposures that are reported on pause, on hide and when the float is closed.
 */
package com.lanleza.aivoice.ui.main.home

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseMultiTypeAdapter
import com.norretor.commonutil.GrayModeUtil
import com.norretor.track.api.SingleViewTrack
import com.norretor.track.api.TrackApi
import com.norretor.track.core.EventTracker
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.HomeItem
import com.lanleza.aivoice.data.HomePageShow
import com.lanleza.aivoice.data.HotMaterial
import com.lanleza.aivoice.data.NoData
import com.lanleza.aivoice.ui.main.sharedata.SharedViewModel
import com.lanleza.aivoice.ui.main.sharedata.SingletonViewModelFactory
import com.lanleza.aivoice.ui.main.voice.VoiceSearchFragment
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.RouterPageMap
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.LoginUtils
import com.lanleza.aivoice.utils.business.LoginUtils.checkLogin
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.NavKt
import app.databinding.FragmentHomeBinding
import app.databinding.ItemHomeHotClipBinding
import app.databinding.ItemSmartDubBinding
import density.DensityUtil2
import android.util.Log
import tracking.EventTag
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.abs

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {
    companion object {
        const val TAG = "HomeFragment"
    }

    // 首页多区域 tracker 列表
    val trackers = mutableListOf<SingleViewTrack>()
    /**
     * Set to true by hideFloatView while the float is slid out. It is cleared when scrolling goes
     * idle and again by FloatTask, and it stops repeated hide animations during one scroll.
     */
    var floatHidden = false
    /**
     * Holds the most recent restore timer. Each idle scroll state creates a new Timer.
     * hideFloatView and onDestroyView cancel the one stored here.
     */
    var floatTimer: Timer? = null
    /**
     * Each entry is a view paired with the time TrackApi.checkExpose accepted it. The whole list
     * is handed to TrackApi.reportExposeList.
     */
    var exposedViews = mutableListOf<Pair<View, Long>>()

    // 展示配置
    var homeShowJson = ""
    /**
     * Section switches keyed by string. The loaders empty a section only when its key is
     * explicitly false, so a missing key or the initial empty map keeps server data.
     * loadShowConfig instead loads a section only when its key is true.
     */
    var funcMap: Map<String, Boolean> = emptyMap()
    /**
     * One entry per chip, in display order: the container, its icon and its label.
     * applyScrollOffset resizes and moves these on collapse.
     */
    var chipViews = mutableListOf<Triple<View, View, View>>()
    /**
     * Both lists are indexed by chip position. Any chip past the third falls back to the sound
     * resources in renderHomePage.
     */
    val chipBgList = listOf(R.drawable.bg_home_sound, R.drawable.bg_home_text, R.drawable.bg_home_water_seal)
    val chipIconList = listOf(R.drawable.icon_home_sound, R.drawable.icon_home_text, R.drawable.icon_home_water_seal)
    /**
     * Set to -1 while the app bar is inside the collapsing band, 1 once fully collapsed and 2 once
     * past the band. Each end state is then applied only once until the bar passes through the
     * band again.
     */
    var appBarState = -1

    // 数据请求计数（用于判断全部为空时显示"无数据"）
    var pendingRequests = 4

    /**
     * Every delegate is created on first access with no locking, so these are only touched from
     * the main thread. Their order in the list comes from the addDelegate calls in initData.
     */
    val hotVideoHeaderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HotVideoHeaderItem(this, activity, R.layout.item_home_hot_video_header)
    }

    val hotVideoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HotVideoItem(this, activity, R.layout.item_home_hot_video)
    }

    val hotClipHeaderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HotClipHeaderHolder(this, activity, R.layout.item_home_hot_clip_header)
    }

    val hotClipAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HotClipItemHolder(this, activity, R.layout.item_home_hot_clip)
    }

    val hotMaterialHeaderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HotMaterialHeaderItem(this, activity, R.layout.item_home_hot_material_header)
    }

    val hotMaterialAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HotMaterialHolder(this, activity, R.layout.item_home_hot_material)
    }

    val tutorialHeaderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TutorialHeaderItem(activity, R.layout.item_home_tutorial_header)
    }

    val tutorialAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TutorialItem(this, activity, R.layout.item_home_tutorial)
    }

    /**
     * Taken from the App's ViewModelStore through a singleton factory, so the same SharedViewModel
     * outlives this fragment. observeHomeClipItem listens to its hotClip value.
     */
    var sharedViewModel = ViewModelProvider(
        App.getInstance().viewModelStore,
        SingletonViewModelFactory.getInstance()
    ).get(SharedViewModel::class.java)

    /**
     * Sets up listeners, layout and adapter before anything else. It then requests the float
     * config and draws the chip row from cache, so the chips appear before loadShowConfig returns.
     */
    override fun initData() {
        try {
            // The second argument is 0 when the app config enables gray mode and 1 otherwise.
            GrayModeUtil.setGrayMode(binding.root, if (CommonUtils.getAppConfig().isGrayMode) 0 else 1)
            // Used as the tutorial page size in loadTutorial.
            pageSize = 100
            //刷新相关
            binding.refreshLayout.setOnRefreshListener { refreshLayout ->
                try {
                    // Pull-to-refresh reloads every section with isRefresh true, so each response
                    // also ends the refresh animation.
                    refreshSections(true)
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
            binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
                try {
                    // Load-more pages only the tutorial section. The other sections are capped to
                    // a few items.
                    loadTutorial(true)
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                try {
                    // The band is the 30dp the chips shrink by. At density 3 that is 225 - 135 =
                    // 90px.
                    val range = DensityUtil2.dp(75f) - DensityUtil2.dp(45f)
                    // Distance still left before full collapse. For example, totalScrollRange 300
                    // and offset -250 give 50.
                    val remaining = appBar.totalScrollRange.toFloat() - abs(verticalOffset)
                    // Inside the band when 0 < remaining < range. With range 90 and remaining 50,
                    // applyScrollOffset(90, 50) runs.
                    val collapsing = remaining < range && remaining != 0F
                    Log.d("appBar-home", "$verticalOffset ????? ${appBar.totalScrollRange} ????? $collapsing")
                    if (collapsing) {
                        applyScrollOffset(range, remaining)
                        appBarState = -1
                    }
                    // At full collapse applyScrollOffset(range, 0) runs once and sets state 1. At
                    // or beyond the band applyScrollOffset(range, range) runs once and sets state
                    // 2, restoring the chips' full size.
                    if (remaining == 0F) {
                        if (appBarState != 1) {
                            applyScrollOffset(range, 0F)
                            appBarState = 1
                        }
                    } else if (remaining >= range && appBarState != 2) {
                        applyScrollOffset(range, range.toFloat())
                        appBarState = 2
                    }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            })
            // GridLayoutManager spanCount=2
            binding.waterfall.layoutManager = GridLayoutManager(context, 2).apply {
                // Picks which adapter positions span both columns. Position 0 always does, as do
                // each later section's header. The material section holds one item, so both it
                // (sum + 1) and the tutorial header (sum + 2) span. For example, a video header
                // plus 4 items and a clip header plus 4 items give full-width positions 0, 5, 10,
                // 11 and 12.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Header 占满一行
                        val positions = mutableListOf(0)
                        if (hotVideoHeaderAdapter.getItemCount2() > 0)
                            positions += (hotVideoHeaderAdapter.getItemCount2() + hotVideoAdapter.getItemCount2())
                        if (hotClipHeaderAdapter.getItemCount2() > 0)
                            positions += (hotVideoHeaderAdapter.getItemCount2() + hotVideoAdapter.getItemCount2() +
                                          hotClipHeaderAdapter.getItemCount2() + hotClipAdapter.getItemCount2())
                        if (hotMaterialHeaderAdapter.getItemCount2() > 0) {
                            positions += (hotVideoHeaderAdapter.getItemCount2() + hotVideoAdapter.getItemCount2() +
                                          hotClipHeaderAdapter.getItemCount2() + hotClipAdapter.getItemCount2() + 1)
                            positions += (hotVideoHeaderAdapter.getItemCount2() + hotVideoAdapter.getItemCount2() +
                                          hotClipHeaderAdapter.getItemCount2() + hotClipAdapter.getItemCount2() + 2)
                        }
                        // 2 fills the row, 1 takes half of the two-column grid.
                        return if (positions.contains(position)) 2 else 1
                    }
                }
            }
            // Registration order fixes the section order and puts each header before its items.
            // The span positions computed above depend on this order.
            binding.waterfall.adapter = BaseMultiTypeAdapter().apply {
                addDelegate(hotVideoHeaderAdapter)
                addDelegate(hotVideoAdapter)
                addDelegate(hotClipHeaderAdapter)
                addDelegate(hotClipAdapter)
                addDelegate(hotMaterialHeaderAdapter)
                addDelegate(hotMaterialAdapter)
                addDelegate(tutorialHeaderAdapter)
                addDelegate(tutorialAdapter)
            }
            binding.waterfall.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling stops, the float is restored 500ms later by FloatTask.
                        // Any other scroll state hides it at once.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            floatHidden = false
                            val timer = Timer()
                            timer.schedule(FloatTask(), 500L)
                            floatTimer = timer
                        } else {
                            hideFloatView()
                        }
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                }
            })
            // Opens the search page and passes the current hint text under EXTRA_DATA.
            binding.searchView.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    // The tap is tracked before the debounce check, so debounced taps are still
                    // recorded but ignored.
                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                    NavKt.navigate(
                        this,
                        VoiceSearchFragment::class.java.canonicalName,
                        bundleOf("EXTRA_DATA" to binding.tvSearch.text.toString())
                    )
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
            binding.voiceIdentify.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                    DialogUtil.showVoiceIdentifyDialog(activity, "163")
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }
            // Requests the float configuration once each time initData runs.
            configureBenefitFloat()
            // 自定义首页配置加载
            val cached = loadCachedHomePageShow()
            // renderHomePage stores the rendered JSON, so a later identical server config causes
            // no redraw.
            renderHomePage(cached)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Reacts only to items of the waterfall list. It reads each item's EventTag and sends a
     * CustomExpose event for the smart-dub and hot-clip item types. Other lists only get the base
     * handling.
     */
    override fun onItemClick(rv: RecyclerView, v: View, position: Int) {
        try {
            super.onItemClick(rv, v, position)
            if (rv == binding.waterfall) {
                val obj = v.getTag(com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag)
                if (obj != null && obj is EventTag) {
                    // Matches the item's EventTag.eleType against the binding class
                    // names and sends the matching CustomExpose event.
                    if (obj.eleType.toString() == ItemSmartDubBinding::class.java.canonicalName) {
                        // A null vipStatus is not equal to 0, so it takes the same code as a VIP.
                        // For example, 0 gives "58", while 1 or null gives "57".
                        val isVip = App.getInstance().user.customerInfo?.vipStatus
                        EventTracker.reportCustomEvent(
                            "CustomExpose",
                            "bianying_home_dubbing_show",
                            mapOf(
                                "customer_type" to if (isVip != 0) "57" else "58"
                            )
                        )
                    } else if (obj.eleType.toString() == ItemHomeHotClipBinding::class.java.canonicalName) {
                        // A missing or wrongly typed tag gives empty id and text. A null productId
                        // becomes the string "null" through toString.
                        val homeDataHotClipItem = v.getTag(R.id.home_hot_clip_item_tag) as? HomeDataHotClipItem
                        val isVip = App.getInstance().user.customerInfo?.vipStatus
                        EventTracker.reportCustomEvent("CustomExpose", "bianying_home_clip_show",
                            mapOf(
                                "customer_type" to if (isVip != 0) "87" else "88",
                                "display_content_id" to (homeDataHotClipItem?.templateId ?: ""),
                                "expose_text" to (homeDataHotClipItem?.displayName ?: ""),
                                "product_id" to (homeDataHotClipItem?.productId).toString()
                            ))
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Returns early while hidden, because onHiddenChanged runs the same steps when the fragment is
     * shown.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (isHidden) return
            // Without a forced refresh, only empty sections are requested again.
            refreshSections()
            resumeTrackers()
            exposeFloat()
            showPendingDialog()
            loadShowConfig()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Stops the banner loop, then reports the exposures gathered while the page was visible.
     */
    override fun onPause() {
        try {
            super.onPause()
            binding.banner.stopLoop()
            pauseTrackers()
            reportPageExposure()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        try {
            super.onHiddenChanged(hidden)
            // Runs on every visibility change, in both directions.
            StatusBarUtil.setDarkStatusBar(activity, true)
            if (hidden) {
                binding.banner.stopLoop()
                pauseTrackers()
                reportPageExposure()
            } else {
                refreshSections()
                resumeTrackers()
                exposeFloat()
                showPendingDialog()
                loadShowConfig()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Cancelling the timer drops any FloatTask still scheduled, so it does not run after the view
     * is gone.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            floatTimer?.cancel()
            floatTimer = null
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 遍历暂停所有 tracker
     */
    fun pauseTrackers() {
        try {
            // Applies dispatchDisappear to whatever the list holds at the time. loadHotMaterial
            // clears the list whenever material data arrives.
            trackers.forEach { it.dispatchDisappear() }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 遍历恢复所有 tracker
     */
    fun resumeTrackers() {
        try {
            trackers.forEach { it.postCheck() }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 上报页面曝光数据
     */
    fun reportPageExposure() {
        try {
            // Reports every view gathered in exposedViews, tagged with this page's class name and
            // UUID.
            TrackApi.reportExposeList(exposedViews, className, uuid = pageUUID)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 记录曝光
     */
    fun recordExposure(v: View, exposedList: MutableList<Pair<View, Long>>) {
        // Maps the EventTag fields onto TrackApi.checkExpose: eleName becomes widgetLabel, eleType
        // becomes dataType, referId becomes elementId and eventId becomes dataId.
        try {
            val obj = v.getTag(com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag)
            var operationCategory = ""
            var operationLabel = ""
            var resourceId = ""
            var refer = ""
            if (obj != null && obj is EventTag) {
                operationLabel = obj.eleName
                operationCategory = obj.eleType.toString()
                resourceId = obj.referId
                refer = obj.eventId
            }
            val needExposed = TrackApi.checkExpose(
                fragment = this,
                dataId = refer,
                className = className,
                elementId = resourceId,
                dataType = operationCategory,
                widgetLabel = operationLabel,
                uuid = pageUUID
            )
            // Only views accepted by TrackApi.checkExpose are added. A view without an
            // EventTag is checked with empty strings.
            if (needExposed) {
                exposedList.add(Pair(v, System.currentTimeMillis()))
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 根据滚动距离更改入口样式
     */
    fun applyScrollOffset(verticalOffset: Int, scrollRange: Float) {
        // The first argument is the band width and the second the distance still left. A remaining
        // distance of 0 means full collapse, and only then is the mask shown.
        val fixed = scrollRange == 0F
        try {
            if (fixed) {
                binding.mask.visibility = View.VISIBLE
            } else {
                binding.mask.visibility = View.GONE
            }
            for (group in chipViews) {
                val layoutParams = group.first.layoutParams as LinearLayout.LayoutParams
                // How far into the band the bar is, from 0 at the band edge to range at full
                // collapse. With range 90 and remaining 50 it is 40.
                val offset = verticalOffset.toFloat() - scrollRange
                // Height shrinks from 75dp by the offset. At density 3, offset 40 gives 225 - 40 =
                // 185px, and full collapse gives 135px (45dp).
                layoutParams.height = (DensityUtil2.dp(75f).toFloat() - offset).toInt()
                // Integer half of the band. With range 90 the icon hides once the offset passes
                // 45.
                if (offset > verticalOffset / 2) {
                    group.second.visibility = View.GONE
                } else {
                    group.second.visibility = View.VISIBLE
                }
                group.first.layoutParams = layoutParams
                // Used as a scale from 1 at the band edge down to 0 at full collapse. For example,
                // 50 / 90 ≈ 0.56.
                val alpha = scrollRange / verticalOffset.toFloat()
                group.second.scaleX = alpha
                group.second.scaleY = alpha
                group.first.translationY = offset
                val lp = DensityUtil2.dp(48f) - DensityUtil2.dp(13f)
                val layoutParams1 = group.third.layoutParams as RelativeLayout.LayoutParams
                // Moves the label from 48dp down to 13dp as the scale falls. At density 3 with
                // scale 0.56: 144 - 0.44 × 105 ≈ 97px.
                layoutParams1.topMargin = (DensityUtil2.dp(48f) - (1 - alpha) * lp).toInt()
                group.third.layoutParams = layoutParams1
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 视频教程数据
     */
    fun loadTutorial(isMore: Boolean = false, isRefresh: Boolean = false) {
        // A fresh load starts at page 1. pageCount is incremented after every successful response,
        // so the next load-more asks for the following page.
        try {
            if (!isMore) {
                pageCount = 1
            }
            AutoRequest.configureParams {
                try {
                    this["pageIndex"] = pageCount
                    this["pageSize"] = pageSize
                    this["showLocation"] = 1
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }.fetchHotTutorial(onResult = { homeData ->
                try {
                    binding.waterfall.visibility = View.VISIBLE
                    binding.viewNoData.root.visibility = View.GONE
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                    // For example, page 1 of size 100 with total 150 gives 100 < 150, so load-more
                    // stays on. Page 2 gives 200, which turns it off.
                    binding.refreshLayout.setEnableLoadMore(homeData.currentPage * homeData.pageSize < homeData.totalCount)
                    // Items are appended only for a load-more past the first page. Otherwise the
                    // header and items are replaced.
                    if (isMore && pageCount > 1) {
                        homeData.dataList?.let { tutorialAdapter.addItems(it as MutableList<Any>) }
                        binding.refreshLayout.finishLoadMore()
                    } else {
                        if (isMore) {binding.refreshLayout.finishLoadMore() }
                        val dataList = homeData.dataList
                        if (dataList != null) {
                            // The header holds a single placeholder item only when the list has
                            // data. All sections use this pattern, and the span lookup reads it.
                            tutorialHeaderAdapter.setItems(if (dataList.isEmpty()) {
                                mutableListOf()
                            } else {
                                mutableListOf("")
                            })
                            tutorialAdapter.setItems(dataList as MutableList<Any>)
                            // An empty or null page counts as a finished request toward the
                            // empty-page check.
                            if (dataList.isEmpty()) showNoDataIfEmpty(handleError = false)
                        } else {
                            showNoDataIfEmpty(handleError = false)
                        }
                    }
                    pageCount++
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, onError = { ex ->
                try {
                    // A failed request also counts down. It asks for the default NoData view
                    // rather than the "no data" one.
                    showNoDataIfEmpty(handleError = true)
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                    if (isMore) {binding.refreshLayout.finishLoadMore() }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, tracker = !isRefresh)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 热门素材模版数据
     */
    fun loadHotMaterial(isRefresh: Boolean = false) {
        try {
            AutoRequest.configureParams(HotMaterialParamsFiller).fetchHotMaterial(onResult = {
                try {
                    binding.waterfall.visibility = View.VISIBLE
                    binding.viewNoData.root.visibility = View.GONE
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                    // Key "14" set explicitly to false empties the section even when the server
                    // returned materials.
                    val dataList = if (funcMap["14"] == false) ArrayList() else it
                    hotMaterialHeaderAdapter.setItems(if (dataList.isEmpty()) mutableListOf() else mutableListOf(""))
                    // Clears the tracker list that pauseTrackers, resumeTrackers and hideFloatView
                    // iterate.
                    trackers.clear()
                    // Wraps the capped sublist as one adapter item. For example, 9 materials
                    // become one item holding 6, which the span lookup gives the full row.
                    hotMaterialAdapter.setItems(if (dataList.isEmpty()) mutableListOf() else mutableListOf<Any>(dataList.subList(
                        0,
                        if (dataList.size > 6) 6 else dataList.size
                    )))

                    if (dataList.isEmpty()) showNoDataIfEmpty(handleError = false)
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, onError = {
                try {
                    showNoDataIfEmpty(handleError = true)
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, tracker = !isRefresh)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 热门剪辑数据
     */
    fun loadHotClip(isRefresh: Boolean = false) {
        try {
            AutoRequest.configureParams(HotClipParamsFiller).fetchHotClip(onResult = {
                try {
                    binding.waterfall.visibility = View.VISIBLE
                    binding.viewNoData.root.visibility = View.GONE
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                    // Key "13" set to false empties the section, and a null dataList is treated as
                    // empty.
                    val dataList = if (funcMap["13"] == false) ArrayList() else it.dataList ?: mutableListOf()
                    hotClipHeaderAdapter.setItems(if (dataList.isEmpty()) mutableListOf() else mutableListOf(""))
                    // Caps the section at 4 clips. For example, 3 clips are all shown and 7 are
                    // cut to 4.
                    hotClipAdapter.setItems(dataList.subList(
                        0,
                        if (dataList.size > 4) 4 else dataList.size
                    ) as MutableList<Any>)
                    if (dataList.isEmpty()) showNoDataIfEmpty(handleError = false)
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, onError = {
                try {
                    showNoDataIfEmpty(handleError = true)
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, tracker = !isRefresh)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 热门配音数据
     */
    fun loadHotSound(isRefresh: Boolean = false) {
        try {
            AutoRequest.configureParams(HotParamsFiller).fetchHotSound(onResult = {
                try {
                    binding.waterfall.visibility = View.VISIBLE
                    binding.viewNoData.root.visibility = View.GONE
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                    //是否添加热门配音
                    val hotSound = if (funcMap["12"] == false) ArrayList() else  it
                    hotVideoHeaderAdapter.setItems(if (hotSound.isEmpty()) mutableListOf() else mutableListOf(""))
                    // Shows at most the first 4 entries.
                    hotVideoAdapter.setItems(hotSound.subList(0, if (hotSound.size > 4) 4 else hotSound.size) as MutableList<Any>)
                    if (hotSound.isEmpty()) showNoDataIfEmpty(handleError = false)
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, onError = {
                try {
                    showNoDataIfEmpty(handleError = true)
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, tracker = !isRefresh)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * The banner is requested separately and not counted. For example, a resume with only the
     * tutorial section empty sets the counter to 1, and a pull-to-refresh sets it to 4.
     */
    fun refreshSections(isRefresh: Boolean = false) {
        try {
            var requests = 0
            // Asks again only when the pager has no items or a refresh is forced.
            if ((binding.banner.adapter?.itemCount ?: 0) <= 0 || isRefresh) {
                requestBanner(isRefresh)
            }
            if (hotVideoAdapter.getItemCount2() <= 0 || isRefresh) {
                ++requests
                loadHotSound(isRefresh)
            }
            if (hotClipAdapter.getItemCount2() <= 0 || isRefresh) {
                ++requests
                loadHotClip(isRefresh)
            }
            if (tutorialAdapter.getItemCount2() <= 0 || isRefresh) {
                ++requests
                loadTutorial(false, isRefresh)
            }
            if (hotMaterialAdapter.getItemCount2() <= 0 || isRefresh) {
                ++requests
                loadHotMaterial(isRefresh)
            }
            // Written after the section requests have been started. showNoDataIfEmpty counts this
            // number down.
            this.pendingRequests = requests
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 请求轮播图
     */
    fun requestBanner(isRefresh: Boolean = false) {
        try {
            // The result ends a pull-to-refresh and displays the banners. Errors go to
            // BannerErrorCallback with the same refresh flag.
            AutoRequest.configureParams(BannerMediumParams).fetchBanner(onResult = {
                try {
                    if (isRefresh) {binding.refreshLayout.finishRefresh() }
                    ShowBannersCallback(false, this).invoke(it) // sets the pager's adapter up on first data, then shows it
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, onError = BannerErrorCallback(isRefresh, this), tracker = !isRefresh)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 没有数据
     */
    fun showNoDataIfEmpty(handleError: Boolean = true) {
        try {
            // Pre-decrement: with 4 pending, the first three calls return at 3, 2 and 1, and only
            // the fourth reaches the check.
            if (--pendingRequests > 0) return
            // If any header or item adapter still has data, the list stays visible.
            if (hotVideoHeaderAdapter.getItemCount2() > 0 || hotVideoAdapter.getItemCount2() > 0 ||
                hotClipHeaderAdapter.getItemCount2() > 0 || hotClipAdapter.getItemCount2() > 0 ||
                hotMaterialHeaderAdapter.getItemCount2() > 0 || hotMaterialAdapter.getItemCount2() > 0 ||
                tutorialHeaderAdapter.getItemCount2() > 0 || tutorialAdapter.getItemCount2() > 0
            ) return
            binding.waterfall.visibility = View.GONE
            binding.viewNoData.root.visibility = View.VISIBLE
            // Only the handleError value of the call that reaches the check decides which empty
            // view is shown.
            val noData = if (handleError) {
                NoData()
            } else {
                NoData(R.drawable.icon_no_data, getString(R.string.no_data))
            }
            noData.fillNoDataInUI(binding.viewNoData)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 初始化福利浮层数据
     */
    fun configureBenefitFloat() {
        try {
            // showLocationForApp comes from the page map entry for this class. If there is no
            // entry, the string "null" is sent.
            AutoRequest.configureParams {
                try {
                    this["showMedium"] = "1"
                    this["type"] = "3"
                    val location = RouterPageMap.classToPage[className]
                    this["showLocationForApp"] = location.toString()
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }.fetchBenefitFloat(onResult = { info ->
                try {
                    // When isShow() is false the float is left as the layout has it.
                    if (!info.isShow()) return@fetchBenefitFloat
                    binding.clFloat.visibility = View.VISIBLE
                    with(ImageLoader) {
                        binding.ivFloat.loadImage(context, info.backgroundImg)
                    }
                    // Gives the float an EventTag with a fresh random eventId, so recordExposure
                    // has ids to check.
                    binding.clFloat.setTag(
                        com.norretor.track.R.id.qiniu_track_event_recyclerview_item_tag,
                        EventTag(
                            eleName = info.backgroundImg ?: "",
                            eleType = "OperationFloat",
                            referId = info.id ?: "",
                            eventId = UUID.randomUUID().toString()
                        )
                    )
                    // The exposure is recorded as soon as the float becomes visible.
                    exposeFloat()
                    binding.closeFloat.setOnClickListener {
                        closeFloatClick(it)
                    }
                    binding.clFloat.setOnClickListener { view ->
                        try {
                            ViewClickTracker.track(view)
                            if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                            // The float's click target and behaviour come from the fetched info.
                            CommonUtils.dealOperationJump(activity, info)
                        } catch (e: Exception) {
                            ErrorLogger.report(e)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.report(e)
                }
            }, tracker = false, showGuide = false)
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 浮层展示曝光
     */
    fun exposeFloat() {
        try {
            // A hidden float is never recorded.
            if (binding.clFloat.visibility == View.VISIBLE) {
                recordExposure(binding.clFloat, exposedViews)
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 关闭浮层点击监听
     */
    fun closeFloatClick(view: View) {
        try {
            ViewClickTracker.track(view)
            if (ClickDebouncer.isDebounced(view)) return
            // Hides the float, then reports all exposures gathered so far.
            binding.clFloat.visibility = View.GONE
            reportPageExposure()
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 自定义首页展示
     */
    fun loadShowConfig() {
        try {
            // Applies the server's show config in two independent parts: the chip row and the
            // section switches.
            CommonUtils.getShowConfig {
                try {
                    // The chip row is redrawn only when its JSON differs from the last render.
                    it.homePage?.let { homePage ->
                        val json = Gson().toJson(homePage)
                        if (json != homeShowJson) {
                            renderHomePage(homePage)
                        }
                        // Saved on every response whether or not the row changed.
                        // loadCachedHomePageShow reads it when initData next runs.
                        MMKV.defaultMMKV().encode("HOME_SHOW_CONFIG", json)
                    }
                    // Acts only when the map's contents differ from the stored one.
                    it.funcMap?.let { map ->
                        if (map != funcMap) {
                            // Key "11" true shows the top area with no app bar margin. Any other
                            // value hides it and moves the app bar down 45dp.
                            if (map["11"] == true) {
                                binding.top.visibility = View.VISIBLE
                                val params = binding.appBar.layoutParams as ViewGroup.MarginLayoutParams
                                params.topMargin = 0
                                binding.appBar.layoutParams = params
                            } else {
                                binding.top.visibility = View.GONE
                                val params = binding.appBar.layoutParams as ViewGroup.MarginLayoutParams
                                params.topMargin = DensityUtil2.dp(45f)
                                binding.appBar.layoutParams = params
                            }
                            // Keys "12", "13" and "14" reload their section only when true. False
                            // or missing empties both the header and the items.
                            if (map["12"] == true) {
                                loadHotSound()
                            } else {
                                hotVideoHeaderAdapter.setItems(mutableListOf())
                                hotVideoAdapter.setItems(mutableListOf())
                            }
                            if (map["13"] == true) {
                                loadHotClip()
                            } else {
                                hotClipHeaderAdapter.setItems(mutableListOf())
                                hotClipAdapter.setItems(mutableListOf())
                            }
                            if (map["14"] == true) {
                                loadHotMaterial()
                            } else {
                                hotMaterialHeaderAdapter.setItems(mutableListOf())
                                hotMaterialAdapter.setItems(mutableListOf())
                            }
                        }
                        // The new map is stored after the loaders are started. The loaders check
                        // this field when their results arrive.
                        funcMap = map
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
     * 隐藏悬浮窗
     */
    fun hideFloatView() {
        // Trackers are refreshed on every non-idle scroll state, even while the float is already
        // hidden.
        try {
            trackers.forEach {
                it.refresh()
            }
            // Hides only once per scroll. The pending restore timer is cancelled so a late
            // FloatTask does not bring the float back mid-scroll.
            if (floatHidden) return
            floatHidden = true
            floatTimer?.cancel()
            // Animates only from the rest position, sliding right by its own width to half opacity
            // over 400ms.
            if (binding.clFloat.translationX == 0F) {
                binding.clFloat.animate().apply {
                    translationX(binding.clFloat.width.toFloat())
                    alpha(0.5f)
                    duration = 400
                }.start()
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 利用单例类ViwModel传值
     */
    fun observeHomeClipItem(
        adapterItem: BaseMultiTypeAdapter.ViewTypeDelegate<*, *>,
        position: Int
    ) {
        try {
            // Removes every hotClip observer owned by this fragment first, so only the latest item
            // and position react to changes.
            sharedViewModel.hotClip.removeObservers(this)
            @Suppress("UNCHECKED_CAST")
            val update = HomeClipItemChangeObserver(adapterItem as BaseMultiTypeAdapter.ViewTypeDelegate<HomeDataHotClipItem, ItemHomeHotClipBinding>, position)
            // On each change the item at position is updated, then that row is redrawn.
            sharedViewModel.hotClip.observe(this, ObserverWrapper {
                update(it as HomeDataHotClipItem?)
                adapterItem.notifyItemChanged(position)
            })
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 按标记弹出一次提示框
     */
    fun showPendingDialog() {
        try {
            // A one-shot flag, cleared after showing so later resumes skip the dialog.
            if (AppConfig.Flags.needShowDialog) {
                DialogUtil.showHomeGuideDialog(activity)
                AppConfig.Flags.needShowDialog = false
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 渲染首页入口区域
     */
    fun renderHomePage(show: HomePageShow) {
        // The JSON is recorded before drawing, so loadShowConfig's comparison matches what is on
        // screen.
        val json = Gson().toJson(show)
        homeShowJson = json
        // Only items whose isShow() is 1 get a chip. An empty or null area hides the row.
        val chipList = show.getChipArea()?.filter { it.isShow() == 1 }
        if (chipList.isNullOrEmpty()) {
            binding.llChip.visibility = View.GONE
        } else {
            binding.llChip.visibility = View.VISIBLE
            // The row and chipViews are rebuilt from scratch on each render.
            binding.llChip.removeAllViews()
            chipViews.clear()
            chipList.forEachIndexed { index, item ->
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil2.dp(75f))
                params.weight = 1.0F
                val layout = RelativeLayout(context)
                // The background is set only while the activity is valid. Otherwise the chip has
                // no background.
                if (!ImageLoader.isActivityInvalid(activity)) {
                    activity?.let { fragmentActivity ->
                        val bgRes = try {
                            chipBgList[index]
                        } catch (e: Exception) {
                            R.drawable.bg_home_sound
                        }
                        // The local drawable is set first. Glide then loads the back image (or its
                        // default) over it, with the same drawable as placeholder and on error.
                        layout.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(layout.context, bgRes)
                        Glide.with(fragmentActivity)
                            .load(if (item.getBackImg().isNullOrEmpty()) item.getBackImgDefault() else item.getBackImg())
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(bgRes).error(bgRes))
                            .into(BackgroundTarget(layout))
                    }
                }
                layout.layoutParams = params
                val imageView = ImageView(layout.context)
                val imageParams = RelativeLayout.LayoutParams(DensityUtil2.dp(38f), DensityUtil2.dp(38f))
                imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                imageParams.topMargin = DensityUtil2.dp(6f)
                imageView.layoutParams = imageParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // The icon falls back the same way as the background.
                val iconRes = try {
                    chipIconList[index]
                } catch (e: Exception) {
                    R.drawable.icon_home_sound
                }
                with(ImageLoader) {
                    // An empty move-back image loads the item's default resource. Otherwise the
                    // image is loaded with the icon drawable as fallback.
                    if (item.getMoveBackImg().isNullOrEmpty()) {
                        imageView.loadResource(imageView.context, item.getMoveBackImgDefault(), iconRes)
                    } else {
                        imageView.loadImage(imageView.context, item.getMoveBackImg(), iconRes)
                    }
                }
                layout.addView(imageView)
                val textView = TextView(layout.context)
                textView.text = item.getName()
                textView.textSize = 14.0F
                // -1 is opaque white as an ARGB int.
                textView.setTextColor(-1)
                val textParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                textParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                // 48dp is the label's start position, matching the value applyScrollOffset moves
                // it from.
                textParams.topMargin = DensityUtil2.dp(48f)
                textView.layoutParams = textParams
                layout.addView(textView)
                layout.setOnClickListener { view ->
                    try {
                        ViewClickTracker.track(view)
                        if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                        // Login-gated items run the callback only through checkLogin. Others run
                        // it directly.
                        val callback = SoundCallback(item, this)
                        if (item.isLoginUse()) {
                            checkLogin(ConfigDistrictClickCallback(callback))
                        } else {
                            callback()
                        }
                    } catch (e: Exception) {
                        ErrorLogger.report(e)
                    }
                }
                // Added in the same order as the chips, which applyScrollOffset relies on.
                chipViews.add(Triple(layout, imageView, textView))
                binding.llChip.addView(layout)
                // A 15dp spacer goes between chips but not after the last. For example, 3 chips
                // give 5 children.
                if (index != chipList.size - 1) {
                    val divider = View(context)
                    divider.layoutParams = LinearLayout.LayoutParams(DensityUtil2.dp(15f), 0)
                    binding.llChip.addView(divider)
                }
            }
        }
    }

    /**
     * 首页入口点击埋点
     */
    fun trackChipClick(clickText: String) {
        try {
            // vipStatus 1 gives "21" and 2 gives "22". Any other value, including null, gives
            // "23".
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent("CustomClick", "by_homepage_porcelain_Click", mapOf(
                "click_text" to clickText,
                "customer_type" to when (vipStatus) {
                    1 -> "21"
                    2 -> "22"
                    else -> "23"
                },
                "custom_platform" to "1"
            ))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 通用点击埋点
     */
    fun trackClick(eventName: String, eventId: String) {
        try {
            // Sends the given event name with a fixed comefrom value and the caller's event id.
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent("CustomClick", eventName, mapOf(
                "comefrom" to "165",
                "customer_type" to when (vipStatus) {
                    1 -> "21"
                    2 -> "22"
                    else -> "23"
                },
                "custom_event_id" to eventId,
                "custom_platform" to "1"
            ))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 热门剪辑点击埋点
     */
    fun trackClipClick(contentId: String, exposeText: String, clickType: String, productId: String) {
        try {
            // Any non-zero vipStatus, including null, gives "89". Only 0 gives "90".
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent("CustomClick", "bianying_home_clip_click", mapOf(
                "customer_type" to if (vipStatus != 0) "89" else "90",
                "click_type" to clickType,
                "display_content_id" to contentId,
                "expose_text" to exposeText,
                "product_id" to productId
            ))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 热门素材点击埋点
     */
    fun trackMaterialClick(materialId: String, clickType: String) {
        try {
            // Any non-zero vipStatus, including null, gives "61".
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent("CustomClick", "bianying_home_material_click", mapOf(
                "material_id" to materialId,
                "customer_type" to if (vipStatus != 0) "61" else "62",
                "click_type" to clickType
            ))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 热门配音点击埋点
     */
    fun trackDubbingClick(clickType: String, contentId: String, exposeText: String, resourceId: String) {
        try {
            // Any non-zero vipStatus, including null, gives "67".
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent("CustomClick", "bianying_home_dubbing_click", mapOf(
                "click_type" to clickType,
                "customer_type" to if (vipStatus != 0) "67" else "68",
                "display_content_id" to contentId,
                "expose_text" to exposeText,
                "resource_id" to resourceId
            ))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 教程点击埋点
     */
    fun trackCourseClick(clickTypeId: String) {
        try {
            // Uses the same 1, 2 and other mapping as trackChipClick.
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent("CustomClick", "by_h5_course_click", mapOf(
                "click_type_id" to clickTypeId,
                "customer_type" to when (vipStatus) {
                    1 -> "21"
                    2 -> "22"
                    else -> "23"
                },
                "custom_platform" to "1"
            ))
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * 读取缓存的首页配置，无缓存时使用默认入口
     */
    fun loadCachedHomePageShow(): HomePageShow {
        // Reads the config saved by loadShowConfig. A missing or unparsable value leaves show
        // null, and parse errors are swallowed.
        val json = MMKV.defaultMMKV().decodeString("HOME_SHOW_CONFIG", "")
        var show: HomePageShow? = null
        try {
            show = Gson().fromJson(json, object : TypeToken<HomePageShow>() {}.type)
        } catch (e: Exception) {
        }
        // The default chips are text extraction and watermark. The dub chip is inserted first
        // unless isHideDub says to hide it, which keeps the order aligned with chipBgList and
        // chipIconList.
        if (show == null) {
            val list = mutableListOf(
                HomeItem(
                    null, 1, AppConfig.getShareUrlConfig().extractText, null, getString(R.string.home_text), true,
                    R.drawable.bg_home_text, R.drawable.icon_home_text
                ),
                HomeItem(
                    null, 1, AppConfig.getShareUrlConfig().watermark, null, getString(R.string.home_water_seal), false,
                    R.drawable.bg_home_water_seal, R.drawable.icon_home_water_seal
                )
            )
            if (!CommonUtils.isHideDub(context)) {
                list.add(
                    0,
                    HomeItem(
                        null, 1, AppConfig.getShareUrlConfig().dub, null, getString(R.string.home_sound), true,
                        R.drawable.bg_home_sound, R.drawable.icon_home_sound
                    )
                )
            }
            show = HomePageShow(list)
        }
        return show
    }

    /**
     * 延时恢复浮窗
     */
    inner class FloatTask : TimerTask() {
        /**
         * Runs 500ms after scrolling goes idle unless hideFloatView or onDestroyView cancelled it
         * first.
         */
        override fun run() {
            try {
                // TimerTask runs on the Timer's background thread, so the flag is cleared and the
                // float moved back on the main thread.
                ScopeUtils.doInMainThread {
                    floatHidden = false
                    // Returns the float to its place on the main thread after the flag is cleared.
                    FloatTaskRunCallback(this@HomeFragment)()
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }
}
