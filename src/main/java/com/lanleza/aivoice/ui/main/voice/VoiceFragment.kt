/*
 * Shows a paginated three-column grid of voice items under a collapsing app bar that holds a
 * horizontal filter row, sort and search entries, and a floating operation button. initData wires
 * every view and requests the floating entry. onResume and onHiddenChanged then call refreshData,
 * which loads the filter dictionaries, the first list page or the last clicked item as needed.
 * loadVoiceTabPage builds its request from pageCount, pageSize, the chosen sort and either a
 * pending search or the checked filters, and advances pageCount only on success. App bar scrolling
 * drives updateSiftLayout through appBarState, which FloatTask also reads before showing the
 * floating button again. Exposures collected in exposureList are reported on pause, on hide and
 * when the floating button is closed.
 */
package com.lanleza.aivoice.ui.main.voice

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentVoiceBinding
import app.databinding.ItemVoiceBinding
import app.databinding.ItemVoiceBindingImpl
import app.databinding.ItemVoiceSiftBinding
import app.databinding.SiftBindingImpl
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.RouterPageMap
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.renrira.autohttp.AutoRequest
import com.norretor.track.R as TrackR
import com.norretor.track.api.TrackApi
import com.norretor.track.core.EventTracker
import com.google.android.material.appbar.AppBarLayout
import com.lanleza.aivoice.App
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.NoData
import com.lanleza.aivoice.data.VoiceDict
import com.lanleza.aivoice.data.VoiceItem
import com.lanleza.aivoice.data.VoiceOrder
import com.lanleza.aivoice.data.VoiceOrderItem
import com.lanleza.aivoice.ui.main.voice.common.VoiceAdapterCommonLogic
import device.util.Logger
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.math.abs
import density.DensityUtil2
import tracking.EventTag

class VoiceFragment: BaseFragment<FragmentVoiceBinding>(R.layout.fragment_voice) {

    /**
     * Filter dictionaries shown in rvVoiceSift. The same list is handed to both all-filter dialogs
     * and is read when building request params.
     */
    var siftAdapter: BaseVoiceAdapter<VoiceDict, ItemVoiceSiftBinding>? = null

    /**
     * Grid items. currentPosition indexes into this adapter's data.
     */
    private var voiceAdapter: BaseVoiceAdapter<VoiceItem, ItemVoiceBinding>? = null

    //悬浮按钮是否已收起
    var floatHidden = false

    override fun initData() {
        StatusBarUtil.setDarkStatusBar(activity,true)
        initListener()
        loadFloatView()
    }

    private fun initListener(){
        // 21 is a multiple of the 3 grid columns, so each full page fills exactly 7 rows.
        pageSize = 21
        binding.refreshLayout.setOnRefreshListener {
            // A forced refresh restarts at page 1 and re-applies any stored search. It also
            // finishes the refresh indicator when the request ends.
            this.loadVoiceTabPage(isLoadMore = false, isForeceRefresh=true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Load more keeps the current pageCount, so the next page is appended.
            this.loadVoiceTabPage(isLoadMore = true,isForeceRefresh=false)
        }

        // viewHeight is the scroll distance still left before full collapse. animDiff is dp(105) -
        // dp(60) = dp(45), which is 90px at density 2. With totalScrollRange 300 and offset -250,
        // viewHeight is 50. That is below 90, so the filter row animates.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                Logger.log("appBar-voice", "$verticalOffset ????? ${appBarLayout.totalScrollRange}")

                var animText = 105
                val btnWidth = 60

                val animDiff = DensityUtil2.dp2px(animText.toFloat()) - DensityUtil2.dp2px(btnWidth.toFloat())
                val viewHeight = (appBarLayout.totalScrollRange - abs(verticalOffset)).toFloat()

                // Inside the animation band the layout is updated on every callback. appBarState
                // is reset to -1 so each end state below is applied again once it is reached.
                if(viewHeight < animDiff && viewHeight != 0f){
                    updateSiftLayout(animDiff, viewHeight)
                    appBarState = -1
                }

                // The end states are applied only once per entry, which avoids redoing layout on
                // every offset callback.
                if(viewHeight == 0f){
                    if(appBarState != 1){
                        updateSiftLayout(animDiff, 0f)
                        appBarState = 1
                    }
                }else if(viewHeight >= animDiff){
                    if(appBarState != 2){
                        updateSiftLayout(animDiff, animDiff.toFloat())
                        appBarState = 2
                    }
                }
            }
        )

