/*
 * Runs the material picking screen for a template: the user fills each template clip slot with
 * local or shot media, then either opens the cut-same editor or returns one chosen clip. The
 * arguments set the slot list and the mode. The first pick builds an engine timeline from the
 * template, and that timeline supplies the replaceable clips and the per-slot transform records.
 * Child picker fragments call onMediaPicked, containsMedia and getSelectedDuration. Every fill or
 * removal reruns refreshDoneButton, which updates the done button and dims or undims those
 * children. The crop screen's result comes back through onActivityResult and is applied to the
 * clip saved as pending.
 */
package com.lanleza.aivoice.ui.main.template

import numbers.NumberUtil
import density.DensityUtil2
import editor.EditorManager
import app.databinding.FragmentMaterialSelectionBinding
import app.databinding.ImportedMaterialItemBinding
import app.databinding.LayoutMaterialSelectionBottomBinding
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.StatusBarUtil
import com.galrevex.utils.TransformUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.lanleza.aivoice.utils.expandfun.NavKt
import com.norretor.track.core.EventTracker
import com.luck.picture.lib.entity.LocalMedia
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoResolution
import com.veltatix.base.utils.ToastUtils
import com.veltatix.base.utils.CloneUtils
import com.veltatix.base.utils.LogUtils
import com.veltatix.engine.bean.MeicamTimeline
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplatePreTransform
import com.lanleza.aivoice.data.TemplatePreTransformMaterialItem
import com.lanleza.aivoice.data.TransformData
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateLogic
import cache.ClipMaterialCache
import footage.TemplateVideoClip
import editor.AssetPackageManagerWrapper
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * A BaseFragment bound to the material selection layout whose slot list, timeline and per-slot
 * state live in the fields below, so one instance serves one template session.
 */
class MaterialSelectionFragment : BaseFragment<FragmentMaterialSelectionBinding>(R.layout.fragment_material_selection) {

    companion object {
        const val SOURCE_PHOTO = 2

        /**
         * SOURCE_LOCAL and SOURCE_ALBUM share the value 1, so the local count built in onDoneClick
         * includes album picks too.
         */
        const val SOURCE_LOCAL = 1

        const val SOURCE_SHOT = 3

        const val SOURCE_NONE = 0

        const val SOURCE_ALBUM = 1
    }

    /**
     * Read from the arguments in initData; a missing parcel falls back to an empty Template.
     */
    private var template: Template? = null
    /**
     * Read only by the analytics events and passed on to the cut-same editor.
     */
    private var hotClipItem: HomeDataHotClipItem? = null

    /**
     * Null until the first pick makes buildTimeline succeed; it is also restored as the current
     * timeline when the crop screen returns.
     */
    private var timeline: MeicamTimeline? = null


    /**
     * The size of this list drives both the pager page count and the navigator tab count, so it
     * must stay in step with fragments.
     */
    private val tabTitles = listOf("相册", "拍摄")
    /**
     * The pages are created once with this fragment and reused by the pager, whose getItemId
     * hashes these exact instances.
     */
    private val fragments = listOf(MaterialSelectionResourceFragment(), MaterialSelectionPhotographFragment())
    private var clipAdapter: BaseVoiceAdapter<TemplateClip, ImportedMaterialItemBinding>? = null
    /**
     * 0 fills every slot from TEMPLATE_CLIP_LIST and opens the editor when done; 1 edits a single
     * clip and returns it as an activity result.
     */
    private var selectType = 0

    /**
     * Replaceable engine clips indexed by slot position in onClipPreviewClick; empty until
     * buildTimeline has run.
     */
    private var materialClips: List<TemplateVideoClip> = mutableListOf()
    /**
     * Holds one material record per entry of materialClips, so slot position N edits
     * materialList[N].
     */
    private var preTransform: TemplatePreTransform? = null

    /**
     * These two remember which slot went to the crop screen, because its result only arrives later
     * in onActivityResult.
     */
    private var pendingIndex: Int = 0
    private var pendingMaterialClip: TemplateVideoClip? = null
    private var templateId: String = ""
    private val clips = mutableListOf<TemplateClip>()
    /**
     * Maps a slot position to a color int, not to a group index, despite the name.
     */
    private val groupIndexMap = mutableMapOf<Int, Int>()
    /**
     * Group indexes 0 to 2 get fixed colors; getGroupColor falls back to red for any other index.
     */
    private val groupColors = mapOf(0 to Color.RED, 1 to Color.BLUE, 2 to Color.YELLOW)
    /**
     * Slot position to the source type passed to onMediaPicked, counted by value when the done
     * event is reported.
     */
    private val sourceTypeMap = mutableMapOf<Int, Int>()


