/*
 * Edits a "cut same" template: it reads the template, its clip list and an optional draft or
 * pre-transform from the arguments, writes each clip's media into the streaming timeline and
 * previews it through a child BaseVideoFragment. A horizontal list holds a sort entry at position
 * 0 and the template's footage clips after it. The replace button on a clip opens
 * MaterialCropFragment, and its result updates clipList, the timeline clip and materialEditList,
 * which stays index-aligned with the clips kept by filterReplaceable. Publishing exports, checks a
 * paid template with the server, or starts a payment whose result onResume polls while
 * needsPayCheck is set.
 */
package com.lanleza.aivoice.ui.main.template

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.PointF
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.core.EventTracker
import com.luck.picture.lib.entity.LocalMedia
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.veltatix.base.utils.ThreadUtils
import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import com.veltatix.base.utils.CloneUtils
import com.veltatix.base.utils.LogUtils
import com.veltatix.engine.bean.MeicamTimeline
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.api.createPayOrder
import com.lanleza.aivoice.api.getExclusiveProduct
import com.lanleza.aivoice.api.getTemplateDetail
import com.lanleza.aivoice.api.launchPay
import com.lanleza.aivoice.api.queryPayResult
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.CashierConfigData
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.PayResult
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.data.TemplateDraftMaterialItem
import com.lanleza.aivoice.data.TemplatePreTransform
import com.lanleza.aivoice.data.TransformData
import com.lanleza.aivoice.ui.main.sharedata.SharedViewModel
import com.lanleza.aivoice.ui.main.sharedata.SingletonViewModelFactory
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic
import com.galrevex.utils.ClickableTextHelper
import com.galrevex.utils.ClipTransformUtil
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import app.editor.ExtendedTimelineListener
import com.lanleza.aivoice.view.PlayControlView
import app.databinding.CashierConfigDialogBinding
import app.databinding.DialogCutSameExitBinding
import app.databinding.DialogCutSamePublishDialogBinding
import app.databinding.FragmentCutSameEditorBinding
import app.databinding.ItemMaterialEditBinding
import density.DensityUtil2
import editor.AssetPackageManagerWrapper
import editor.EditorManager
import footage.TemplateVideoClip
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import db.CutSameData
import app.editor.TimelineListener
import java.io.File