        binding.rvVoiceSift.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)

        siftAdapter = BaseVoiceAdapter<VoiceDict, ItemVoiceSiftBinding>(context,R.layout.item_voice_sift)
        siftAdapter?.let {
            // The first chip gets no start margin and every later chip gets 8dp, so spacing
            // appears only between chips.
            it.setBindView{item, binding ,position->
                val params = binding.llSift.layoutParams as RecyclerView.LayoutParams

                val margin = if(position == 0){
                    DensityUtil2.dp2px(0f)
                } else {
                    DensityUtil2.dp2px(8f)
                }

                params.marginStart = margin
                binding.llSift.layoutParams = params

                // The chosen option is stored on the dict. Its id is then saved to the
                // MessageStore field that matches the dict code, or 0 when there is no id. A code
                // outside these five saves nothing. VoiceDictItemSelectedAction then handles the
                // selection.
                binding.llSift.setOnClickListener { _ ->
                    DialogUtil.showVoiceSingleSiftDialog(activity,item){ tabItem ->
                        item.voiceSiftDataCheckedItem = tabItem

                        when(item.code){
                            VoiceDict.DICT_CHECK -> {
                                AppConfig.MessageStore.voiceMathId = item.voiceSiftDataCheckedItem?.id?.toInt() ?: 0
                            }
                            VoiceDict.DICT_RECEIVER -> {
                                AppConfig.MessageStore.voiceReceiverId = item.voiceSiftDataCheckedItem?.id?.toInt() ?: 0
                            }
                            VoiceDict.DICT_EMOTION -> {
                                AppConfig.MessageStore.voiceEmotionId = item.voiceSiftDataCheckedItem?.id?.toInt() ?: 0
                            }
                            VoiceDict.DICT_LENGTH -> {
                                AppConfig.MessageStore.voiceLengthId = item.voiceSiftDataCheckedItem?.id?.toInt() ?: 0
                            }
                            VoiceDict.DICT_CATEGORY -> {
                                AppConfig.MessageStore.voiceCategoryId = item.voiceSiftDataCheckedItem?.id?.toInt() ?: 0
                            }

                        }

                        VoiceDictItemSelectedAction(item, it, position, this@VoiceFragment)(tabItem)
                    }
                }

                // A checked dict shows the chosen option's name in purple. Otherwise it shows its
                // own name in grey.
                if(item.isChecked(it.getContext())){
                    binding.tvSift.text = item.voiceSiftDataCheckedItem?.name
                    binding.tvSift.setTextColor(0xFF6765D2.toInt())
                }else{
                    binding.tvSift.text = item.name
                    binding.tvSift.setTextColor(0xFF666666.toInt())
                }

            }
            // The tracking tag carries the shown text, the binding class name and the dict code. A
            // null code becomes "". A fresh uuid is made on every bind.
            it.setBvForTrackEvent{ item,binding,position->
                binding.root.setTag(TrackR.id.qiniu_track_event_recyclerview_item_tag,
                    EventTag(binding.tvSift.text.toString(),SiftBindingImpl::class.java.canonicalName,item.code ?: "",
                        uuid = UUID.randomUUID().toString())
                )
            }

            binding.rvVoiceSift.adapter = it
        }

        binding.rvVoice.layoutManager = GridLayoutManager(context,3)
        voiceAdapter = BaseVoiceAdapter<VoiceItem, ItemVoiceBinding>(context, R.layout.item_voice)
        voiceAdapter?.let {
            // The click callback records the tapped position. After returning from the detail
            // page, refreshData uses it to reload just that item.
            it.setBindView{item, binding ,position->
                VoiceAdapterCommonLogic.bindItem(this,it,item,binding,position){ clickPosition ->
                    currentPosition = clickPosition
                }
            }
            it.setBvForTrackEvent{ item,binding,position->
                binding.root.setTag(TrackR.id.qiniu_track_event_recyclerview_item_tag,EventTag(binding.roleText.text.toString(),ItemVoiceBindingImpl::class.java.canonicalName,item.id.toString(),
                    uuid = UUID.randomUUID().toString()))
            }
            binding.rvVoice.adapter = it

            // Any non-idle scroll state hides the floating button. Going idle clears floatHidden
            // and schedules FloatTask 500ms later on a new Timer; that Timer is cancelled by the
            // next hideFloatView.
            binding.rvVoice.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        floatHidden = false
                        scrollTimer = Timer()
                        scrollTimer?.schedule(FloatTask(),500L)
                    }else{
                        this@VoiceFragment.hideFloatView()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

            })
        }

        binding.viewToSearch.setOnClickListener {
            // The current text of the search box is passed to the search page under EXTRA_DATA.
            NavKt.startContainerFromFragment(this, VoiceSearchFragment::class.java.canonicalName, bundleOf("EXTRA_DATA" to binding.etId.text.toString()))
        }
        binding.llVoiceIdentify.setOnClickListener {
            DialogUtil.showVoiceIdentifyDialog(activity,"162")
        }
        binding.llVoiceOrder.setOnClickListener {
            DialogUtil.showVoiceOrderDialog(activity, voiceOrder, VoiceOrderSelectedAction(this))
        }
        binding.llVoiceSiftRight.setOnClickListener {
            // Both filter buttons open the same all-filter dialog with the same data. This one
            // uses VoiceListLoadedAction, while the left button uses VoiceListReloadedAction.
            DialogUtil.showVoiceAllSiftDialog(activity,siftAdapter?.getData(), VoiceListLoadedAction(this))
        }
        binding.llVoiceSiftLeft.setOnClickListener {
            DialogUtil.showVoiceAllSiftDialog(activity,siftAdapter?.getData(), VoiceListReloadedAction(this))
        }
        binding.ivClear.setOnClickListener {
            resetSearch()
        }
    }

    /**
     * -1 means inside the animation band or not yet set, 1 means fully collapsed, 2 means at or
     * beyond animDiff.
     */
    private var appBarState = -1

    /**
     * percent is 0 when viewHeight equals animDiff and 1 when the bar is fully collapsed. At
     * percent 0.5 and density 2, rvVoiceSift gets a left margin of 38px and llVoiceSiftLeft goes
     * from -76px to -38px, so the left button slides in as the list shifts right.
     */
    private fun updateSiftLayout(animDiff: Int, viewHeight: Float) {
        val percent = 1 - viewHeight / animDiff
        // The collapsed bar shows only at exactly percent 1, that is, only when viewHeight is 0.
        if(percent == 1f){
            binding.llCollapsed.visibility = View.VISIBLE
        }else{
            binding.llCollapsed.visibility = View.GONE
        }

        (binding.llCollapsed.layoutParams as ViewGroup.LayoutParams).apply {
            binding.llCollapsed.layoutParams = this
        }
        DensityUtil2.dp2px(59f)
        DensityUtil2.dp2px(15f)

        (binding.rvVoiceSift.layoutParams as RelativeLayout.LayoutParams).apply {
            leftMargin = (DensityUtil2.dp2px(0f) + percent * DensityUtil2.dp2px(38f)).toInt()
            binding.rvVoiceSift.layoutParams = this
        }

        (binding.llVoiceSiftLeft.layoutParams as RelativeLayout.LayoutParams).apply {
            leftMargin = (DensityUtil2.dp2px(-38f) + percent * DensityUtil2.dp2px(38f)).toInt()
            binding.llVoiceSiftLeft.layoutParams = this
        }
    }

    private var scrollTimer: Timer? = null
    /**
     * The slide-out runs only from the resting position: the button moves right by its own width
     * and fades to half alpha over 400ms. Cancelling scrollTimer stops a pending FloatTask from
     * showing it again mid-scroll.
     */
    fun hideFloatView(){
        if(floatHidden){
            return
        }
        floatHidden = true
        scrollTimer?.cancel()
        if(binding.clFloat.translationX == 0f){
            binding.clFloat.animate().translationX(binding.clFloat.width.toFloat()).alpha(0.5f).setDuration(400L).start()
        }
    }

    //列表曝光埋点
    private fun trackListExpose(){
        EventTracker.reportCustomEvent("CustomExpose","by_H5_voice_list_expose",
            mapOf(
                "customer_type" to when(App.instance.user.customerInfo?.vipStatus){
                    1->"21"
                    2->"22"
                    else->"23"
                },
                "custom_platform" to "1"
            )
        )
    }

    /**
     * -1 means no item is waiting to be reloaded.
     */
    var currentPosition = -1 //跳转详情页返回后标记更新当前点击Item

    /**
     * With the stored search cleared, the reload below falls into the filter branch, so the
     * checked filters apply again.
     */
    fun resetSearch() {
        AppConfig.MessageStore.voiceSearchTemp = null
        binding.etId.setText("")
        binding.ivClear.visibility = View.GONE
        loadVoiceTabPage()
    }

    //加载页面数据
    fun loadVoiceTabPage(isLoadMore: Boolean = false, isForeceRefresh: Boolean = false) {
        // Any load that is not load-more starts again from page 1. pageCount is increased only on
        // success, so a failed load asks for the same page again.
        if (!isLoadMore) pageCount = 1
        // When the request is forced or is a later page, a stored search is marked as pending, so
        // it is re-sent with the request.
        if(isForeceRefresh || pageCount > 1){
            AppConfig.MessageStore.voiceSearchTemp?.needSearch = true
        }
        AutoRequest.params {
            put("pageNo", pageCount)
            put("pageSize", pageSize)
            // Type 1 is used when no sort option is checked.
            put("sortType",voiceOrder.voiceOrderDataCheckedItem?.type ?: 1)

            // A pending search sends id only when it is nonzero and searchContent only when it is
            // non-empty. It mirrors the search name into the box and resets every filter to
            // unlimited, so a search and the filters are never sent together. needSearch is then
            // cleared, so a later plain page-1 load uses the filters instead.
            if(AppConfig.MessageStore.voiceSearchTemp?.needSearch == true){
                AppConfig.MessageStore.voiceSearchTemp?.let {temp->
                    if(temp.voiceSearchId != 0L){
                        put("id",temp.voiceSearchId)
                    }
                    if(temp.voiceSearchContent.isNotEmpty()){
                        put("searchContent",temp.voiceSearchContent)
                    }

                    binding.etId.setText(temp.voiceSearchName)
                    binding.ivClear.visibility = if(temp.voiceSearchName.isNotEmpty()) View.VISIBLE else View.GONE

                    //重置筛选状态
                    siftAdapter?.replaceData(siftAdapter?.getData()?.apply {
                        forEach { dict ->
                            dict.reset2Unlimited()
                        }
                    })
                    temp.needSearch = false
                }
            } else {
                //用于给后台上传筛选参数
                siftAdapter?.getData()?.forEach{ dict ->
                    if(dict.isChecked(context) )
                        put(dict.code ?: "", dict.voiceSiftDataCheckedItem?.id ?: 0L)
                }
            }

        }.subscribeWithError({
            binding.rvVoice.visibility = View.VISIBLE
            binding.networkErrorLayout.root.visibility = View.GONE

            if (isForeceRefresh){
                binding.refreshLayout.finishRefresh()
            }

            // Load more stays enabled while currentPage * pageSize < totalCount. For page 2 with
            // size 21 and total 50, 42 < 50 keeps it on. On page 3, 63 >= 50 turns it off.
            binding.refreshLayout.setEnableLoadMore((it.currentPage * it.pageSize) < it.totalCount)

            val dataList = it.dataList?.toMutableList()
            // pageCount is above 1 only for a load-more request, because every other request
            // resets it to 1. An empty first page shows the no-voice state and leaves the adapter
            // data as it was.
            if (pageCount > 1) {
                voiceAdapter?.addData(dataList)
                binding.refreshLayout.finishLoadMore()

            } else {
                if (dataList.isNullOrEmpty()) {
                    showNoData(false)
                } else {
                    voiceAdapter?.replaceData(dataList)
                }
            }
            pageCount++
        }, {
            // On failure the error view replaces the list only when the list is empty; otherwise
            // the existing items stay visible. Whichever indicator this request started is
            // finished.
            if(voiceAdapter?.getData()?.isEmpty() == true){
                showNoData()
            }
            if (isForeceRefresh){
                binding.refreshLayout.finishRefresh()
            }
            if (isLoadMore){
                binding.refreshLayout.finishLoadMore()
            }
        }, !isForeceRefresh)
    }

    /**
     * Errors use the default NoData. An empty result uses the no-voice icon and text.
     */
    private fun showNoData(isCustomerError: Boolean = true) {
        binding.rvVoice.visibility = View.GONE
        binding.networkErrorLayout.root.visibility = View.VISIBLE

        (if(isCustomerError){
            NoData()
        }else {
            NoData(R.drawable.icon_no_voice,getString(R.string.no_voice))
        }).let{ noData ->
            noData.fillNoDataInUI(binding.networkErrorLayout)
        }
    }

    override fun onResume() {
        super.onResume()

        // While hidden, refreshing is left to onHiddenChanged.
        if(isHidden){
            return
        }

        refreshData()
        trackListExpose()
        checkFloatExposure()
    }

    override fun onPause() {
        super.onPause()

        reportExposures()
    }

    /**
     * Hiding reports the collected exposures. Showing again runs the same refresh and exposure
     * checks as onResume.
     */
    override fun onHiddenChanged(hidden:Boolean) {
        super.onHiddenChanged(hidden)
        StatusBarUtil.setDarkStatusBar(activity,true)

        if (hidden){
            reportExposures()
        }else{
            refreshData()
            trackListExpose()
            checkFloatExposure()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled so a pending FloatTask cannot touch the binding after the view is
        // gone.
        scrollTimer?.cancel()
        scrollTimer = null
    }

    /**
     * Dictionaries load only when the filter row is empty.
     */
    private fun refreshData(){
        if(siftAdapter?.getData()?.isEmpty() == true){
            loadVoiceDictList()
        }

        // The list loads when the grid and the search box are both empty, or when a stored search
        // is pending.
        if(voiceAdapter?.getData()?.isEmpty() == true && binding.etId.text.isNullOrEmpty()
            || (AppConfig.MessageStore.voiceSearchTemp != null && AppConfig.MessageStore.voiceSearchTemp?.needSearch == true)
        ){
            loadVoiceTabPage()
        }

        if(currentPosition != -1){
            loadVoiceById()
        }
    }

    /**
     * Requests page 1 filtered by the clicked item's id. If the position no longer reads, the id
     * is left out. The item is replaced only when the first result has the same id as the item
     * still at that position. An empty result returns before currentPosition is cleared, so the
     * next refreshData asks again.
     */
    private fun loadVoiceById(){
        AutoRequest.params {
            put("pageNo", 1)
            put("pageSize", pageSize)

            if(currentPosition != -1){
                try{
                    val voiceId = voiceAdapter?.getData()?.get(currentPosition)?.id ?: 0L
                    put("id", voiceId)

                }catch (e:Exception){

                }
            }

        }.subscribeWithError({
            val item = it.dataList?.toMutableList()
            if(item.isNullOrEmpty()){
                return@subscribeWithError
            }
            try{
                val currentId = item[0].id
                val clickId = voiceAdapter?.getData()?.get(currentPosition)?.id
                if(currentId == clickId){
                    (voiceAdapter?.getData() as MutableList<VoiceItem>).set(currentPosition,item[0])
                    voiceAdapter?.notifyItemChanged(currentPosition)
                }
            }catch (e:Exception){

            }
            currentPosition = -1
        },{
            currentPosition = -1
        })
    }

    /**
     * The two sort options have types 1 and 2. checkDefault runs once at creation, so one option
     * starts checked.
     */
    var voiceOrder: VoiceOrder = VoiceOrder(mutableListOf(
        VoiceOrderItem(1,"默认排序"),
        VoiceOrderItem(2,"热门排序"))).apply {
        checkDefault()
    }

    private fun loadVoiceDictList(isForeceRefresh: Boolean = false){
        // When the request is not forced, the last argument is true.
        AutoRequest.params(VoiceDictParamsAction).subscribeList(VoiceDictsLoadedAction(isForeceRefresh, this), VoiceDictsLoadFailedAction(isForeceRefresh, this), !isForeceRefresh)
    }

    /**
     * Asks for the floating operation entry for this page, keyed through RouterPageMap by
     * className. Loading and errors are not shown. If the entry is shown, the image and tracking
     * tag are set, the exposure is checked, closing hides the button and reports, and a tap
     * dispatches the entry's jump.
     */
    private fun loadFloatView() {
        AutoRequest.params {
            put("showMedium", "1")
            put("type", "3")
            put("showLocationForApp", RouterPageMap.classToPage[className].toString())
        }.subscribe({
            if (!it.isShow()) {
                return@subscribe
            }

            binding.clFloat.visibility = View.VISIBLE
            with(ImageLoader) {
                binding.ivFloat.loadImage(context, it.backgroundImg)
            }
            binding.clFloat.setTag(
                TrackR.id.qiniu_track_event_recyclerview_item_tag,
                EventTag(
                    it.backgroundImg ?: "",
                "OperationFloat",
                it.id ?: "",
                uuid = UUID.randomUUID().toString()
            )
            )

            checkFloatExposure()

            binding.ivCloseFloat.setOnClickListener {
                binding.clFloat.visibility = View.GONE
                reportExposures()
            }
            binding.clFloat.setOnClickListener { _ ->
                CommonUtils.dealOperationJump(activity, it)
            }
        }, showLoading = false, showError = false)
    }

    private fun reportExposures() {
        // The whole exposureList is sent together with the page uuid.
        TrackApi.reportExposeList(exposureList, className, uuid = pageUUID)
    }

    private fun checkFloatExposure() {
        // Only a visible floating button can count as exposed.
        if (binding.clFloat.visibility == View.VISIBLE) {
            reportViewExposure(binding.clFloat, exposureList)
        }
    }

    /**
     * Pairs each exposed view with the time its exposure was accepted.
     */
    private val exposureList = mutableListOf<Pair<View, Long>>()

    /**
     * The tracking fields come from the view's EventTag, and stay empty strings when the tag is
     * missing or of another type. The view is added only when TrackApi.checkExpose accepts it.
     */
    private fun reportViewExposure(view: View, list: MutableList<Pair<View, Long>>) {
        var content = ""
        var id = ""
        var route = ""
        var itemUuid = ""
        
        view.getTag(TrackR.id.qiniu_track_event_recyclerview_item_tag)?.let { tag ->
            if(tag is EventTag){
                content = tag.eleName
                id = tag.referId
                route = tag.elementType()
                itemUuid = tag.uuid
            }
        }
        val isExposed = TrackApi.checkExpose(this, id, className, dataType = route, widgetLabel = content, uuid = itemUuid)
        if (isExposed) {
            list.add(Pair(view, System.currentTimeMillis()))
        }
    }

    /**
     * Runs on the Timer thread, so the work is posted to the main thread. The button slides back
     * to full alpha unless the app bar is fully collapsed.
     */
    inner class FloatTask: TimerTask() {
        override fun run() {
            ScopeUtils.doInMainThread {
                if(appBarState != 1){
                    floatHidden = false
                    binding.clFloat.animate().translationX(0f).alpha(1f).setDuration(400L).start()
                }
            }
        }
    }

}
