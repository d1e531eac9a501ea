/*
 * Drives a text-to-speech screen: it pages a grid of voices from the server, lets the user preview
 * and pick one, and turns typed text into an audio clip that is downloaded and passed with its
 * sentence list to NavigationUtils.toEditVideo. The next button routes by the chosen voice's
 * isHave and vipLevel. Owned voices go to createAudio, which starts a server task that
 * queryAudioTask polls until fetchSubtitle can fetch sentences and download the mp3. Other voices
 * lead to a membership prompt or to a cashier dialog that creates a WeChat or Alipay order. The
 * pay result is checked later from onResume through the needPayCheck and needRefresh flags, and
 * loadingDialog, selectedItem, queryCount and retryCount are state shared by these callbacks.
 */
package com.lanleza.aivoice.ui.main.videoedit

import android.app.Activity
import android.app.Dialog
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import androidx.recyclerview.widget.GridLayoutManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseCommonAdapter
import com.norretor.base.BaseDialog
import com.veltatix.myvideo.bean.MusicInfo
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.AudioTaskResult
import com.lanleza.aivoice.data.CashierConfigData
import com.lanleza.aivoice.data.CreateAudioResult
import com.lanleza.aivoice.data.PayResult
import com.lanleza.aivoice.data.Product
import com.lanleza.aivoice.data.SentenceTodo
import com.lanleza.aivoice.data.VoiceInfo
import com.lanleza.aivoice.data.VoiceInfoItem
import com.lanleza.aivoice.ui.main.template.ConfigCellAdapter
import com.lanleza.aivoice.ui.main.template.PayChannel
import com.lanleza.aivoice.ui.main.template.PayStatus
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.FileUtils.createDirectory
import com.galrevex.utils.MyDownloadManager
import com.galrevex.utils.ScopeUtils
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.databinding.CashierConfigDialogBinding
import app.databinding.FragmentTextToSpeechBinding
import app.databinding.ItemSmartDubBinding
import decoration.SpaceItemDecoration
import density.DensityUtil2
import player.AudioPlayer
import logging.ClickDebouncer
import logging.ViewClickTracker
import java.util.concurrent.ConcurrentHashMap

class Text2SpeechFragment : BaseFragment<FragmentTextToSpeechBinding>(R.layout.fragment_text_2_speech) {


    /**
     * Budget for checkPayResult retries. It is reset to 3 before each payment, so every new order
     * starts with the full budget.
     */
    private var retryCount = 3
    /**
     * Progress dialog shown while audio is synthesized. Every terminal path of createAudio,
     * queryAudioTask and fetchSubtitle dismisses it, whether it succeeds or fails.
     */
    var loadingDialog: Dialog? = null
    /**
     * Voice the user has picked. The grid binder compares each cell against it to draw the border,
     * and loadData replaces it with the first item when it is null or no longer in the list.
     */
    private var selectedItem: VoiceInfoItem? = null
    private var adapter: BaseVoiceAdapter<VoiceInfoItem, ItemSmartDubBinding>? = null
    /**
     * Number of status polls made for the current synthesis task. createAudio resets it to 0 and
     * queryAudioTask stops polling once it exceeds 30.
     */
    private var queryCount = 0
    /**
     * Index into the cashier dialog's configCells. setupCashierView sets it to 0 when there are
     * cells and to -1 when there are none.
     */
    var selectedIndex: Int = 0
    /**
     * Sent both when creating a pay order and when checking its result.
     */
    var orderId: Long = 0
    /**
     * Set by the pay methods so that checkPayResult can ask about the same product.
     */
    var productId: String = ""
    /**
     * Both flags are read and cleared in onResume, so each set runs its action once on the next
     * visible resume.
     */
    var needPayCheck: Boolean = false
    var needRefresh: Boolean = false


    /**
     * loadData reads and writes the selection and the adapter through these accessors.
     */
    fun getSelectedItem(): VoiceInfoItem? {
        return selectedItem
    }

    fun setSelectedItem(selectedItem: VoiceInfoItem?) {
        this.selectedItem = selectedItem
    }

    fun getAdapter(): BaseVoiceAdapter<VoiceInfoItem, ItemSmartDubBinding>? {
        return adapter
    }

    fun setAdapter(adapter: BaseVoiceAdapter<VoiceInfoItem, ItemSmartDubBinding>?) {
        this.adapter = adapter
    }