class CutSameEditorFragment :
    BaseFragment<FragmentCutSameEditorBinding>(R.layout.fragment_cut_same_editor),
    TimelineListener,
    ExtendedTimelineListener {

    private var dialog: Dialog? = null
    /**
     * Assigned only in attachBaseVideoFragment. Any method that touches it before then, or after
     * that method returned early on a null fragmentManager, throws on the lateinit access, and its
     * surrounding catch only logs the exception.
     */
    private lateinit var mBaseVideoFragment: BaseVideoFragment
    /**
     * Draft being reopened, read from TEMPLATE_DRAFT_KEY. Its materialList seeds materialEditList
     * and its saved transforms are replayed onto the clips. Its id and name are reused when
     * backLogic saves for comeFrom 2 or 3, and it is forwarded to the export screen.
     */
    private var draft: TemplateDraft? = null
    /**
     * Per-material transforms and trims passed under TEMPLATE_PRE_TRANSFORM_KEY. They are copied
     * into materialEditList and applied to the replaceable clips in applyMaterialTransforms,
     * before any draft values.
     */
    private var preTransform: TemplatePreTransform? = null
    /**
     * Entry mode from TEMPLATE_COME_FROM, 1 when absent. backLogic gives 2 and 3 their own draft
     * prompts, and saveDraft sets the finish result for the caller only when it is 1.
     */
    private var comeFrom: Int = 0
    /**
     * Index into the cashier config cells, used for the pay channel and the order.
     * setupCashierView resets it to 0 each time a cashier opens, or to -1 when there are no cells,
     * and list taps change it.
     */
    private var selectedCellIndex: Int = 0
    /**
     * Set when an order is created or when the exclusive product config arrives. onResume then
     * calls checkPayResult as long as the template's orderId is not 0.
     */
    internal var needsPayCheck = false
    /**
     * TemplateClip list from TEMPLATE_CLIP_LIST. findTemplateClip, applyClipsToTimeline and
     * buildTemplateTimeline dereference it with !!, so it must be set before they run. Its entries
     * are updated in place by updateTemplateClip and handed to export and draft saving.
     */
    internal var clipList: List<TemplateClip>? = null
    /**
     * Timeline taken from EditorManager during initViews. reloadTimeline sets it back as the
     * wrapper's current timeline when the crop screen returns.
     */
    private var timeline: MeicamTimeline? = null
    /**
     * initViews falls back to an empty Template when the argument is missing, so isFreeTemplate
     * and isPayRequired read that object's default values instead of treating the template as
     * null.
     */
    internal var template: Template? = null
    /**
     * Source of the displayName and productId analytics fields. It is also passed to the export
     * screen and, or an empty item in its place, to draft saving.
     */
    internal var hotClipItem: HomeDataHotClipItem? = null
    /**
     * Holds a blank sort entry at index 0 followed by the template's footage clips.
     * filterReplaceable, toiIndex and the bind code all assume this layout.
     */
    private var adapter: BaseVoiceAdapter<TemplateVideoClip, ItemMaterialEditBinding>? = null
    /**
     * Timeline position captured in onPause. The end of onActivityResult seeks back to it and
     * moves the seek bar there.
     */
    private var savedPosition: Long = 0L
    /**
     * Clip bound at the highlighted position; each bind at checkedPos overwrites it.
     * openClipEditor and the crop result apply their transform and trim to this clip.
     */
    private var selectedData: TemplateVideoClip? = null

    private var templateId: String = ""
    /**
     * Starts at -1. Playback callbacks set it to 0 and touching the seek bar sets it to 1.
     * onProgressChanged seeks the timeline only while it is not 0, so progress set by playback
     * ticks does not seek back into the timeline.
     */
    private var playState: Int = -1
    /**
     * Adapter position of the clip whose replace button last opened the crop screen. When the
     * result arrives, onActivityResult converts it with toiIndex to pick the materialEditList
     * entry.
     */
    private var pendingEditIndex = -1
    /**
     * One entry per replaceable clip, in filterReplaceable order, built from preTransform and then
     * from draft. Holds the latest transform and trim for each slot and is sent to the export
     * screen and to draft saving.
     */
    internal var materialEditList: MutableList<TemplateDraftMaterialItem> = ArrayList()

    /**
     * Obtained from the application's ViewModelStore through the singleton factory, so the
     * template detail stored by updateTemplateInfo is visible to any other screen that uses the
     * same store and factory.
     */
    private var sharedViewModel: SharedViewModel = ViewModelProvider(
        App.getInstance().viewModelStore,
        SingletonViewModelFactory.getInstance()
    )[SharedViewModel::class.java]

    /**
     * Remaining retries for a failed pay-result query in checkPayResult. Choosing a channel in the
     * cashier dialog resets it to 3.
     */
    private var payRetryCount = 5

    companion object {
        const val TAG = "CutSameEditorFragment"
        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 1
        const val MAX_DURATION: Long = 300000L
        const val DEFAULT_SIZE = 313.0f
    }

    /**
     * Reports a CustomClick event for the preview page's complete button. vipStatus 1 and 2 map to
     * their own customer_type codes, and any other value, including null, maps to the default
     * code. A missing hotClipItem gives an empty click_text and the string "null" as product_id.
     * Failures are only logged.
     */
    internal fun trackPreviewClick(type: String) {
        try {
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                "CustomClick",
                "by_video_preview_page_complete_click",
                mapOf(
                    "customer_type" to when (vipStatus) {
                        1 -> "21"
                        2 -> "25"
                        else -> "23"
                    },
                    "custom_platform" to "1",
                    "click_text" to (hotClipItem?.displayName ?: ""),
                    "product_id" to (hotClipItem?.productId).toString(),
                    "click_type" to type
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Pushes one TemplateClip's media into the matching clip of the current timeline and fits it
     * to the timeline resolution. It finds the clip by four indices, refreshes clip effects around
     * the file swap, rewinds any trim-in, then scales and refreshes. A null clip or a missing
     * timeline returns silently, and any exception is logged with no refresh.
     */
    fun applyClipToTimeline(clip: TemplateClip?) {
        val clip = clip ?: return
        try {
            val timeline0 = AssetPackageManagerWrapper.getInstance().getCurrentTimeline()
            if (timeline0 == null) {
                LogUtils.e("timeline is null!")
                return
            }

            // The four TemplateClip indices identify the target clip. The timeline argument is
            // null here, while applyClipsToTimeline passes an explicit timeline.
            val videoClip =
                AssetPackageManagerWrapper.getInstance().findVideoClip(
                    null,
                    clip.getClipIndexInTimelineList(),
                    clip.getClipTrackIndexInTimelineList(),
                    clip.getTrackIndex(),
                    clip.getClipIndex()
                )

            // updateClipFx is called with true before the file path changes and with false after
            // it, so the two calls bracket the swap.
            ClipTransformUtil.updateClipFx(
                EditorManager.getInstance().getStreamingContext(),
                timeline0,
                videoClip,
                true
            )

            // mediaType 1 is the value updateClipMaterials assigns when the MIME type contains
            // "video". Only such clips switch to the reverse path, and only when that path is
            // non-empty; every other clip takes the forward path.
            if (clip.getMediaType() == 1 && clip.getNeedReverse() && !TextUtils.isEmpty(clip.getReversePath())) {
                videoClip.changeFilePath(clip.getReversePath())
            } else {
                videoClip.changeFilePath(clip.getFilePath())
            }

            // For a clip of NVS video type 0 with a positive trim-in, the trim point moves back by
            // the whole trim-in so the new media starts from its beginning. For example, trimIn
            // 2,000,000 moves by -2,000,000 to 0. This happens only when the streaming context can
            // read the new file's info.
            if (videoClip.getNvsVideoType() == 0 && videoClip.getTrimIn() > 0L) {
                val context = AssetPackageManagerWrapper.getInstance().getStreamingContext()
                if (context != null && context.getAVFileInfo(videoClip.getFilePath()) != null) {
                    videoClip.moveTrimPoint(-videoClip.getTrimIn())
                }
            }

            val context2 = EditorManager.getInstance().getStreamingContext()
            ClipTransformUtil.updateClipFx(
                context2,
                timeline0,
                videoClip,
                false
            )

            // Fit the new media into the timeline resolution
            val mediaSize =
                ClipTransformUtil.getMediaSize(
                    videoClip.getFilePath(),
                    context2
                )
            if (mediaSize != null) {
                val timelineRes = timeline0.getVideoResolution()
                // The template scale takes priority, and the fit scale is used when
                // getTemplateScale returns null. If both are null, the !! throws, the catch logs
                // it, and the refresh below is skipped.
                val videoScale = (ClipTransformUtil.getTemplateScale(
                    context2,
                    videoClip,
                    mediaSize,
                    timelineRes
                ) ?: ClipTransformUtil.getFitScale(
                    context2,
                    videoClip,
                    mediaSize,
                    timelineRes
                ))!!

                val scaleX = videoScale[0]
                val scaleY = videoScale[1]
                // A zero scale on either axis skips the transform, so the clip keeps whatever
                // transform it already had.
                if (scaleX != 0f && scaleY != 0f) {
                    ClipTransformUtil.applyTransform(
                        videoClip,
                        ClipTransformUtil.buildTransform(mediaSize, scaleX, scaleY),
                        timelineRes
                    )
                }
            }

            // Refresh runs once after the path, trim and transform changes so the preview shows
            // all of them together.
            AssetPackageManagerWrapper.getInstance().refresh()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Bottom sheet that backLogic shows for any comeFrom other than 2 or 3. Cancel only closes it.
     * Exit and draft both finish the host with INTENT_FLAG_CUT_SAME_RESULT_FINISH set to 1 and 2
     * respectively, and retryText saves a draft with the default message. Back presses and outside
     * touches cannot close it.
     */
    fun showBackExitDialog() {
        try {
            val dialog = BaseDialog(
                activity,
                R.layout.dialog_cut_same_exit,
                object : BaseDialog.OnCreateViewListener<DialogCutSameExitBinding> {
                    override fun onViewCreated(binding: DialogCutSameExitBinding, dialog: Dialog) {
                        try {
                            binding.cancelText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            binding.exitText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                    // Value 1 is also the flag saveDraft sets when comeFrom is 1,
                                    // and the value onActivityResult looks for from the export
                                    // screen.
                                    val intent = Intent().apply { putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 1) }
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    finishHostActivity()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            binding.draftText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                    // Value 2 lets the caller tell this button apart from the exit
                                    // button, which sends 1.
                                    val intent = Intent().apply { putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 2) }
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    finishHostActivity()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            binding.retryText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                    // saveDraft finishes the host itself only when the save
                                    // succeeds. On failure this sheet is already dismissed and the
                                    // editor stays open.
                                    saveDraft()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            )

            dialog.setWidth(ScreenUtils.getScreenWidth())
            dialog.setCancelable(false)
            dialog.setAnimationStyle(R.style.dialogBottomEnterQuick)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Registers this fragment for timeline callbacks from the preview fragment. If this runs
     * before attachBaseVideoFragment, the lateinit access throws and the registration is lost; the
     * error is only logged.
     */
    override fun initData() {
        try {
            mBaseVideoFragment.setTimelineCallback(this)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // By default the sort entry at index 0 is dropped before keeping replaceable clips
    fun filterReplaceable(dataList: List<TemplateVideoClip>, ignoreFirst: Boolean = true): List<TemplateVideoClip> {
        // Example: [sort, A(replaceable), B(locked), C(replaceable)] gives [A, C]. With
        // ignoreFirst false, index 0 stays only if it is itself replaceable. The order of the
        // result defines the slot index that materialEditList and both material lists use.
        return dataList
            .filterIndexed { index, _ -> !(ignoreFirst && index == 0) }
            .filterIndexed { _, item -> item.canReplace }
    }

    fun useImmersionBar(): Boolean {
        return false
    }

    /**
     * Appends one entry per material, first from preTransform and then from draft, without
     * clearing the list, so each call adds more entries. The transform goes through a CloneUtils
     * JSON round trip, while the other fields are assigned directly. A null source or a null
     * materialList adds nothing.
     */
    fun initMaterialEditList() {
        try {
            val preTemplate = preTransform
            if (preTemplate != null) {
                val materials = preTemplate.materialList
                materials?.forEach { material ->
                    materialEditList.add(
                        TemplateDraftMaterialItem().apply {
                            transfrom = CloneUtils.fromJson(CloneUtils.toJson(material.transfrom), TransformData::class.java)
                            newTrim = material.newTrim
                            url = material.url
                            localPath = material.localPath
                            type = material.type
                            duration = material.duration
                            fromType = material.fromType
                            hotMaterialId = material.hotMaterialId
                            videoSize = material.videoSize
                        }
                    )
                }
            }

            // Draft materials are appended after any preTransform entries.
            val draftMain = draft
            if (draftMain != null) {
                val materials = draftMain.materialList
                materials?.forEach { mat ->
                    materialEditList.add(
                        TemplateDraftMaterialItem().apply {
                            transfrom = CloneUtils.fromJson(CloneUtils.toJson(mat.transfrom), TransformData::class.java)
                            newTrim = mat.newTrim
                            url = mat.url
                            localPath = mat.localPath
                            type = mat.type
                            duration = mat.duration
                            fromType = mat.fromType
                            hotMaterialId = mat.hotMaterialId
                            videoSize = mat.videoSize
                        }
                    )
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    // Maps an adapter position to its index in the material edit list
    fun toiIndex(indexOriginal: Int): Int {
        // Counts the non-replaceable clips from position 1 up to indexOriginal, adds 1 for the
        // sort entry and subtracts the total. Example: data [sort, A, locked B, C] at position 3
        // gives index 1 + 1 = 2 and returns 1, which is C's slot in filterReplaceable order.
        // Position 0 returns -1, and with no adapter data the result is indexOriginal - 1.
        var index = 1
        val clipList = adapter?.getData() as? MutableList<TemplateVideoClip>
        clipList?.forEachIndexed { i, itemData ->
            if (i <= indexOriginal && i != 0 && !itemData.canReplace) {
                index++
            }
        }
        return indexOriginal - index
    }

    /**
     * Linear search of clipList for the entry with the same track index, in point and both
     * timeline-list indices; the two list indices are compared through their string forms. With no
     * match it returns a new TemplateClip instead of null, so callers work on an object that is
     * not in clipList. A null clipList throws.
     */
    fun findTemplateClip(
        clipIndexInTimelineList: Int,
        trackIndexInTimelineList: Int,
        trackIndex: Int,
        inPoint: Long
    ): TemplateClip {
        for (clip: TemplateClip in clipList!!) {
            if (clip.getTrackIndex() == trackIndex &&
                clip.getInPoint() == inPoint &&
                clip.getClipIndexInTimelineList().toString() == clipIndexInTimelineList.toString() &&
                clip.getClipTrackIndexInTimelineList().toString() == trackIndexInTimelineList.toString()
            ) {
                return clip
            }
        }
        return TemplateClip()
    }

    /**
     * Creates an order for the selected cashier cell and the template, records its id, then
     * launches the payment. Success shows a toast and closes the cashier dialog; failure only
     * shows a toast and leaves the dialog open for another try.
     */
    private fun goToAliPay(data: CashierConfigData?, dialog: Dialog) {
        try {
            // When selectedCellIndex is -1 or out of range, get throws, the catch logs it and no
            // order is created.
            createPayOrder(
                data?.configCells?.get(selectedCellIndex),
                template?.templateId,
                template?.productId ?: 0,
                { order ->
                    try {
                        // The order is recorded before the pay app opens, so the pay check on the
                        // next resume queries it.
                        template?.setOrderId(order.orderId)
                        needsPayCheck = true
                        launchPay(order, {
                            try {
                                ToastUtil.showShortToastOnObject(this@CutSameEditorFragment, "支付成功")
                                dialog.dismiss()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }, {
                            try {
                                ToastUtil.showShortToastOnObject(this@CutSameEditorFragment, "支付失败")
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        })
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Creates the order the same way as goToAliPay. The follow-up is handed to GoToWXPayCallback,
     * which receives the cashier dialog and this fragment.
     */
    private fun goToWXPay(data: CashierConfigData?, dialog: Dialog) {
        try {
            createPayOrder(
                data?.configCells?.get(selectedCellIndex),
                template?.templateId,
                template?.productId ?: 0,
                GoToWXPayCallback(dialog, this)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Replays saved per-slot transforms and trims onto the timeline clips. For preTransform and
     * then draft, material i goes to replaceable clip i, and only when the two counts match
     * exactly; a mismatch skips that source entirely. A newTrim of -1000, the same default
     * MutablePair uses, means no trim was recorded.
     */
    fun applyMaterialTransforms() {
        try {
            if (preTransform != null) {
                val dataList = adapter?.getData() as? MutableList<TemplateVideoClip>
                val selectedClips = filterReplaceable(dataList ?: emptyList())
                val materials = preTransform?.materialList
                if (materials != null && selectedClips.size == materials.size) {
                    for (i in selectedClips.indices) {
                        val material = preTransform?.materialList?.get(i)
                        material?.let {
                            if (it.transfrom != null) {
                                applyTransform(
                                    it.transfrom,
                                    selectedClips.get(i),
                                    AssetPackageManagerWrapper.getInstance().getCurrentTimeline().videoResolution
                                )
                            }
                            if (it.newTrim != -1000L) {
                                applyTrim(it.newTrim, selectedClips.get(i))
                            }
                        }
                    }
                    // Rebinding refreshes the thumbnails, which can be grabbed from the
                    // now-changed timeline.
                    adapter?.notifyDataSetChanged()
                }
            }

            // When both sources are present, the draft values are applied second, so they replace
            // the preTransform values for the same slot.
            if (draft != null) {
                val dataList = adapter?.getData() as? MutableList<TemplateVideoClip>
                val selectedClips = filterReplaceable(dataList ?: emptyList())
                val materials = draft?.materialList
                if (materials != null && selectedClips.size == materials.size) {
                    for (i in selectedClips.indices) {
                        val material = draft?.materialList?.get(i)
                        material?.let {
                            if (it.transfrom != null) {
                                applyTransform(
                                    it.transfrom,
                                    selectedClips.get(i),
                                    AssetPackageManagerWrapper.getInstance().getCurrentTimeline().videoResolution
                                )
                            }
                            if (it.newTrim != -1000L) {
                                applyTrim(it.newTrim, selectedClips.get(i))
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun isPreviewOnly(): Boolean {
        return false
    }

    /**
     * Installs the publish button listener. updateTemplateInfo calls this again after a confirmed
     * payment, and each call replaces the earlier listener.
     */
    private fun initClickListener() {
        try {
            binding.btnPublish.setOnClickListener { view: View ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                    // needPay is fixed at tap time. For a paid template the server answers whether
                    // this user may export it already (tpl/checkUserEquity): yes exports, no
                    // (INVALID) leads to the purchase. Free templates export directly.
                    val needPay = !isFreeTemplate() && isPayRequired()
                    if (needPay) {
                        // TemplateIdParamsCallback supplies the request parameters. Both result
                        // callbacks receive isFreeTemplate() as evaluated at this moment, which is
                        // always false on this branch because needPay requires it.
                        AutoRequest.configureParams(TemplateIdParamsCallback(this@CutSameEditorFragment))
                            .fetchUrl(
                                SubmitDoneCallback(isFreeTemplate(), this@CutSameEditorFragment),
                                SubmitErrorCallback(isFreeTemplate(), this@CutSameEditorFragment)
                            )
                    } else {
                        // Free templates, and paid ones whose export button status is not PAY,
                        // pass false and go straight to export.
                        showPayDialogOrExport(false)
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
     * A paid template goes to the cashier when the config has cells and to publishForPay
     * otherwise, including when the request fails. Free templates export.
     */
    internal fun showPayDialogOrExport(needPay: Boolean) {
        try {
            // Both callbacks branch on needPay, so the fetched config matters only when needPay is
            // true. With false the request still runs, and export opens only after it answers or
            // fails.
            AutoRequest.configureParams { }
                .fetchConfigString(
                    { config: CashierConfigData? ->
                        if (needPay) {
                            // Example: a config with two cells opens the cashier dialog, while
                            // zero cells or a null config opens the publishForPay sheet instead.
                            if (config != null && (config.configCells?.size ?: 0) > 0) {
                                showCashierDialog(config)
                            } else {
                                publishForPay()
                            }
                        } else {
                            navigateToExport()
                        }
                    },
                    { _: Throwable? ->
                        if (needPay) {
                            publishForPay()
                        } else {
                            navigateToExport()
                        }
                    },
                    false, false
                )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun setupPlayControl() {
        try {
            // The seek bar works in milliseconds and the timeline in microseconds: a duration of
            // 12,345,678 µs gives a maximum of 12345.
            val total = (AssetPackageManagerWrapper.getInstance().getDuration() / 1000.0f).toInt()
            binding.pcvVideoControl.setMax(total)

            val format = ShareAndTimeUtil.formatDuration(AssetPackageManagerWrapper.getInstance().getDuration() / 1000)
            // The start text shows the elapsed time, and the current text is set to the total
            // length formatted from milliseconds.
            binding.pcvVideoControl.setStartText("00:00")
            binding.pcvVideoControl.setCurrentText(format)
            binding.pcvVideoControl.setListener(
                object : PlayControlView.PlayListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Converts the bar's milliseconds back to microseconds before seeking:
                        // progress 4500 becomes 4,500,000.
                        val position = progress * 1000L
                        try {
                            this@CutSameEditorFragment.binding.pcvVideoControl.setStartText(ShareAndTimeUtil.formatDuration(position / 1000))
                            // Seeks only while playState is not 0. A touch sets 1 and playback
                            // callbacks reset it to 0, so only drags and updateProgress calls made
                            // while the state is 1 move the timeline.
                            if (playState != 0) {
                                AssetPackageManagerWrapper.getInstance().seekTimeline(position)
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        try {
                            // Playback stops as soon as a drag begins, and ending the drag does
                            // not restart it; the play button has to be tapped again.
                            AssetPackageManagerWrapper.getInstance().stop()
                            playState = 1
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                }
            )

            // Toggles playback from the wrapper's current isPlaying state. The button's icon is
            // updated by onPlayStateChanged, not here.
            binding.pcvVideoControl.setOnPlayClickListener {
                try {
                    if (AssetPackageManagerWrapper.getInstance().isPlaying()) {
                        AssetPackageManagerWrapper.getInstance().stop()
                    } else {
                        AssetPackageManagerWrapper.getInstance().play()
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun applyExportButtonState() {
        try {
            // Binds CutSameData built from the pay and free flags into the layout's viewModel
            // variable. The method is rerun after updateTemplateInfo changes the template.
            binding.setViewModel(CutSameData(isPayRequired(), isFreeTemplate()))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    internal fun isFreeTemplate(): Boolean {
        val template = template
        // Compares useLevel with the ordinal of UseLevelStatus.FREE, so the enum's declaration
        // order has to match the stored values. A null template counts as not free.
        return template != null && template.useLevel == UseLevelStatus.FREE.ordinal
    }

    fun isMediaFile(filePath: String): Boolean {
        // Decides only by the extension after the last dot, ignoring case. A name without a dot
        // has an empty extension and gives false. Example: /a/Clip.MP4 gives "mp4" and true. The
        // file's content and its existence are not checked here.
        val name = File(filePath).name
        val extension = name.substringAfterLast('.', "")
        val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "tiff", "svg")
        val videoExtensions = setOf("mp4", "avi", "mov", "wmv", "mkv", "flv", "mpg", "mpeg")
        return imageExtensions.contains(extension.lowercase()) || videoExtensions.contains(extension.lowercase())
    }

    /**
     * Needs clips, selections and the replaceable adapter clips all of the same size. Selection i
     * goes to the i-th replaceable adapter clip (the sheet's slot i) and its TemplateClip, and
     * index i of materialEditList refers to the same slot. Any size mismatch returns without
     * changes.
     */
    internal fun updateClipMaterials(clips: List<TemplateClip>?, selections: List<MutablePair>?) {
        if (clips == null || selections == null) return

        try {
            if (clips.size != selections.size) return
            val clipList = adapter?.getData() as? MutableList<TemplateVideoClip>
            val selectedClips = filterReplaceable(clipList ?: emptyList())
            if (clips.size != selectedClips.size) return

            for (i in clips.indices) {
                val clip = clips[i]
                val selection = selections[i]

                // LocalMedia supplies the MIME type and the real path. mediaType becomes 1 for
                // video and 2 for anything else, and 1 is the value applyClipToTimeline checks
                // before using a reverse path.
                val localMedia = LocalMedia.generateLocalMedia(context, selection.first)
                clip.mediaType = if (localMedia.mimeType.contains("video")) 1 else 2
                clip.filePath = localMedia.realPath

                // Order matters: the clipList entry is updated first, then the timeline clip gets
                // its new file. applyClipToTimeline rewinds the trim and rescales the clip, so the
                // selection's own transform and trim are applied only after it.
                updateTemplateClip(clip)
                applyClipToTimeline(clip)

                // Index i must exist in materialEditList. If it does not, the access throws and
                // the catch skips this and every later selection, and the final notify is skipped
                // as well.
                materialEditList[i].apply {
                    transfrom = CloneUtils.fromJson(CloneUtils.toJson(selection.transForm), TransformData::class.java)
                    newTrim = selection.newTrim
                }
                if (selection.transForm != null) {
                    applyTransform(
                        selection.transForm,
                        selectedClips.get(i),
                        AssetPackageManagerWrapper.getInstance().getCurrentTimeline().videoResolution
                    )
                }
                // A newTrim of -1000, MutablePair's default, means the selection carries no trim
                // change.
                if (selection.newTrim != -1000L) {
                    applyTrim(selection.newTrim, selectedClips.get(i))
                }
            }

            // A single rebind after the loop refreshes every thumbnail and duration at once.
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun stopBaseVideoPlayback() {
        try {
            // Wrapped so an unattached preview fragment only logs the error.
            mBaseVideoFragment.stopPlay()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * At the end of playback the child preview is stopped, the bar is pinned to the full length,
     * and the wrapper's play is called again.
     */
    override fun onPlaybackEOF(timeline: NvsTimeline?) {
        try {
            stopBaseVideoPlayback()
            binding.pcvVideoControl.setProgress((AssetPackageManagerWrapper.getInstance().getDuration() / 1000.0f).toInt())
            AssetPackageManagerWrapper.getInstance().play()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Bottom sheet listing the cashier cells, shown only when there is at least one cell. The
     * confirm button reads the channelType of the selected cell and starts the WX_PAY or ALI_PAY
     * flow, resetting payRetryCount to 3. Any other channel value does nothing. The dialog is
     * passed along so a successful payment can close it.
     */
    internal fun showCashierDialog(data: CashierConfigData) {
        try {
            if (data.configCells != null && (data.configCells?.size ?: 0) > 0) {
                BaseDialog(
                    activity,
                    R.layout.dialog_cut_same_cashier_config_dialog,
                    object : BaseDialog.OnCreateViewListener<CashierConfigDialogBinding> {
                        override fun onViewCreated(binding: CashierConfigDialogBinding, dialog: Dialog) {
                            try {
                                setupCashierView(data, binding)
                                binding.button.setOnClickListener { view: View ->
                                    try {
                                        ViewClickTracker.track(view)
                                        if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                        if ((data.configCells?.size ?: 0) == 0 && selectedCellIndex < 0) return@setOnClickListener
                                        val channel = data.configCells?.get(selectedCellIndex)?.channelType
                                        if (channel == PayChannel.WX_PAY.value) {
                                            payRetryCount = 3
                                            goToWXPay(data, dialog)
                                        } else if (channel == PayChannel.ALI_PAY.value) {
                                            payRetryCount = 3
                                            goToAliPay(data, dialog)
                                        }
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    }
                ).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setAnimationStyle(0)
                    .setGravity(Gravity.BOTTOM)
                    .show()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPlaybackTimelinePosition(timeline: NvsTimeline?, position: Long) {
        try {
            // Any playback tick marks the state as 0 and converts microseconds to bar
            // milliseconds, so 4,500,000 becomes 4500.
            playState = 0
            binding.pcvVideoControl.setProgress((position / 1000.0f).toInt())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press, leaving backLogic to decide between a prompt and the
        // exit sheet.
        backLogic()
        return true
    }

    /**
     * Builds the same not-cancelable bottom sheet as showBackExitDialog, with the same four button
     * actions. backLogic itself calls showBackExitDialog.
     */
    fun showExitDialog() {
        try {
            val dialog = BaseDialog(
                activity,
                R.layout.dialog_cut_same_exit,
                object : BaseDialog.OnCreateViewListener<DialogCutSameExitBinding> {
                    override fun onViewCreated(binding: DialogCutSameExitBinding, dialog: Dialog) {
                        try {
                            binding.cancelText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            binding.exitText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                    val intent = Intent().apply { putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 1) }
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    finishHostActivity()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            binding.draftText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                    val intent = Intent().apply { putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 2) }
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    finishHostActivity()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            binding.retryText.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                    saveDraft()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            )

            dialog.setWidth(ScreenUtils.getScreenWidth())
            dialog.setCancelable(false)
            dialog.setAnimationStyle(R.style.dialogBottomEnterQuick)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.show()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPlayStateChanged(state: Int) {
        try {
            // When the wrapper reports playing, the child preview's stopPlay is called and
            // playState returns to 0. The play button always mirrors the current isPlaying value.
            val isPlaying = AssetPackageManagerWrapper.getInstance().isPlaying()
            if (isPlaying) {
                mBaseVideoFragment.stopPlay()
            }
            binding.pcvVideoControl.setPlaying(isPlaying)
            if (isPlaying) {
                playState = 0
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Opens CutSameExportFragment with request code 1000, passing the template, the current
     * clipList, hotClipItem and materialEditList. The draft is added only when present.
     * onActivityResult finishes this screen when that screen returns RESULT_OK with finish flag 1.
     */
    internal fun navigateToExport() {
        try {
            val targetClassName = CutSameExportFragment::class.java.canonicalName
            val args = bundleOf(
                "TEMPLATE_ID" to templateId,
                "DATA_TEMPLATE" to template,
                "TEMPLATE_CLIP_LIST" to clipList,
                "DATA_TEMPLATE_AI" to hotClipItem,
                "DATA_TEMPLATE_MATERIAL_EDIT_POS" to materialEditList
            )
            val curDraft: TemplateDraft? = draft
            if (curDraft != null) {
                args.putParcelable("TEMPLATE_DRAFT_KEY", curDraft)
            }
            NavKt.startContainerForResultFromFragment(this, targetClassName, 1000, args)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPlaybackStopped(timeline: NvsTimeline?) {}

    /**
     * Purchase sheet used for a paid template when no cashier cells are available. When useDay is
     * not 0 it fills in the cost type and the day count. The buy button requires the agreement
     * checkbox, then fetches the exclusive product config and passes it to CashierConfigCallback.
     * Exposure, close and buy are each reported with their own customer_type mapping.
     */
    private fun publishForPay() {
        try {
            BaseDialog(
                activity,
                R.layout.dialog_cut_same_publish_dialog,
                object : BaseDialog.OnCreateViewListener<DialogCutSamePublishDialogBinding> {
                    override fun onViewCreated(
                        dialogBinding: DialogCutSamePublishDialogBinding,
                        dialog: Dialog
                    ) {
                        try {
                            // useDay 0 keeps the layout's own texts. A null template makes this
                            // comparison false, so the formatted texts are filled in with null
                            // arguments.
                            val freeByDay = template?.useDay == 0
                            if (!freeByDay) {
                                dialogBinding.descText.text = String.format(
                                    resources.getString(
                                        R.string.template_cut_same_pay_tip,
                                        template?.costTypeName
                                    )
                                )
                                dialogBinding.actionText.text = String.format(
                                    resources.getString(
                                        R.string.template_cut_same_pay_use_day,
                                        template?.useDay
                                    )
                                )
                            }

                            dialogBinding.cancelButton.text = String.format(
                                resources.getString(
                                    R.string.template_cut_same_buy_btn,
                                    template?.price ?: ""
                                )
                            )
                            // Outside touches do not close the sheet; the icon, container and the
                            // cashier flow close it.
                            dialog.setCanceledOnTouchOutside(false)

                            dialogBinding.titleText.append(resources.getText(R.string.template_cut_same_pay_agree))
                            ClickableTextHelper.appendClickableText(
                                dialogBinding.titleText,
                                resources.getText(R.string.template_cut_same_pay_purchase_agreement).toString(),
                                resources.getColor(R.color.white),
                                OpenPayProtocolAction(this@CutSameEditorFragment)
                            )

                            dialogBinding.iconView.setOnClickListener { view: View ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            // Tapping the container closes the sheet and reports the dismissal
                            // event with its own customer_type codes.
                            dialogBinding.container.setOnClickListener { view: View ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    dialog.dismiss()
                                    val vipStatus = App.getInstance().user.customerInfo?.vipStatus
                                    EventTracker.reportCustomEvent(
                                        "PopupWindowClick",
                                        "by_video_preview_page_WindowExpose_boycott",
                                        mapOf(
                                            "custom_platform" to "1",
                                            "click_text" to (hotClipItem?.displayName ?: ""),
                                            "product_id" to (hotClipItem?.productId).toString(),
                                            "customer_type" to when (vipStatus) {
                                                1 -> "21"
                                                2 -> "22"
                                                else -> "26"
                                            }
                                        )
                                    )
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            dialogBinding.cancelButton.setOnClickListener { view: View ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    // Without the agreement checkbox ticked, a toast is shown and
                                    // no request is made.
                                    if (!dialogBinding.checkBox.isChecked) {
                                        ToastUtil.showShortToastOnObject(this, "请勾选协议")
                                        return@setOnClickListener
                                    }
                                    // Errors from getExclusiveProduct go to
                                    // PublishErrorIgnoreCallback, and the buy event below is
                                    // reported whether or not the request succeeds.
                                    getExclusiveProduct({ config ->
                                        try {
                                            // Makes the next onResume query the order's pay
                                            // result; the cashier replaces this dialog.
                                            needsPayCheck = true
                                            CashierConfigCallback(dialog, this@CutSameEditorFragment).invoke(config)
                                        } catch (e: Exception) {
                                            ErrorLogger.log(e)
                                        }
                                    }, PublishErrorIgnoreCallback)
                                    val vipStatus = App.getInstance().user.customerInfo?.vipStatus
                                    EventTracker.reportCustomEvent(
                                        "PopupWindowClick",
                                        "by_video_preview_page_WindowExpose_buy",
                                        mapOf(
                                            "custom_platform" to "1",
                                            "click_text" to (hotClipItem?.displayName ?: ""),
                                            "product_id" to (hotClipItem?.productId).toString(),
                                            "customer_type" to when (vipStatus) {
                                                1 -> "21"
                                                2 -> "22"
                                                else -> "23"
                                            }
                                        )
                                    )
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            ).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(0)
                .setGravity(Gravity.BOTTOM)
                .show()

            // Reported once per call, right after show, before any button is tapped.
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            EventTracker.reportCustomEvent(
                "PopupWindowExpose",
                "by_video_preview_page_WindowExpose",
                mapOf(
                    "customer_type" to when (vipStatus) {
                        1 -> "27"
                        2 -> "22"
                        else -> "23"
                    },
                    "custom_platform" to "1",
                    "expose_text" to (hotClipItem?.displayName ?: ""),
                    "product_id" to (hotClipItem?.productId).toString()
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Order matters. Clip paths and template settings go into the timeline before the auxiliary
     * timeline is built and both are registered with the wrapper. The preview fragment is attached
     * before the play control. The adapter is filled before applyMaterialTransforms reads its
     * data. Without arguments only the back button is wired, and a missing current timeline
     * finishes the host.
     */
    override fun initViews() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            val arguments = arguments
            if (arguments != null) {
                clipList = arguments.getParcelableArrayList<TemplateClip>("TEMPLATE_CLIP_LIST")
                templateId = arguments.getString("TEMPLATE_ID", "")
                template = arguments.getParcelable<Template>("DATA_TEMPLATE") ?: Template()
                hotClipItem = arguments.getSerializable("DATA_TEMPLATE_AI") as? HomeDataHotClipItem
                draft = arguments.getParcelable<Parcelable>("TEMPLATE_DRAFT_KEY") as? TemplateDraft
                preTransform = arguments.getParcelable<Parcelable>("TEMPLATE_PRE_TRANSFORM_KEY") as? TemplatePreTransform
                comeFrom = arguments.getInt("TEMPLATE_COME_FROM", 1)
                timeline = EditorManager.getInstance().getCurrentTimeline()
                if (timeline == null) {
                    finishHostActivity()
                    return
                }
                applyClipsToTimeline(timeline!!)
                ClipTransformUtil.applyTemplateSettings(
                    AssetPackageManagerWrapper.getInstance().getStreamingContext(),
                    timeline,
                    templateId
                )
                // A separate streaming context holds the auxiliary timeline built from clipList,
                // apart from the main timeline.
                val streamingContext = AssetPackageManagerWrapper.getInstance().createAuxiliaryStreamingContext()
                val auxiliaryTimeline = buildTemplateTimeline(streamingContext)
                AssetPackageManagerWrapper.getInstance().setCurrentTimeline(timeline)
                AssetPackageManagerWrapper.getInstance().setAuxiliaryTimeline(auxiliaryTimeline)
                attachBaseVideoFragment()
                setupPlayControl()
                // Posted to the view's message queue, so playback starts only after the rest of
                // initViews has run.
                binding.rvMaterial.post {
                    try {
                        AssetPackageManagerWrapper.getInstance().play()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                applyExportButtonState()
                binding.rvMaterial.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val recyclerView = binding.rvMaterial
                val materialAdapter =
                    BaseVoiceAdapter<TemplateVideoClip, ItemMaterialEditBinding>(context, R.layout.item_material_edit)
                // Highlighted adapter position, captured by the bind lambda. It starts at 1, the
                // first footage clip after the sort entry; a tap moves it there and rebinds every
                // row.
                var checkedPos = 1
                materialAdapter.setBindView { data, itemBinding, position ->
                    try {
                        // Position 0 is the sort entry, the others are template footage clips
                        if (position == 0) {
                            itemBinding.llSort.visibility = View.VISIBLE
                            itemBinding.clItem.visibility = View.GONE
                            // Opens the sort dialog, giving MaterialSortDialogListener the adapter
                            // and this fragment.
                            itemBinding.llSort.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    val sortDialog = BaseDialog(
                                        activity,
                                        R.layout.dialog_sort,
                                        MaterialSortDialogListener(materialAdapter, this@CutSameEditorFragment)
                                    )
                                    sortDialog.setWidth(ScreenUtils.getScreenWidth())
                                    sortDialog.setCancelable(true)
                                    sortDialog.setAnimationStyle(R.style.dialogBottomEnterQuick)
                                    sortDialog.setGravity(Gravity.BOTTOM)
                                    sortDialog.show()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        } else {
                            itemBinding.llSort.visibility = View.GONE
                            itemBinding.clItem.visibility = View.VISIBLE
                            itemBinding.clItem.setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                    // Moves the seek bar and the timeline to the clip's position,
                                    // then rebinds so the highlight follows the tap.
                                    updateProgress(data.getTimelinePosition())
                                    AssetPackageManagerWrapper.getInstance().seekTimeline(data.getTimelinePosition())
                                    checkedPos = position
                                    materialAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                            // All three badges are hidden first and at most one is shown per
                            // state, because recycled item views keep the visibility from their
                            // earlier binding.
                            itemBinding.tvReplace.visibility = View.GONE
                            itemBinding.tvDuration.visibility = View.GONE
                            itemBinding.ivLock.visibility = View.GONE
                            if (position == checkedPos) {
                                // selectedData follows whichever item was last bound at
                                // checkedPos, so the highlighted clip is the target for
                                // openClipEditor and for crop results.
                                selectedData = data
                                itemBinding.viewBorder.background = DrawableCreator.Builder()
                                    .setSolidColor(0)
                                    .setStrokeWidth(DensityUtil2.dp2px(2.0f))
                                    .setStrokeColor(-10000942)
                                    .setCornersRadius(DensityUtil2.dp2px(9.0f))
                                    .build()
                                // A selected clip shows the replace button if replaceable and the
                                // lock icon otherwise. An unselected clip shows its duration or
                                // the lock.
                                if (data.canReplace) {
                                    itemBinding.tvReplace.visibility = View.VISIBLE
                                } else {
                                    itemBinding.ivLock.visibility = View.VISIBLE
                                }
                                // The listener is attached even for locked clips, but their
                                // tvReplace stays hidden, so only replaceable clips can open the
                                // crop screen here.
                                itemBinding.tvReplace.setOnClickListener { view ->
                                    try {
                                        ViewClickTracker.track(view)
                                        if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                                        // The matching TemplateClip goes through a CloneUtils JSON
                                        // round trip and has both paths cleared before it is
                                        // handed to the crop screen.
                                        val clip = findTemplateClip(
                                            data.getClipIndexInTimelineList(),
                                            data.getClipTrackIndexInTimelineList(),
                                            data.trackIndex,
                                            data.inpoint
                                        ).let { CloneUtils.fromJson(CloneUtils.toJson(it), TemplateClip::class.java) }
                                        clip.setFilePath("")
                                        clip.setReversePath("")
                                        val videoClip = AssetPackageManagerWrapper.getInstance().getVideoClip(data)
                                        val attachment = videoClip.getAttachment("attachment_key_video_ratio")
                                        // Clips of NVS video type other than 0 are sent as
                                        // videoType 1 with startTrim 0; type 0 clips send their
                                        // current trim-in.
                                        var trimIn = videoClip.getTrimIn()
                                        val videoType: Int
                                        if (videoClip.getNvsVideoType() != 0) {
                                            trimIn = 0L
                                            videoType = 1
                                        } else {
                                            videoType = 0
                                        }
                                        // videoLimit is the clip's trimmed length in timeline
                                        // units: trimIn 1,000,000 and trimOut 4,000,000 give
                                        // 3,000,000.
                                        val bundle = bundleOf(
                                            "videoPath" to videoClip.getFilePath(),
                                            "transform_data" to ClipTransformUtil.getTransformData(data),
                                            "videoLimit" to data.trimOut - data.trimIn,
                                            "videoType" to videoType,
                                            "startTrim" to trimIn,
                                            "template.clip" to clip
                                        )
                                        // raw_ratio is added only when the clip carries a Float
                                        // attachment under attachment_key_video_ratio.
                                        if (attachment is Float) {
                                            bundle.putFloat("raw_ratio", attachment)
                                        }
                                        NavKt.startContainerForResultFromFragment(
                                            this@CutSameEditorFragment,
                                            MaterialCropFragment::class.java.canonicalName,
                                            100,
                                            bundle
                                        )
                                        // Recorded after launch; when the result arrives,
                                        // onActivityResult maps this position through toiIndex to
                                        // a materialEditList slot.
                                        pendingEditIndex = position
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            } else {
                                itemBinding.viewBorder.background = DrawableCreator.Builder()
                                    .setSolidColor(0)
                                    .setStrokeWidth(DensityUtil2.dp2px(2.0f))
                                    .setStrokeColor(0)
                                    .setCornersRadius(DensityUtil2.dp2px(9.0f))
                                    .build()
                                if (data.canReplace) {
                                    itemBinding.tvDuration.visibility = View.VISIBLE
                                } else {
                                    itemBinding.ivLock.visibility = View.VISIBLE
                                }
                            }
                            // Loads the thumbnail from the file when its extension marks it as
                            // media and it exists. Otherwise a frame is grabbed from the timeline
                            // at the clip's position with NvsRational(1, 1).
                            val filePath = AssetPackageManagerWrapper.getInstance().getVideoClip(data)?.getFilePath() ?: ""
                            if (isMediaFile(filePath) && File(filePath).exists()) {
                                with(ImageLoader) {
                                    itemBinding.ivPic.loadImage(materialAdapter.getContext(), filePath)
                                }
                            } else {
                                val bitmap = AssetPackageManagerWrapper.getInstance()
                                    .grabFrame(data.getTimelinePosition(), NvsRational(1, 1))
                                itemBinding.ivPic.setImageBitmap(bitmap)
                            }
                            // Duration in seconds with one decimal, in the default locale: trimIn
                            // 0 and trimOut 3,000,000 give "3.0s" where the decimal separator is a
                            // dot.
                            itemBinding.tvDuration.text =
                                String.format("%.1f", (data.trimOut - data.trimIn) / 1E6f) + "s"
                            // The label is the adapter position, so the first footage clip shows
                            // 1.
                            itemBinding.tvIndex.text = position.toString()
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                materialAdapter.setBvForTrackEvent { _, _, _ -> }
                // A blank TemplateVideoClip is inserted at 0 to fill the sort entry slot; every
                // mapping that skips index 0 depends on it.
                val list = AssetPackageManagerWrapper.getInstance().getTemplateVideoClip(templateId)
                list.add(0, TemplateVideoClip())
                materialAdapter.setData(list)
                adapter = materialAdapter
                recyclerView.adapter = materialAdapter
                initMaterialEditList()
                // Runs after the adapter is set, because it reads the adapter's data to pair
                // materials with replaceable clips.
                applyMaterialTransforms()
                initClickListener()
            }
            // The back button is wired even when arguments were null and nothing else was set up.
            binding.goBack.setOnClickListener { view ->
                try {
                    ViewClickTracker.track(view)
                    if (ClickDebouncer.isDebounced(view)) return@setOnClickListener
                    backLogic()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reopens the crop screen for selectedData with the same bundle the replace button builds, but
     * leaves pendingEditIndex unchanged, so the next result updates the slot recorded earlier. A
     * null selectedData throws at !! and is only logged. onActivityResult calls this after
     * applying a returned clip.
     */
    fun openClipEditor() {
        try {
            val data = selectedData!!
            val clip = findTemplateClip(
                data.getClipIndexInTimelineList(),
                data.getClipTrackIndexInTimelineList(),
                data.trackIndex,
                data.inpoint
            ).let { CloneUtils.fromJson(CloneUtils.toJson(it), TemplateClip::class.java) }
            clip.setFilePath("")
            clip.setReversePath("")
            val videoClip = AssetPackageManagerWrapper.getInstance().getVideoClip(selectedData)
            val attachment = videoClip.getAttachment("attachment_key_video_ratio")
            var trimIn = videoClip.getTrimIn()
            val videoType: Int
            if (videoClip.getNvsVideoType() != 0) {
                trimIn = 0L
                videoType = 1
            } else {
                videoType = 0
            }
            val bundle = bundleOf(
                "videoPath" to videoClip.getFilePath(),
                "transform_data" to ClipTransformUtil.getTransformData(selectedData),
                "videoLimit" to selectedData!!.trimOut - selectedData!!.trimIn,
                "videoType" to videoType,
                "startTrim" to trimIn,
                "template.clip" to clip
            )
            if (attachment is Float) {
                bundle.putFloat("raw_ratio", attachment)
            }
            NavKt.startContainerForResultFromFragment(
                this,
                MaterialCropFragment::class.java.canonicalName,
                100,
                bundle
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Saves the replaceable clips, materialEditList and clipList through DraftLogic, using the
     * template from the original arguments. backLogic passes the draft's id and name for comeFrom
     * 2 and only its name for 3, and the exit sheets pass neither.
     */
    private fun saveDraft(id: String? = null, name: String? = null, msg: String = "已保存到一键同款视频草稿") {
        try {
            val clipList = adapter?.getData() as? MutableList<TemplateVideoClip>
            val selectedClips = filterReplaceable(clipList ?: emptyList())

            DraftLogic.saveDraft(
                arguments?.getParcelable<Template>("DATA_TEMPLATE"),
                id,
                name,
                hotClipItem ?: HomeDataHotClipItem(),
                selectedClips,
                materialEditList,
                0,
                this.clipList
            ) { result: Int ->
                try {
                    // Result 1 means saved: a toast with msg, the finish result when comeFrom is
                    // 1, two requests, then the host finishes without waiting for them. Any other
                    // result shows a failure toast and keeps the editor open.
                    if (result == 1) {
                        ToastUtil.showShortToastOnObject(this@CutSameEditorFragment, msg)
                        if (comeFrom == 1) {
                            val intent = Intent()
                            intent.putExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 1)
                            activity?.setResult(Activity.RESULT_OK, intent)
                        }
                        AutoRequest.configureParams { }.fetchSoundEffects({ }, { }, false, false)
                        // Reports the template's use as a draft (tpl/addUseLog).
                        AutoRequest.configureParams(DraftParamsCallback(this@CutSameEditorFragment))
                            .fetchConfigString(DraftSavedCallback, DraftErrorIgnoreCallback, false, false)
                        finishHostActivity()
                    } else {
                        ToastUtil.showShortToastOnObject(this@CutSameEditorFragment, "保存草稿失败")
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun updateProgress(timestampUs: Long) {
        try {
            // Converts microseconds to bar milliseconds. While playState is 1, the resulting
            // progress change also seeks the timeline.
            binding.pcvVideoControl.setProgress((timestampUs / 1000.0f).toInt())
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun isPayRequired(): Boolean {
        // True only when exportButtonStatus equals the ordinal of TemplateExportStatus.PAY; a null
        // template gives false.
        return template?.exportButtonStatus == TemplateExportStatus.PAY.ordinal
    }

    fun setBaseVideoPoints(pointListOriginal: List<PointF>?, outputWidth: Float) {
        try {
            // Forwards to the preview fragment; if it is not attached yet, the lateinit access
            // throws and is logged.
            mBaseVideoFragment.updatePoints(pointListOriginal, outputWidth)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun setBaseVideoPointGroups(
        points: List<PointF>?,
        pointGroups: List<List<PointF>>?,
        outputWidth: Float
    ) {
        try {
            // Same forwarding as setBaseVideoPoints, with point groups added.
            mBaseVideoFragment.updatePointGroups(points, pointGroups, outputWidth)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun updateTemplateClip(clip: TemplateClip?) {
        if (clip != null) {
            try {
                // Writes the given clip into the clipList entry with the same indices and in
                // point. When none matches, the update goes to the new TemplateClip that
                // findTemplateClip returns, and clipList is unchanged.
                findTemplateClip(
                    clip.getClipIndexInTimelineList(),
                    clip.getClipTrackIndexInTimelineList(),
                    clip.getTrackIndex(),
                    clip.getInPoint()
                ).update(clip)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Runs after a paid order is confirmed. It fetches template detail, stores it in the shared
     * view model and merges it into template, so isPayRequired and isFreeTemplate see the new
     * export status before the button state and listener are rebuilt.
     */
    internal fun updateTemplateInfo() {
        try {
            val id = template?.templateId
            if (id != null) {
                getTemplateDetail(id, { result: HomeDataHotClipItem ->
                    try {
                        sharedViewModel.setTemplate(result)
                        template?.updateDataInfo(result)
                        // applyExportButtonState and initClickListener run inside ThreadUtils.runOnUiThread
                        // rather than directly in the getTemplateDetail callback.
                        ThreadUtils.runOnUiThread {
                            try {
                                applyExportButtonState()
                                initClickListener()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                })
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun reloadTimeline() {
        try {
            // Makes this editor's timeline current again in the wrapper and reloads the preview.
            // It runs whenever the crop screen returns RESULT_OK or RESULT_CANCELED.
            AssetPackageManagerWrapper.getInstance().setCurrentTimeline(timeline)
            mBaseVideoFragment.reloadPreview()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Request 1000 is the export screen; only RESULT_OK with finish flag 1 forwards the data and
     * finishes, and then it returns early. Request 100 is the crop screen: on OK a returned
     * template.clip is written to clipList and the timeline, and the rectData transform and
     * intentTrim are stored in the pendingEditIndex slot. Crop results end by restoring the
     * position saved in onPause.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != 100) {
                if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getIntExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 0) == 1) {
                        activity?.setResult(Activity.RESULT_OK, data)
                        finishHostActivity()
                    }
                }
                return
            }

            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    reloadTimeline()
                }
            } else {
                reloadTimeline()
                if (data != null) {
                    val templateClip = data.getParcelableExtra<TemplateClip>("template.clip")
                    if (templateClip != null) {
                        updateTemplateClip(templateClip)
                        applyClipToTimeline(templateClip)
                        openClipEditor()
                    }

                    // A missing intentTrim reads as 0, so that slot then stores a trim of 0.
                    val intentTrim = data.getLongExtra("intentTrim", 0L)
                    val transformData = data.getParcelableExtra<TransformData>("rectData")

                    // Example: pendingEditIndex 3 with one locked clip before it maps to slot 1.
                    // An index of -1, or one past the list, throws, and the catch skips the rest,
                    // including the position restore.
                    materialEditList[toiIndex(pendingEditIndex)].apply {
                        transfrom = CloneUtils.fromJson(CloneUtils.toJson(transformData), TransformData::class.java)
                        newTrim = intentTrim
                    }
                    if (transformData != null) {
                        applyTransform(
                            transformData,
                            selectedData,
                            AssetPackageManagerWrapper.getInstance().getCurrentTimeline().videoResolution
                        )
                        // The trim is applied only together with a transform. applyTrim seeks to
                        // 0, and the restore below then moves back to savedPosition.
                        applyTrim(intentTrim, selectedData)
                    }

                    adapter?.notifyDataSetChanged()
                }
            }

            // Restore the position saved in onPause
            AssetPackageManagerWrapper.getInstance().seekTimeline(savedPosition)
            updateProgress(savedPosition)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Read after super.onPause. When the crop or export screen returns, onActivityResult
            // seeks back to this position.
            savedPosition = AssetPackageManagerWrapper.getInstance().getCurrentPosition()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Hidden fragments skip both the pay check and the exposure event.
            if (isHidden) {
                return
            }
            if (needsPayCheck) {
                // A null template also passes this test, and checkPayResult then does nothing for
                // it.
                if (template?.orderId != 0L) {
                    checkPayResult()
                }
            }
            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            // Reported on every visible resume, including returns from the crop, export and pay
            // screens.
            EventTracker.reportCustomEvent(
                "CustomExpose",
                "by_video_preview_page_expose",
                mapOf(
                    "customer_type" to when (vipStatus) {
                        1 -> "36"
                        2 -> "28"
                        else -> "23"
                    },
                    "custom_platform" to "1",
                    "expose_text" to (hotClipItem?.displayName ?: ""),
                    "product_id" to (hotClipItem?.productId).toString()
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onPlayModeChanged(mode: Int) {}

    fun attachBaseVideoFragment() {
        try {
            // Uses this fragment's fragmentManager. When it is null the method returns before
            // mBaseVideoFragment is assigned, so later uses of that field throw and are logged.
            val fragmentManager = this.fragmentManager ?: return

            mBaseVideoFragment = BaseVideoFragment.newInstance(false)
            mBaseVideoFragment.setEventListener(this)

            // commit is asynchronous, so the preview fragment may not be attached yet when this
            // method returns.
            fragmentManager
                .beginTransaction()
                .replace(R.id.cut_editor_fragment_container, mBaseVideoFragment)
                .commit()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun backLogic() {
        try {
            // comeFrom 2 saves back over the opened draft, keeping its id and name. comeFrom 3
            // saves with a null id and the draft's name, using its own message. In both prompts
            // the second button finishes without saving. Every other value shows the exit sheet.
            when (comeFrom) {
                2 -> {
                    DialogUtil.showDraftTipDialog(
                        context as? Activity,
                        "原视频会被替换，是否确认更改",
                        "确认",
                        "放弃更改",
                        {
                            try {
                                saveDraft(draft?.id, draft?.name)
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        },
                        {
                            try {
                                finishHostActivity()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    )
                }

                3 -> {
                    DialogUtil.showDraftTipDialog(
                        context as? Activity,
                        "是否保存为新的草稿",
                        "确认",
                        "放弃",
                        {
                            try {
                                saveDraft(null, draft?.name, "已保存到草稿")
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        },
                        {
                            try {
                                finishHostActivity()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    )
                }

                else -> {
                    showBackExitDialog()
                }
            }

            val vipStatus = App.getInstance().user.customerInfo?.vipStatus
            // The back-click event is reported on every call, before the user answers any prompt.
            EventTracker.reportCustomEvent(
                "CustomClick",
                "by_video_preview_page_back_click",
                mapOf(
                    "customer_type" to when (vipStatus) {
                        1 -> "21"
                        2 -> "22"
                        else -> "23"
                    },
                    "custom_platform" to "1",
                    "click_text" to (hotClipItem?.displayName ?: ""),
                    "product_id" to (hotClipItem?.productId).toString()
                )
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun setupCashierView(cashierConfigData: CashierConfigData, cashierDialogBinding: CashierConfigDialogBinding) {
        try {
            // The title shows the template price with a default of 0.00.
            cashierDialogBinding.titleText.text = String.format("%s元", template?.price ?: "0.00")
            cashierDialogBinding.configList.choiceMode = ListView.CHOICE_MODE_SINGLE
            // Each cashier opening resets the choice to the first cell, or to -1 when there are
            // none.
            selectedCellIndex = if ((cashierConfigData.configCells?.size ?: 0) <= 0) -1 else 0
            if (cashierConfigData.configCells != null) {
                val cellAdapter = ConfigCellAdapter(requireActivity(), cashierConfigData.configCells!!)
                cashierDialogBinding.configList.setOnItemClickListener { _, _, position, _ ->
                    try {
                        // A tap updates the fragment's index and the adapter's highlight together,
                        // so the confirm button pays for the highlighted cell.
                        selectedCellIndex = position
                        cellAdapter.selectedPosition = position
                        cellAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                cashierDialogBinding.configList.adapter = cellAdapter
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun useEventBus(): Boolean {
        return false
    }

    /**
     * Applies a TransformData to the timeline clip for data at the given resolution. It returns
     * unchanged for null inputs, for a clip the wrapper cannot find, and for a variant-image-size
     * timeline. A null resolution throws at !!, and the throw is logged.
     */
    fun applyTransform(
        transData: TransformData?,
        data: TemplateVideoClip?,
        videoResolution: NvsVideoResolution?
    ) {
        if (transData == null || data == null) return
        try {
            if (AssetPackageManagerWrapper.getInstance().getCurrentTimeline().isVariantImageSize) {
                LogUtils.d("Small graphical model does not support attribute stunts and raw stunts")
                return
            }
            val videoClip = AssetPackageManagerWrapper.getInstance().getVideoClip(data)
            if (videoClip == null) return
            ClipTransformUtil.applyTransform(videoClip, transData, videoResolution!!)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Moves the trim-in to newTrim by the difference: trimIn 1,000,000 and newTrim 2,500,000 move
     * by 1,500,000. It then rewinds the timeline and the seek bar to 0. A null data or a clip that
     * cannot be found changes nothing.
     */
    fun applyTrim(
        newTrim: Long,
        data: TemplateVideoClip?
    ) {
        if (data == null) return
        try {
            val videoClip = AssetPackageManagerWrapper.getInstance().getVideoClip(data)
            if (videoClip == null) return

            videoClip.moveTrimPoint(newTrim - videoClip.getTrimIn())
            AssetPackageManagerWrapper.getInstance().seekTimeline(0L)
            updateProgress(0L)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Sets each TemplateClip's file on the matching clip of the given timeline: the reverse path
     * when the clip needs reversal and has one, otherwise the forward path. Unlike
     * applyClipToTimeline it ignores media type, keeps trims and does not rescale. Clips that are
     * not found are skipped, and any exception stops the loop.
     */
    fun applyClipsToTimeline(timeline: MeicamTimeline) {
        try {
            for (clip in clipList!!) {
                val videoClip =
                    AssetPackageManagerWrapper.getInstance().findVideoClip(
                        timeline,
                        clip.getClipIndexInTimelineList(),
                        clip.getClipTrackIndexInTimelineList(),
                        clip.getTrackIndex(),
                        clip.getClipIndex()
                    )

                videoClip?.let { video ->
                    if (clip.getNeedReverse()) {
                        if (TextUtils.isEmpty(clip.getReversePath())) {
                            video.changeFilePath(clip.getFilePath())
                        } else {
                            video.changeFilePath(clip.getReversePath())
                        }
                    } else {
                        video.changeFilePath(clip.getFilePath())
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Queries the order's status, and on HAVED_PAY reloads template info so export opens up. Each
     * failed query retries immediately while payRetryCount is not negative and decrements it after
     * the call: starting from 3, this allows up to four retries.
     */
    private fun checkPayResult() {
        try {
            val template = this.template
            if (template != null) {
                queryPayResult(
                    template.orderId,
                    template.productId,
                    { result: PayResult ->
                        try {
                            "${result.statusName}"
                            if (result.status == PayStatus.HAVED_PAY.value) {
                                updateTemplateInfo()
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    },
                    { _: Throwable ->
                        try {
                            if (payRetryCount >= 0) {
                                checkPayResult()
                                payRetryCount -= 1
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Builds a second timeline from the template package. It makes one footage info per clip with
     * its footageId and both paths, creates the timeline in the given context, writes the clip
     * paths and applies the template settings. It returns null when creation fails, and clipList
     * must be non-null.
     */
    fun buildTemplateTimeline(context: NvsStreamingContext): MeicamTimeline? {
        val footages: MutableList<NvsStreamingContext.templateFootageInfo> = ArrayList()
        for (clip in clipList!!) {
            val info = NvsStreamingContext.templateFootageInfo()
            info.footageId = clip.footageId
            info.reverseFilePath = clip.reversePath
            info.filePath = clip.filePath
            footages.add(info)
        }

        val timeline0 = AssetPackageManagerWrapper.getInstance().createTemplateTimeline(context, templateId, footages)
            ?: return null
        applyClipsToTimeline(timeline0)
        ClipTransformUtil.applyTemplateSettings(context, timeline0, templateId)
        return timeline0
    }

    override fun onSeekingTimelinePosition(timeline: NvsTimeline?, position: Long) {}

    /**
     * One picked item for updateClipMaterials: first is the media path resolved through
     * LocalMedia, and transForm and newTrim are the crop values, with -1000 meaning no trim.
     */
    data class MutablePair(
        var first: String,
        var second: String,
        var transForm: TransformData?,
        var newTrim: Long = -1000L
    )
}