    /**
     * Each time the base class asks, this shows the abandon-edit dialog and then answers true.
     */
    override fun isKeepAliveEnabled(): Boolean {
        backLogic()
        return true
    }

    /**
     * Order matters here: the slot list is read from the arguments and the group hints are
     * computed before the adapter is built, so the first bind already sees groupIndexMap.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)

            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED;
            // the other stays started.
            binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                override fun getItemId(position: Int): Long {
                    return fragments[position].hashCode().toLong()
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return tabTitles.size
                }
            }
            // A limit equal to the page count keeps both pages instantiated, so switching tabs
            // does not recreate them.
            binding.viewPager.offscreenPageLimit = tabTitles.size
            val navigator = CommonNavigator(context)
            // Adjust mode spreads the tabs across the full width, and a title weight of 1 gives
            // each an equal share.
            navigator.isAdjustMode = true
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val clipPagerTitleView = CommonPagerTitleView(context)
                    val titleBinding = DataBindingUtil.inflate<LayoutMaterialSelectionBottomBinding>(
                        LayoutInflater.from(context), R.layout.layout_material_selection_bottom, null, false
                    )
                    // Index 0 is the album tab; any other index gets the shot tab icon and label.
                    if (index == 0) {
                        titleBinding.iconImage.setImageResource(R.drawable.icon_material_selection_photo_album)
                        titleBinding.labelText.text = getString(R.string.template_material_selection_photo_album)
                    } else {
                        titleBinding.iconImage.setImageResource(R.drawable.icon_material_selection_photograph)
                        titleBinding.labelText.text = getString(R.string.template_material_selection_shot)
                    }
                    // Each tab click is tracked, debounced, then moves the pager; only the shot
                    // tab (index 1) also reports a click event.
                    titleBinding.root.setOnClickListener { view ->
                        try {
                            ViewClickTracker.trackClick(view)
                            if (ClickDebouncer.isFastClick(view)) {
                                return@setOnClickListener
                            }
                            binding.viewPager.setCurrentItem(index, true)

                            if (index == 1) {
                                EventTracker.reportCustomEvent(
                                    "CustomClick",
                                    "by_template_edit_page_photograph_click",
                                    mapOf(
                                        "customer_type" to when (App.getInstance().user.customerInfo?.vipStatus) {
                                            1 -> "21"
                                            2 -> "22"
                                            else -> "23"
                                        },
                                    "custom_platform" to "1"
                                ))
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    clipPagerTitleView.setContentView(titleBinding.root)
                    return clipPagerTitleView
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1.0f
                }

                // Draws a fixed 20dp by 3dp rounded line under the active tab, eased in and out as
                // pages change.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = DensityUtil2.dp2px(3F).toFloat()
                    indicator.lineWidth = DensityUtil2.dp2px(20F).toFloat()
                    indicator.roundRadius = DensityUtil2.dp2px(2.0F).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(0xFF6765D2.toInt())
                    return indicator
                }
            }

            binding.magicIndicator.navigator = navigator
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

            // With no arguments at all, clips stays empty and the labels are never set, so the
            // screen has no slots.
            arguments?.let {
                templateId = it.getString("TEMPLATE_ID", "")
                template = it.getParcelable("DATA_TEMPLATE") ?: Template()
                hotClipItem = it.getSerializable("DATA_TEMPLATE_AI") as? HomeDataHotClipItem
                selectType = it.getInt("selected.type", 0)
                // In mode 0 a missing or empty list leaves no slots; in mode 1 there is always
                // exactly one slot, blank if the parcel is absent.
                if (selectType == 0) {
                    val list = it.getParcelableArrayList<TemplateClip>("TEMPLATE_CLIP_LIST")
                    if (!list.isNullOrEmpty()) {
                        clips.addAll(list)
                    }
                } else if (selectType == 1) {
                    val clip = it.getParcelable<TemplateClip>("template.clip") ?: TemplateClip()
                    clips.add(clip)
                }
                // showGroupHint may replace this count text right after if any slot belongs to a
                // group.
                binding.confirmButton.text = String.format(getString(R.string.template_material_desc), clips.size)
                // This runs before the adapter exists, so getFilledCount returns 0 and three slots
                // show as 0 of 3 with the dimmed style.
                refreshDoneButton()
            }

            showGroupHint()

            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


            // A horizontal strip with one item per slot; bindClipItem draws each slot from its
            // TemplateClip and position.
            binding.recyclerView.adapter = BaseVoiceAdapter<TemplateClip, ImportedMaterialItemBinding>(context, R.layout.item_material_selection_imported).let { adapter ->
                adapter.setBindView { item, binding, position ->
                    bindClipItem(adapter, item, binding, position)
                }
                // The tracking-bind hook is given a handler that does nothing.
                adapter.setBvForTrackEvent { item, binding, position ->
                    ignoreClipItemClick(item, binding, position)
                }
                adapter.replaceData(clips)
                clipAdapter = adapter
                return@let adapter
            }


            // This tab-select button, not confirmButton, is the done action; its label and style
            // are kept by refreshDoneButton.
            binding.tabSelectButton.setOnClickListener { view ->
                onDoneClick(view)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Stores a color for every grouped slot so bindClipItem can tint its index; if any slot is
     * grouped, the fixed hint text replaces the slot count.
     */
    private fun showGroupHint() {
        try {
            clips.forEachIndexed { index, item ->
                if (item.hasGroup) {
                    groupIndexMap[index] = getGroupColor(item.groupIndex)
                    binding.confirmButton.text = "标记同颜色片段，建议用同素材"
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * For example group 1 gives blue and group 5 gives red.
     */
    private fun getGroupColor(groupIndex: Int): Int {
        return groupColors[groupIndex] ?: Color.RED
    }


    /**
     * The adapter calls this on every bind, so each visual state below is set in both branches to
     * reset recycled views.
     */
    private fun bindClipItem(adapter: BaseVoiceAdapter<TemplateClip, ImportedMaterialItemBinding>, item: TemplateClip, binding: ImportedMaterialItemBinding, position: Int) {
        try {
            if (groupIndexMap.containsKey(position)) {
                val groupIndex = groupIndexMap[position]
                binding.indexText.setTextColor(groupIndex ?: Color.RED)
                binding.indexText.visibility = View.VISIBLE
            } else {
                binding.indexText.visibility = View.GONE
            }

            // Only the first empty slot gets the colored 2dp border, marking where the next pick
            // will land; with slots [filled, empty, empty] slot 1 is outlined.
            if (position == getFirstEmptyIndex()) {
                binding.orderLayout.background = DrawableCreator.Builder().setSolidColor(Color.TRANSPARENT).setStrokeWidth(DensityUtil2.dp2px(2F)).setStrokeColor(0xFF6765D2.toInt()).setCornersRadius(DensityUtil2.dp2px(9F)).build()
            } else {
                binding.orderLayout.background = DrawableCreator.Builder().setSolidColor(Color.TRANSPARENT).setStrokeWidth(DensityUtil2.dp2px(2F)).setStrokeColor(Color.TRANSPARENT).setCornersRadius(DensityUtil2.dp2px(9F)).build()
            }

            // An empty path shows only the duration placeholder; a filled slot shows its thumbnail
            // plus the picture view, which acts as the remove button.
            item.filePath.let {
                if (it.isNullOrEmpty()) {
                    binding.rootLayout.visibility = View.GONE
                    binding.durationView.visibility = View.VISIBLE
                    binding.picture.visibility = View.GONE
                } else {
                    binding.rootLayout.visibility = View.VISIBLE
                    binding.durationView.visibility = View.GONE
                    binding.picture.visibility = View.VISIBLE
                    binding.roundPicture.loadImage(adapter.getContext(),  item.filePath)
                }
            }
            // Dividing by 1,000,000 treats trimDuration as microseconds, so 2,500,000 shows as
            // "2.5s".
            val duration = item.trimDuration / 1_000_000f
            binding.durationView.text = "${"%.1f".format(duration)}s"

            // Slots are numbered from 1 for display.
            binding.lockView.text = (position + 1).toString()

            // Both listeners capture the position of this bind, and the next replaceData rebinds
            // them.
            binding.rootLayout.setOnClickListener { view ->
                onClipPreviewClick(position, view)
            }

            binding.picture.setOnClickListener { view ->
                onClipRemoveClick(position, view)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Opens the crop screen for a filled slot; it indexes materialClips by slot position, so it
     * depends on buildTimeline having run, and any index error is caught and logged.
     */
    private fun onClipPreviewClick(position: Int, view: View) {
        try {
            ViewClickTracker.trackClick(view)
            if (ClickDebouncer.isFastClick(view)) {
                return
            }
            val videoClip = materialClips[position]
            val componentsVideo = AssetPackageManagerWrapper.getInstance().getVideoClip(videoClip)
            val ratio = componentsVideo.getAttachment("attachment_key_video_ratio")
            var videoStartTrim = componentsVideo.trimIn
            var videoType = 0
            // A non-zero nvsVideoType starts the crop at 0 and passes videoType 1; otherwise the
            // clip's own trimIn is used with type 0.
            if (componentsVideo.nvsVideoType != 0) {
                videoStartTrim = 0
                videoType = 1
            }
            val item = preTransform?.materialList?.get(position) ?: TemplatePreTransformMaterialItem()
            val className = MaterialCropActivity::class.java.canonicalName
            // The clip's current transform is sent only when this slot's record already holds one;
            // raw_ratio defaults to 0.5 and is replaced when the clip carries a Float ratio
            // attachment.
            val bundle = bundleOf("videoPath" to componentsVideo.filePath,
                "transform_data" to if (item.transfrom != null) TransformUtils.getTransformData(videoClip) else TransformData(),
                "videoLimit" to videoClip.trimOut - videoClip.trimIn, "videoType" to videoType, "startTrim" to videoStartTrim, "raw_ratio" to 0.5f, "showReplace" to false)
            if (ratio is Float) {
                bundle.putFloat("raw_ratio", ratio)
            }
            // Request code 0x64 is 100, the branch that onActivityResult handles for crop results.
            NavKt.startContainerForResultFromFragment(this@MaterialSelectionFragment, className, 0x64, bundle)
            pendingIndex = position
            pendingMaterialClip = videoClip
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Empties the slot, then wipes its transform record back to blank values with fromType
     * SOURCE_NONE.
     */
    private fun onClipRemoveClick(position: Int, view: View) {
        try {
            ViewClickTracker.trackClick(view)
            if (ClickDebouncer.isFastClick(view)) {
                return
            }
            clearSlot(position)
            preTransform?.materialList?.get(position)?.apply {
                transfrom = null
                newTrim = -1000L
                url = null
                localPath = null
                type = 0
                duration = 0
                fromType = SOURCE_NONE
                hotMaterialId = null
                videoSize = 0
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * In mode 1 one filled slot is enough to return it; in mode 0 every slot must be filled before
     * the editor opens, or the click does nothing.
     */
    private fun onDoneClick(view: View) {
        try {
            ViewClickTracker.trackClick(view)
            if (ClickDebouncer.isFastClick(view)) {
                return
            }
            if (selectType == 1) {
                clipAdapter?.getData()?.let {
                    if (getFilledCount() >= 1) {
                        returnSelectedClip(it[0])
                    }
                }
            } else {
                if (getFilledCount() < clips.size) {
                    return
                }
                // The template is read again from the arguments, so a missing parcel passes null
                // here rather than the field's empty fallback.
                val args = arguments ?: return
                val targ = args.getParcelable<Template>("DATA_TEMPLATE")
                TemplateLogic.openCutSameEditor(this@MaterialSelectionFragment, templateId, targ, clips, hotClipItem, templatePreTransform = preTransform)
                val tracker = EventTracker
                val vipType = App.getInstance().user.customerInfo?.vipStatus

                // Reported as slots,local,photo,shot; for example 4 slots with two local picks,
                // one photo and none shot gives "4,2,1,0".
                val viewClip = clips.size
                val localClip = sourceTypeMap.values.count { it == SOURCE_LOCAL }
                val photoClip = sourceTypeMap.values.count { it == SOURCE_PHOTO }
                val shotClip = sourceTypeMap.values.count { it == SOURCE_SHOT }
                tracker.reportCustomEvent(
                    "CustomClick",
                    "by_template_edit_page_selection_complete_click", mapOf(
                        "customer_type" to when (vipType) {
                            1 -> "21"
                            2 -> "22"
                            else -> "23"
                        },
                        "custom_platform" to "1",
                        "comefrom_text" to "${viewClip},${localClip},${photoClip},${shotClip}",
                        "click_text" to "${hotClipItem?.displayName ?: ""}",
                        "product_id" to "${hotClipItem?.productId}"
                    ))
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Passed as the adapter's tracking-bind handler and does nothing.
     */
    fun ignoreClipItemClick(item: TemplateClip, binding: ImportedMaterialItemBinding, position: Int) {
    }

    /**
     * The first callback only closes the dialog; the second finishes the host activity.
     */
    fun backLogic() {
        try {
            DialogUtil.showNoTitleStandardDialog(
                context as? Activity,
                "是否放弃编辑？",
                "否",
                "是",
                {},
                { finishHostActivity() }
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reports an exposure event every time the fragment resumes, not only on its first show.
     */
    override fun onResume() {
        try {
            super.onResume()
            EventTracker.reportCustomEvent(
                "CustomExpose",
                "by_template_edit_page_expose", mapOf(
                    "customer_type" to when (App.getInstance().user.customerInfo?.vipStatus) {
                        1 -> "21"
                        2 -> "22"
                        else -> "23"
                    },
                    "custom_platform" to "1",
                    "expose_text" to "${hotClipItem?.displayName ?: ""}",
                "product_id" to "${hotClipItem?.productId}"
            ))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Handles the crop screen (100) and a finish flag (1000); all errors are logged and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                100 -> {
                    // The saved timeline is made current again before the result is checked, even
                    // when the crop was cancelled.
                    AssetPackageManagerWrapper.getInstance().setCurrentTimeline(timeline)
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        val intentTrim = data.getLongExtra("intentTrim", 0L)
                        val rectData = data.getParcelableExtra<TransformData>("rectData")
                        preTransform?.materialList?.get(pendingIndex)?.apply {
                            // A JSON round trip gives the record its own TransformData, apart from
                            // the object read from the intent.
                            transfrom = CloneUtils.fromJson(CloneUtils.toJson(rectData), TransformData::class.java)
                            newTrim = intentTrim
                        }
                        // The trim is applied first, then the crop rectangle, measured against the
                        // current timeline's video resolution.
                        applyTrimResult(intentTrim, pendingMaterialClip)
                        if (rectData != null) {
                            applyTransformToClip(
                                rectData, pendingMaterialClip, AssetPackageManagerWrapper.getInstance().currentTimeline.videoResolution
                            )
                        }
                    }
                }

                1000 -> {
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        val result = data.getIntExtra("INTENT_FLAG_CUT_SAME_RESULT_FINISH", 0)
                        // Only a flag of exactly 1 closes the host; other results leave the screen
                        // open.
                        if (result == 1) {
                            finishHostActivity()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * An empty string counts as empty for getFilledCount and getFirstEmptyIndex, so the slot
     * reopens as a pick target and the picker pages are told to redraw.
     */
    private fun clearSlot(position: Int) {
        try {
            val list = clipAdapter?.getData()
            list?.get(position)?.filePath = ""
            clipAdapter?.replaceData(list)
            refreshDoneButton()
            childFragmentManager.fragments.firstOrNull { it is MaterialSelectionResourceFragment }?.childFragmentManager?.fragments?.forEach {
                if (it is MaterialSelectionResourceLocalFragment) {
                    it.childFragmentManager.fragments.forEach {
                        if (it is MaterialSelectionResourceLocalSubFragment) {
                            it.refreshAdapter()
                        }
                    }
                }

                if (it is MaterialSelectionResourceRemoteFragment) {
                    it.childFragmentManager.fragments.forEach {
                        if (it is MaterialSelectionResourceRemoteSubFragment) {
                            it.notifyAdapter()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Moves the clip's trim point by the difference from its current trimIn; trimIn 1,000,000 with
     * a new trim of 3,000,000 moves it by 2,000,000. The seek to 0 is skipped if the clip cannot
     * be found.
     */
    private fun applyTrimResult(trimPosition: Long, videoClip: TemplateVideoClip?) {
        if (videoClip == null) return
        try {
            AssetPackageManagerWrapper.getInstance().getVideoClip(videoClip)?.apply {
                val diffValue = trimPosition - trimIn
                moveTrimPoint(diffValue)
            } ?: return
            AssetPackageManagerWrapper.getInstance().seekTimeline(0)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Does nothing on timelines that report isVariantImageSize; a null resolution makes the
     * non-null assertion throw, which the catch logs.
     */
    private fun applyTransformToClip(data: TransformData?, videoClip: TemplateVideoClip?, resolution: NvsVideoResolution?) {
        if (data == null || videoClip == null) return
        try {
            if (AssetPackageManagerWrapper.getInstance().currentTimeline.isVariantImageSize()) {
                LogUtils.d("Small graphical model does not support attribute stunts and raw stunts")
                return
            }
            AssetPackageManagerWrapper.getInstance().getVideoClip(videoClip)?.let {
                TransformUtils.applyTransform(it, data, resolution!!)
            } ?: return
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Uses the same "template.clip" key that initData reads in mode 1, then closes the host
     * activity.
     */
    private fun returnSelectedClip(clip: TemplateClip) {
        try {
            val intent = Intent().apply {
                putExtra("template.clip", clip)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
            finishHostActivity()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Counts slots with a non-empty path; with no adapter yet it returns 0.
     */
    private fun getFilledCount(): Int = clipAdapter?.getData()?.filter { !it.filePath.isNullOrEmpty() }?.count() ?: 0

    fun getRequiredCount(): Int = clips.size

    /**
     * Also true when no adapter exists and clips is non-empty, since the filled count is then 0.
     */
    fun hasEmptySlot(): Boolean = getFilledCount() < clips.size

    /**
     * Finds the engine clip by its four timeline indexes and points it at the slot's file, or at
     * reversePath when needReverse is set and reversePath is non-empty.
     */
    private fun refreshClipFile(localClip: TemplateClip) {
        try {
            val localTimeline = timeline ?: return
            AssetPackageManagerWrapper.getInstance().findVideoClip(
                localTimeline, localClip.clipIndexInTimelineList, localClip.clipTrackIndexInTimelineList, localClip.trackIndex, localClip.clipIndex
            )?.apply {
                if (localClip.needReverse) {
                    if (TextUtils.isEmpty(localClip.reversePath)) {
                        changeFilePath(localClip.filePath)
                    } else {
                        changeFilePath(localClip.reversePath)
                    }
                } else {
                    changeFilePath(localClip.filePath)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Creates one blank record per replaceable clip, so materialList indexes line up with
     * materialClips.
     */
    private fun resetTransforms() {
        try {
            preTransform = TemplatePreTransform().apply {
                materialList = materialClips.map { TemplatePreTransformMaterialItem() }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Returns the trim duration of the first empty slot, or -1 when every slot is filled or there
     * is no adapter; with slots [filled, empty of 3,000,000] it returns 3,000,000.
     */
    fun getSelectedDuration(): Long {
        val list = clipAdapter?.getData()
        val size = list?.size ?: 0
        val firstEmptyIndex = getFirstEmptyIndex()
        var duration = -1L
        if (firstEmptyIndex in 0 until size && list != null) {
            duration = list[getFirstEmptyIndex()].trimDuration
        }
        return duration
    }

    /**
     * With every slot filled the button uses the opaque gradient and white text; otherwise it uses
     * the same gradient at 0x99 alpha with lighter blue text.
     */
    private fun refreshDoneButton() {
        try {
            binding.tabSelectButton.text = String.format(getString(R.string.template_material_done), getFilledCount(), clips.size)
            binding.tabSelectButton.background = if (getFilledCount() >= clips.size) {
                DrawableCreator.Builder().setGradientColor(0xFF89A4FE.toInt(), 0xFF7675FE.toInt(), 0xFF89A4FE.toInt()).setGradientAngle(180).setCornersRadius(DensityUtil2.dp2px(18f)).build()
            } else {
                DrawableCreator.Builder().setGradientColor(0x9989A4FE.toInt(), 0x997675FE.toInt(), 0x9989A4FE.toInt()).setGradientAngle(180).setCornersRadius(DensityUtil2.dp2px(18f)).build()
            }
            binding.tabSelectButton.setTextColor(if (getFilledCount() >= clips.size) Color.parseColor("#FFFFFF") else Color.parseColor("#D4DFFF"))

            refreshChildFragments()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Walks album page, then local or remote page, then sub-page, and dims the grids once no empty
     * slot remains.
     */
    private fun refreshChildFragments() {
        try {
            childFragmentManager.fragments.firstOrNull { it is MaterialSelectionResourceFragment }?.childFragmentManager?.fragments?.forEach {
                if (it is MaterialSelectionResourceLocalFragment) {
                    it.childFragmentManager.fragments.forEach {
                        if (it is MaterialSelectionResourceLocalSubFragment) {
                            it.setDimmed(!hasEmptySlot())
                        }
                    }
                }

                if (it is MaterialSelectionResourceRemoteFragment) {
                    it.childFragmentManager.fragments.forEach {
                        if (it is MaterialSelectionResourceRemoteSubFragment) {
                            it.setRefreshDimmed(!hasEmptySlot())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Gives -1 both when every slot is filled and when there is no adapter yet.
     */
    private fun getFirstEmptyIndex(): Int {
        return clipAdapter?.getData()?.indexOfFirst { it.filePath.isNullOrEmpty() } ?: -1
    }

    /**
     * Because the path is set before the lookup, the strip scrolls to the next empty slot, or to
     * the last slot once all are filled.
     */
    private fun fillClip(templateClip: TemplateClip, mediaData: LocalMedia, index: Int) {
        try {
            templateClip.mediaType = getMediaKind(mediaData) // 1 video, 2 image
            templateClip.filePath = mediaData.realPath
            val firstIndex = getFirstEmptyIndex()
            if (firstIndex == -1) {
                val scrollIndex = (clipAdapter?.getDataCount() ?: 0) - 1
                binding.recyclerView.scrollToPosition(scrollIndex)
            } else {
                binding.recyclerView.scrollToPosition(firstIndex)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Matches on the real path, so the same file is seen as chosen whichever slot holds it.
     */
    fun containsMedia(mediaData: LocalMedia): Boolean {
        return clipAdapter?.getData()?.any { it.filePath == mediaData.realPath } ?: false
    }

    /**
     * Builds the timeline on the first pick, checks the media against the first empty slot's type,
     * and fills every empty slot sharing that slot's footage. It then rebinds and refreshes the
     * button, and in mode 1 returns right away.
     */
    fun onMediaPicked(mediaData: LocalMedia, type: Int, id: String? = null, name: String? = null) {
        try {
            buildTimeline(mediaData)
            // This local clips shadows the field and is the adapter's data list.
            val clips = clipAdapter?.getData() ?: return
            val template = clips.find { it.filePath.isNullOrEmpty() } ?: return
            val fileInfo = AssetPackageManagerWrapper.getInstance().getFileInfo(mediaData.realPath)
            // A file the engine reports no AV info for is skipped without filling a slot.
            if (fileInfo == null) {
                // A file the engine reports no AV info for is skipped without filling a slot.
                return
            }
            val firstEmptyIndex = getFirstEmptyIndex()
            sourceTypeMap[firstEmptyIndex] = type
            val imageDuration = fileInfo.duration

            // Types 1 and 4 reject an image, since the condition reduces to the media being an
            // image; type 2 rejects a video; type 0 accepts both; any other type fills nothing.
            when (template.type) {
                1, 4 -> {
                    if ((getMediaKind(mediaData) != 1 || template.trimDuration <= imageDuration) && getMediaKind(mediaData) == 2) {
                        ToastUtils.showShort("类型不匹配")
                        return
                    }
                }

                2 -> {
                    if (getMediaKind(mediaData) == 1) {
                        ToastUtils.showShort("类型不匹配")
                        return
                    }
                }

                0 -> {
                    if (getMediaKind(mediaData) == 1) {
                        template.trimDuration
                    }
                }

                else -> {
                    return
                }
            }

            if (getMediaKind(mediaData) != 2) {
                var totalSelectDuration = 0L
                clips.forEach {
                    if (it.footageId == template.footageId) {
                        totalSelectDuration = NumberUtil.accumulate(totalSelectDuration, it.trimDuration)
                    }

                }
            }
            // One pick fills every empty slot with the same footage; if slots 0 and 3 share a
            // footage both get the file. Each matching slot, filled or not, has its engine file
            // refreshed.
            clips.forEachIndexed { index, clip ->
                if (clip.footageId == template.footageId) {
                    if (clip.filePath.isNullOrEmpty()) {
                        //更新素材信息
                        preTransform?.materialList?.get(index)?.apply {
                            url = id
                            localPath = mediaData.realPath
                            // The record uses 1 for image and 2 for video, the reverse of
                            // getMediaKind; fromType is 2 for shot media and 1 otherwise;
                            // videoSize is stored in kilobytes.
                            this.type = if (getMediaKind(mediaData) == 2) 1 else 2
                            duration = mediaData.duration
                            fromType = if (type == SOURCE_SHOT) 2 else 1
                            hotMaterialId = name
                            videoSize = mediaData.size / 1024
                        }
                        fillClip(clip, mediaData, index)
                    }
                    refreshClipFile(clip)
                }
            }
            clipAdapter?.replaceData(clips)
            refreshDoneButton()
            // In single-clip mode the first successful fill returns at once, with no done click.
            if (selectType == 1) {
                clipAdapter?.getData()?.let {
                    if (getFilledCount() >= 1) {
                        returnSelectedClip(it[0])
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Any mime type containing "video" is 1, and everything else, images included, is 2.
     */
    private fun getMediaKind(mediaData: LocalMedia): Int {
        val mimeType = mediaData.mimeType
        return if (mimeType.contains("video")) 1 else 2
    }

    /**
     * Expanded uses a mostly transparent fill and collapsed an opaque one; two corners are rounded
     * 10dp and the other two are square.
     */
    fun updateBottomBar(expanded: Boolean) {
        try {
            binding.container.background = DrawableCreator.Builder().setSolidColor(if (expanded) 0x3324252E else 0xFF24252E.toInt())
                .setCornersRadius(DensityUtil2.dp2px(0f).toFloat(), DensityUtil2.dp2px(0f).toFloat(), DensityUtil2.dp2px(10f).toFloat(), DensityUtil2.dp2px(10f).toFloat()).build()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Runs once per fragment: later picks return early. Every footage starts with the picked file
     * as its path. If createTimeline returns null, timeline stays null and the next pick tries
     * again.
     */
    fun buildTimeline(media: LocalMedia?) {
        if (media == null) return

        try {
            if (timeline != null) return
            val infoList = mutableListOf<NvsStreamingContext.templateFootageInfo>()
            clips.forEach {
                val footageInfo = NvsStreamingContext.templateFootageInfo().apply {
                    footageId = it.footageId
                    reverseFilePath = it.reversePath
                    filePath = media.realPath
                }
                infoList.add(footageInfo)
            }

            NvsStreamingContext.getInstance().createTimeline(templateId, infoList, 0)?.also { nvsTimeline ->
                for (trackIndex in 0 until nvsTimeline.videoTrackCount()) {
                    val track = nvsTimeline.getVideoTrackByIndex(trackIndex)
                    for (cliIndex in 0 until track.clipCount) {
                        val clip = track.getClipByIndex(cliIndex)
                        val filePath: String? = clip.filePath
                        if (!TextUtils.isEmpty(filePath)) {
                            // Each non-empty clip path in every track is cached under the template
                            // id.
                            ClipMaterialCache.put(templateId, ClipMaterialCache.MediaFileInfo(filePath).setFilePath(filePath).build())
                        }
                    }
                }
                // The converted timeline is made current in both EditorManager and the wrapper
                // before getTemplateVideoClip reads the template's clips from it.
                val meicamTimeline = EditorManager.getInstance().convertTimeline(nvsTimeline)
                EditorManager.getInstance().setCurrentTimeline(meicamTimeline)
                TransformUtils.syncTemplateTimeline(AssetPackageManagerWrapper.getInstance().getStreamingContext(), meicamTimeline, templateId)
                AssetPackageManagerWrapper.getInstance().setCurrentTimeline(meicamTimeline)
                timeline = meicamTimeline
                val videoClips = AssetPackageManagerWrapper.getInstance().getTemplateVideoClip(templateId)
                // Only clips marked canReplace are kept, and resetTransforms sizes preTransform to
                // match them.
                materialClips = videoClips.filter { it.canReplace }.toMutableList()
                resetTransforms()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