    /**
     * Sets up the screen: wires the refresh and load-more listeners, makes the first page request,
     * and builds the five-column voice grid.
     */
    override fun initData() {
        StatusBarUtil.setDarkStatusBar(getActivity(), false)
        // Pull-to-refresh reloads page 1 with showLoading true. Load-more asks for the next page,
        // and the first load below uses neither.
        binding.refreshLayout.setOnRefreshListener {
            loadData(
                false,
                true
            )
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(
                true,
                false
            )
        }
        loadData(false, false)
        binding.backButton.setOnClickListener { v: View ->
            ViewClickTracker.trackClick(v)
            if (ClickDebouncer.isFastClick(v)) {
                return@setOnClickListener
            }
            dispatchBackPressed()
        }
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over a fixed 1000. Null text counts as 0, so typing 12
                // characters shows "12/1000".
                binding.inputTipText.text = "${s?.length ?: 0}/1000"
            }
        })
        binding.nextButton.setOnClickListener { v: View ->
            ViewClickTracker.trackClick(v)
            if (ClickDebouncer.isFastClick(v)) {
                return@setOnClickListener
            }
            // Checks run in order: empty text, then no voice chosen. Each shows a toast and stops
            // before any request is sent.
            val content = binding.inputEditText.text.toString()
            if (content.isEmpty()) {
                ToastUtil.showShortToastOnObject(this, "请输入字幕内容")
                return@setOnClickListener
            }
            if (selectedItem == null) {
                ToastUtil.showShortToastOnObject(this, "请选择配音")
                return@setOnClickListener
            }
            // Stops any voice preview so it does not play over the synthesis flow.
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stop()
            }
            // isHave == 1 means the voice can be used now. vipLevel 0 goes straight to synthesis,
            // while any other level first has the server check the word count through
            // CheckWordCountAction, with the loading dialog already showing.
            if (selectedItem != null && selectedItem!!.isHave == 1) {
                loadingDialog =
                    DialogUtil.showProgressDialog(getActivity(), "合成中，请稍等...")
                if (selectedItem?.vipLevel == 0) {
                    createAudio(content, selectedItem!!)
                } else {
                    AutoRequest.params {
                        put("content", content)
                    }.checkWordCount(
                        CheckWordCountAction(this, content), { error: Throwable ->
                            ToastUtil.showShortToastOnObject(this, "网络发生错误，请重试")
                            // The dialog was shown before the word check, so a network error has
                            // to close it here.
                            loadingDialog?.dismiss()
                        }, false, false
                    )
                }
            } else if (selectedItem != null && selectedItem!!.vipLevel == 1) {
                //VIP电台音频，首先确认开通会员
                DialogUtil.showNoTitleStandardDialog(
                    getContext() as? Activity,
                    "是否购买会员？",
                    "确定",
                    "取消",
                    InitDataVipClickAction(this)
                )
            } else {
                //请求支付配置
                AutoRequest.params {
                    // A voice that is neither owned nor VIP level 1 is bought. The purchase info
                    // for goodType "ZHPYB" goes to ShowPurchaseDialogAction, and errors are
                    // ignored.
                    put("goodType", "ZHPYB")
                }
                    .fetchPurchaseInfo(
                        ShowPurchaseDialogAction(this),
                        { _: Throwable -> },
                        true, true
                    )
            }
        }
        binding.recyclerView.setLayoutManager(GridLayoutManager(getContext(), 5))
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtil2.dp2px(8f),
                DensityUtil2.dp2px(8f)
            )
        )
        // Each cell shows the voice name and icon. Tapping it plays defaultAudioUrl as a preview
        // and makes it the selection.
        val voiceAdapter = BaseVoiceAdapter<VoiceInfoItem, ItemSmartDubBinding>(getContext(), R.layout.item_smart_dub)
        voiceAdapter.setBindView(
            BaseCommonAdapter.ViewBinder<VoiceInfoItem, ItemSmartDubBinding> { dataItemSub, bindingItemSub, itemPosition ->
                bindingItemSub.titleText.text = dataItemSub.voiceName
                bindingItemSub.avatar.loadImage(
                    voiceAdapter.getContext(), dataItemSub.iconUrl
                )
                bindingItemSub.root.setOnClickListener { v: View ->
                    ViewClickTracker.trackClick(v)
                    if (ClickDebouncer.isFastClick(v)) {
                        return@setOnClickListener
                    }
                    val info = MusicInfo()
                    info.setIsHttpMusic(true)
                    info.setFileUrl(dataItemSub.defaultAudioUrl)
                    info.setMimeType(1)
                    info.setTrimIn(0)
                    info.setTrimOut(600000000)
                    AudioPlayer.getInstance().play(info, true)
                    selectedItem = dataItemSub
                    // Rebinds every cell so the old selection loses its border and the new one
                    // gains it.
                    voiceAdapter.notifyDataSetChanged()
                }
                // Selection is tested with equals. The selected cell gets a 2.5dp stroke, the
                // others a 0dp stroke, and the fill colour and 4dp corners are the same for both.
                if (dataItemSub == selectedItem) {
                    bindingItemSub.layout.background =
                        DrawableCreator.Builder()
                            .setSolidColor(-13750738)
                            .setStrokeWidth(DensityUtil2.dp2px(2.5f))
                            .setStrokeColor(-10000942)
                            .setCornersRadius(DensityUtil2.dp2px(4f))
                            .build()
                } else {
                    bindingItemSub.layout.background =
                        DrawableCreator.Builder()
                            .setSolidColor(-13750738)
                            .setStrokeWidth(DensityUtil2.dp2px(0f))
                            .setCornersRadius(DensityUtil2.dp2px(4f))
                            .build()
                }
            }
        )
        voiceAdapter.setBvForTrackEvent(
            BaseCommonAdapter.TrackEventListener<VoiceInfoItem, ItemSmartDubBinding> { dataItemSub, bindingItemSub, itemPosition -> })
        adapter = voiceAdapter
        binding.recyclerView.setAdapter(voiceAdapter)
    }

    /**
     * Shows a bottom-anchored, full-width payment sheet only when configCells is non-empty.
     * Otherwise the call does nothing.
     */
    fun showCashierDialog(
        cashierConfigData: CashierConfigData,
        product: Product
    ) {
        if (cashierConfigData.configCells != null && (cashierConfigData.configCells?.size ?: 0) > 0) {
            BaseDialog<CashierConfigDialogBinding>(
                getActivity(),
                R.layout.dialog_cut_same_cashier_config_dialog,
                object : BaseDialog.OnCreateViewListener<CashierConfigDialogBinding> {
                    override fun onViewCreated(dialogBinding: CashierConfigDialogBinding, dialog: Dialog) {
                        setupCashierView(
                            cashierConfigData,
                            dialogBinding,
                            product
                        )
                        // Pays through the channel of the cell at selectedIndex. A channel that is
                        // null or matches neither WeChat nor Alipay leaves the dialog open and
                        // sends nothing.
                        dialogBinding.button.setOnClickListener { v: View ->
                            ViewClickTracker.trackClick(v)
                            if (ClickDebouncer.isFastClick(v)) {
                                return@setOnClickListener
                            }
                            if ((cashierConfigData.configCells?.size ?: 0) == 0 && selectedIndex < 0) {
                                return@setOnClickListener
                            }

                            var channelType: Int? = null
                            val configCell = cashierConfigData.configCells?.get(selectedIndex)
                            if (configCell != null) {
                                channelType = configCell.channelType
                            }
                            if (channelType != null && channelType == PayChannel.WX_PAY.value) {
                                retryCount = 3

                                payWithWxPay(cashierConfigData, dialog, product)
                            } else if (channelType != null && channelType == PayChannel.ALI_PAY.value) {
                                retryCount = 3

                                payWithAliPay(cashierConfigData, dialog, product)
                            }
                        }
                    }
                }
            ).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(0).setGravity(Gravity.BOTTOM).show()
        }
    }

    /**
     * Fills the cashier sheet. The title shows payPrice followed by 元, or "0" when payPrice is
     * null, and the list allows one choice.
     */
    private fun setupCashierView(
        cashierConfigData: CashierConfigData,
        binding: CashierConfigDialogBinding,
        product: Product
    ) {
        binding.titleText.text = String.format("%s元", if (product.payPrice != null) product.payPrice else "0")
        binding.configList.choiceMode = ListView.CHOICE_MODE_SINGLE
        // Reset each time a dialog is built, so a new sheet starts on the first cell rather than
        // the last one picked.
        selectedIndex = if ((cashierConfigData.configCells?.size ?: 0) <= 0) -1 else 0
        if (cashierConfigData.configCells != null) {
            val adapter = ConfigCellAdapter(
                requireActivity(),
                cashierConfigData.configCells!!
            )
            // The fragment's selectedIndex and the adapter's highlighted row are kept in step,
            // then the list is redrawn.
            binding.configList.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                selectedIndex = position
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            binding.configList.adapter = adapter
        }
    }

    private fun payWithAliPay(
        cashierConfigData: CashierConfigData,
        cashierDialog: Dialog,
        product: Product
    ) {
        AutoRequest.params {
            // The filler puts businessCode, productId, the voice (voiceIds) and the pay type.
            AliPayParamsFiller(product, this@Text2SpeechFragment, cashierConfigData)(this)
            // Assigned inside the params block, so productId is current before the order request
            // goes out.
            productId = product.id ?: ""
            put("payChannel", PayChannel.ALI_PAY.value)
            put("orderId", orderId)
        }.createPayOrder(
            // The order goes to Alipay (AliPayOrderCallback): the dialog closes and the pay check is
            // flagged once an order string comes back. On failure it stays open so the user can
            // pick again.
            AliPayOrderCallback(cashierDialog, this, product),
            { _: Throwable -> })
    }

    private fun payWithWxPay(
        cashierConfigData: CashierConfigData,
        cashierDialog: Dialog,
        product: Product
    ) {
        // Same as payWithAliPay but for WeChat Pay. GoToWXPayOrderCallback receives the dialog so
        // it can handle closing it.
        AutoRequest.params {
            // The filler puts businessCode, productId, the voice (voiceIds) and the pay type.
            WeChatPayParamsFiller(product, this@Text2SpeechFragment, cashierConfigData)(this)
            productId = product.id ?: ""
            put("payChannel", PayChannel.WX_PAY.value)
            put("orderId", orderId)
        }.createPayOrder(
            GoToWXPayOrderCallback(cashierDialog, this, product),
            { _: Throwable -> })
    }

    /**
     * Asks the server whether orderId for productId is paid. A paid status reloads the voice list
     * so the purchase shows up, and any other status ends the check.
     */
    private fun checkPayResult() {
        AutoRequest.params {
            put("orderId", orderId)
            put("productId", productId)
        }.fetchPayResult(
            { info: PayResult ->
                if (info.status == PayStatus.HAVED_PAY.value) {
                    loadData()
                }
            },
            { error: Throwable ->
                // Retries until the retry budget is used up
                if (retryCount >= 0) {
                    checkPayResult()
                    retryCount -= 1
                }
            })
    }

    /**
     * Builds a MusicInfo for a local audio file from its metadata. It returns null on any
     * exception, including a missing duration, and the retriever is released in every case.
     */
    fun createMusicInfo(title: String?, absolutePath: String): MusicInfo? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(absolutePath)
            val artistValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing or empty artist tag becomes "".
            val artist = if (artistValue == null || artistValue.isEmpty()) "" else artistValue
            val info = MusicInfo()
            info.setFilePath(absolutePath)
            // The retriever reports duration in milliseconds, so this stores it ×1000. For
            // example, "4200" becomes 4200000, and the trim spans the whole clip.
            info.setDuration(duration!!.toLong() * 1000L)
            info.setTitle(title)
            info.setArtist(artist)
            info.setMimeType(1)
            info.setTrimIn(0L)
            info.setTrimOut(info.duration)
            return info
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            retriever.release()
        }
    }

    /**
     * Starts a synthesis task for content with the chosen voice. item.thirdType picks the
     * endpoint, with 1–5 each mapped to its own call and any other value to fetchCreateAudio, and
     * every branch sends the same body built by CreateAudioRequest.
     */
    fun createAudio(content: String, item: VoiceInfoItem) {
        val requestParams: ConcurrentHashMap<String, Any>.() -> Unit = {
            putAll(CreateAudioRequest(item, content))
        }
        // A new task starts its poll count from 0 and begins polling with the returned taskId.
        val onSuccess: (result: CreateAudioResult) -> Unit = { result ->
            queryCount = 0
            queryAudioTask(result.taskId, content, item)
        }
        val failureCallback: (error: Throwable) -> Unit = { error ->
            loadingDialog?.dismiss()
            ToastUtil.showShortToastOnObject(this, error.toString())
        }
        // This thirdType mapping must stay in step with the one in queryAudioTask, which polls the
        // matching status endpoint.
        when (item.thirdType) {
            1 -> AutoRequest.body(requestParams).fetchCreateAudioByUrl(onSuccess, failureCallback, false, false)
            2 -> AutoRequest.body(requestParams).fetchCreateAudioProgress(onSuccess, failureCallback, false, false)
            3 -> AutoRequest.body(requestParams).fetchCreateAudioResult(onSuccess, failureCallback, false, false)

            4 -> AutoRequest.body(requestParams).fetchCreateAudioTask(onSuccess, failureCallback, false, false)

            5 -> AutoRequest.body(requestParams).fetchCreateAudioRetry(onSuccess, failureCallback, false, false)

            else -> AutoRequest.body(requestParams).fetchCreateAudio(onSuccess, failureCallback, false, false)
        }
    }

    fun getQueryCount(): Int {
        return queryCount
    }

    fun setQueryCount(queryCount: Int) {
        this.queryCount = queryCount
    }

    /**
     * Last synthesis step: it fetches the sentence list for the finished audio, downloads the mp3,
     * and opens the editor once the download succeeds.
     */
    private fun fetchSubtitle(
        taskId: String,
        text: String,
        audioUrl: String?,
        item: VoiceInfoItem
    ) {
        // Without an audio URL there is nothing to download, so the flow ends here with the dialog
        // closed.
        if (audioUrl == null || audioUrl.isEmpty()) {
            loadingDialog?.dismiss()
            ToastUtil.showShortToastOnObject(this, "audioUrl不能为空")
            return
        }
        AutoRequest.params {
            put("subtitleId", taskId)
            put("subtitleContent", text)
            put("subtitleAudioUrl", audioUrl)
        }
            .fetchSentenceTodos({ data: ArrayList<SentenceTodo> ->
                if (getActivity() != null && !getActivity()!!.isFinishing() && !getActivity()!!
                        .isDestroyed()
                ) {
                    // The file is named after the task, for example
                    // <externalFilesDir>/NvStreamingSdk/BYText2Audio/<taskId>.mp3. The folder is
                    // created first.
                    val loaclPath = "$taskId.mp3"
                    val externalFilesDir = getContext()?.getExternalFilesDir("")?.absolutePath
                    val MP3_LOCAL_PATH_DIR = "$externalFilesDir/NvStreamingSdk/BYText2Audio"
                    val path = "$MP3_LOCAL_PATH_DIR/$loaclPath"
                    MP3_LOCAL_PATH_DIR.createDirectory()
                    // createMusicInfo may return null here when the file's metadata cannot be
                    // read.
                    MyDownloadManager.downloadFile(
                        audioUrl, path, successCallback = {
                            loadingDialog?.dismiss()
                            NavigationUtils.toEditVideo(
                                data,
                                createMusicInfo(item.voiceName, path),
                                item,
                                getContext()
                            )
                        }
                    )
                }
            }, {
                // A failed sentence fetch only closes the dialog. No message is shown.
                loadingDialog?.dismiss()
            }, false, false)
    }

    /**
     * Polls the status of a synthesis task. Status 0 or 1 polls again through
     * QueryAudioTaskAction, 2 moves on to fetchSubtitle, and any other status ends with a failure
     * toast.
     */
    fun queryAudioTask(taskId: String?, text: String, item: VoiceInfoItem) {
        if (taskId.isNullOrEmpty()) {
            loadingDialog?.dismiss()
            ToastUtil.showShortToastOnObject(this, "taskId不能为空")
            return
        }
        // queryCount grows by one per answered poll. Polls with counts 0 through 30 go out, and at
        // 31 the loop stops with a toast.
        if (queryCount > 30) {
            loadingDialog?.dismiss()
            ToastUtil.showShortToastOnObject(
                this,
                getContext()?.getString(R.string.voice_dialog_identify_stop_loop)
            )
            return
        }
        val requestParams: ConcurrentHashMap<String, Any>.() -> Unit = {
            put("id", taskId)
        }
        val selector: (res: AudioTaskResult) -> Unit = { res ->
            if (getActivity() != null && !getActivity()!!.isFinishing() && !getActivity()!!
                    .isDestroyed()
            ) {
                if (res.taskStatus == 0 || res.taskStatus == 1) {
                    // Re-polls through ScopeUtils with a 1000L argument, and the count is bumped
                    // just after.
                    ScopeUtils.doInMainThread(1000L, QueryAudioTaskAction(this, taskId, text, item))
                } else if (res.taskStatus == 2) {
                    //合成成功
                    fetchSubtitle(taskId, text, res.audioUrl, item)
                } else {
                    loadingDialog?.dismiss()
                    ToastUtil.showShortToastOnObject(this, "合成失败")
                }
                queryCount++
            }
        }
        val failureCallback: (error: Throwable) -> Unit = { error ->
            loadingDialog?.dismiss()
            ToastUtil.showShortToastOnObject(this, error.toString())
        }
        // Status endpoints follow the same thirdType numbering as createAudio.
        when (item.thirdType) {
            1 -> AutoRequest.body(requestParams).fetchAudioTaskByUrl(selector, failureCallback, false, false)
            2 -> AutoRequest.body(requestParams).fetchAudioTaskProgress(selector, failureCallback, false, false)
            3 -> AutoRequest.body(requestParams).fetchAudioTaskResult(selector, failureCallback, false, false)

            4 -> AutoRequest.body(requestParams).fetchAudioTask(selector, failureCallback, false, false)

            5 -> AutoRequest.body(requestParams).fetchAudioTaskRetry(selector, failureCallback, false, false)

            else -> AutoRequest.body(requestParams).fetchAudioTaskStatus(selector, failureCallback, false, false)
        }
    }

    /**
     * Loads one page of 25 voices. A non-load-more call resets pageCount to 1 first.
     */
    fun loadData(loadmore: Boolean = false, showLoading: Boolean = false) {
        if (!loadmore) {
            pageCount = 1
        }
        AutoRequest.params {
            put("pageNo", pageCount)
            put("pageSize", 25)
        }.fetchVoiceList(
            { voiceInfo: VoiceInfo ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // An empty result (totalCount 0) leaves the data, the selection and pageCount
                // unchanged.
                if (voiceInfo.totalCount != 0) {
                    // Pages after the first are appended. Page 1 replaces the list and then checks
                    // the selection.
                    if (pageCount > 1) {
                        getAdapter()!!
                            .addData(voiceInfo.dataList)
                    } else {
                        getAdapter()!!.setData(voiceInfo.dataList)
                        // With no selection yet, the first voice is chosen so the next button has
                        // a default.
                        if (getSelectedItem() == null) {
                            if (getAdapter()!!.getData() != null) {
                                val selected =
                                    getAdapter()!!.getData().get(0)
                                if (selected != null) {
                                    setSelectedItem(selected)
                                }
                                getAdapter()!!.notifyDataSetChanged()
                            }
                        } else {
                            if (getAdapter()!!.getData() != null) {
                                // A selection missing from the reloaded list (compared with
                                // equals) falls back to the first item.
                                val hit = getAdapter()!!.getData().contains(getSelectedItem())
                                if (!hit) {
                                    val selected =
                                        getAdapter()!!.getData().get(0)
                                    if (selected != null) {
                                        setSelectedItem(selected)
                                    }
                                }
                            }
                            getAdapter()!!.notifyDataSetChanged()
                        }
                    }
                    // Moves to the next page after each non-empty response. Loading page 1 leaves
                    // pageCount at 2, so the next load-more asks for page 2.
                    pageCount += 1
                }
            },
            { error: Throwable ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                ToastUtil.showShortToastOnObject(this, error.toString())
            },
            !showLoading
        )
    }

    /**
     * Hidden fragments skip the deferred refresh and pay check, so both wait until the fragment is
     * shown and resumed.
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) {
            return
        }
        if (needRefresh) {
            loadData()
            needRefresh = false
        }
        if (needPayCheck) {
            checkPayResult()
            needPayCheck = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops any voice preview when the screen leaves view.
        AudioPlayer.getInstance().stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player comes from getInstance and is shared, so this releases it and clears its
        // listener for every user of that instance.
        AudioPlayer.getInstance().release()
        AudioPlayer.getInstance().setPlayListener(null)
    }

    companion object {
        const val BUNDLE_RESOLUTION = "BUNDLE_RESOLUTION"
        const val BUNDLE_FRAMERATE = "BUNDLE_FRAMERATE"
        const val BUNDLE_EXPORTCONFIG = "BUNDLE_EXPORTCONFIG"
    }
}
