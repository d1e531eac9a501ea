/*
 * Shows two pages in a ViewPager, a local album page and a remote library page, with a
 * MagicIndicator tab header above them. The album tab can open a popup that lists local media
 * folders. initData builds the popup, the back button, the pager adapter and the navigator, then
 * binds the indicator to the pager. setMediaFolders fills the popup list and the album tab title.
 * Picking a folder in the popup passes it to every MaterialSelectionResourceLocalSubFragment under
 * the local page, retitles the tab and closes the popup. The adapter and popupWindow fields link
 * these steps, and most bodies log caught exceptions to ErrorLogger.
 */
package com.lanleza.aivoice.ui.main.template

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.BaseCommonAdapter
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.core.EventTracker
import com.luck.picture.lib.entity.LocalMediaFolder
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.galrevex.utils.StatusBarUtil
import app.databinding.LayoutMaterialSelectionPopupBinding
import app.databinding.MaterialSelectionBinding
import app.databinding.MaterialSelectionPopupBinding
import app.databinding.MaterialSelectionTopBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import density.DensityUtil2
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Uses the binding from BaseFragment, so views are read through binding after the base class has
 * inflated fragment_material_selection_resource.
 */
class MaterialSelectionResourceFragment : BaseFragment<MaterialSelectionBinding>(
    R.layout.fragment_material_selection_resource
) {

    // 切换popup
    fun showFolderPopup() {
        // Each call builds a new folder list and adapter and stores that adapter in the field. A
        // new PopupWindow is created only when none exists or the current one is not showing.
        // initData calls this once, before the pager is set up.
        try {
            val popupBinding = DataBindingUtil.inflate<LayoutMaterialSelectionPopupBinding>(
                LayoutInflater.from(context),
                R.layout.layout_material_selection_popup, null, false
            )
            popupBinding.materialRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Each row binds one LocalMediaFolder: a thumbnail from firstImagePath, the folder
            // name and folderTotalNum as text.
            popupBinding.materialRecyclerView.adapter = BaseVoiceAdapter<LocalMediaFolder, MaterialSelectionPopupBinding>(
                context,
                R.layout.item_material_selection_popup
            ).apply {
                setBindView(BaseCommonAdapter.ViewBinder { data, bindingPop, position ->
                    try {
                        bindingPop.roundImage.loadImage(this@apply.getContext(), data.firstImagePath)
                        bindingPop.firstText.text = data.folderName
                        bindingPop.secondText.text = data.folderTotalNum.toString()
                        bindingPop.root.setOnClickListener { view ->
                            try {
                                ViewClickTracker.trackClick(view)
                                // The click is tracked before the debounce check, so a rejected
                                // fast click is still tracked.
                                if (ClickDebouncer.isFastClick(view)) {
                                    return@setOnClickListener
                                }
                                // 刷新文件夹
                                val mediaFragment = this@MaterialSelectionResourceFragment
                                // The pager pages live in childFragmentManager, so the local page
                                // is looked up there, and its own child fragments are then
                                // scanned. If the local page has not been added yet, no
                                // sub-fragment is refreshed, but the title still changes and the
                                // popup still closes.
                                mediaFragment.childFragmentManager.fragments.firstOrNull { it is MaterialSelectionResourceLocalFragment }?.let { localFragment ->
                                    localFragment.childFragmentManager?.fragments?.forEach {
                                        if (it is MaterialSelectionResourceLocalSubFragment) {
                                            it.showFolder(data)
                                        }
                                    }
                                }
                                // 刷新头部title
                                setTitle(data.folderName)
                                // 关闭
                                popupWindow?.dismiss()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                })
                // The tracking callback is empty, so rows in this list report no track events.
                setBvForTrackEvent(BaseCommonAdapter.TrackEventListener { _, _, _ ->

                })
            }.also {
                // Keeps the adapter so setMediaFolders can replace its data later.
                adapter = it
            }
            val contentView = popupBinding.root
            val tempPopupWindow = popupWindow
            // A popup that is currently showing is kept as it is, so its content view is not
            // swapped while visible.
            if (tempPopupWindow == null || !tempPopupWindow.isShowing) {
                popupWindow = PopupWindow(activity).apply {
                    setContentView(contentView)
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    // The popup fills the screen height minus 55dp. For example, if 55dp converts
                    // to 165px on a 2400px-high screen, the height is 2235px.
                    height = ScreenUtils.getScreenHeight() - DensityUtil2.dp2px(55.0F)
                    isTouchable = true // 设置PopupWindow可触摸
                    // With a background drawable set and focus enabled, a standard PopupWindow
                    // closes on outside touches and the back key.
                    isFocusable = true
                    setBackgroundDrawable(ColorDrawable())
                    animationStyle = R.style.dialogBottomEnterQuick
                    // Whenever the popup closes, the arrow under the first indicator child (id
                    // iv_icon) is set back to 0 degrees. Errors here are ignored without logging.
                    setOnDismissListener {
                        // 恢复箭头状态
                        try {
                            val tempBinding = binding
                            tempBinding.magicIndicator.getChildAt(0).findViewById<ImageView>(R.id.iv_icon)?.rotation = 0f
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Null until showFolderPopup runs. Until then, setMediaFolders has nowhere to put its data.
     */
    private var adapter: BaseVoiceAdapter<LocalMediaFolder, MaterialSelectionPopupBinding>? = null

    /**
     * The single popup instance, shared by the tab click that shows it, the row click that
     * dismisses it and the rebuild check in showFolderPopup.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Order matters: index 0 is the album tab, which has the popup arrow, and index 1 is the
     * library tab, which reports its own click event. If construction throws, the list is empty
     * and both the pager and the navigator show zero pages.
     */
    private val fragments: List<BaseFragment<out ViewDataBinding>> = try {
        listOf(
            MaterialSelectionResourceLocalFragment(),
            MaterialSelectionResourceRemoteFragment()
        )
    } catch (e: Exception) {
        ErrorLogger.log(e)
        listOf()
    }

    /**
     * An empty list returns early and leaves the title and the list unchanged. Otherwise the first
     * folder's name becomes the tab title, and the adapter data is replaced only if the adapter
     * already exists.
     */
    fun setMediaFolders(localMediaFolders: List<LocalMediaFolder>) {
        try {
            if (localMediaFolders.isEmpty()) {
                return
            }
            setTitle(localMediaFolders[0].folderName)
            adapter?.replaceData(localMediaFolders)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

    /**
     * Writes the album title into tv_title under the indicator's first child. The ?. skips the
     * write when no such view exists, and exceptions are dropped without logging.
     */
    fun setTitle(title: String) {
        try {
            binding.magicIndicator.getChildAt(0).findViewById<TextView>(R.id.tv_title)?.text = title
        } catch (e: Exception) {
        }
    }

    /**
     * Darkens the status bar setting and hides the parent's bottom bar. It then builds the popup,
     * so the adapter field is set before the pager and the tabs are wired.
     */
    override fun initData() {

        try {
            StatusBarUtil.setDarkStatusBar(activity, false)

            val parentFragmenta = parentFragment
            if (parentFragmenta is MaterialSelectionFragment) {
                parentFragmenta.updateBottomBar(false)
            }

            showFolderPopup()

            binding.ivBack.setOnClickListener { view ->
                try {
                    ViewClickTracker.trackClick(view)
                    if (ClickDebouncer.isFastClick(view)) {
                        return@setOnClickListener
                    }
                    val parentFragment = parentFragment
                    if (parentFragment is MaterialSelectionFragment) {
                        // The parent's back handling runs before the close event is reported.
                        parentFragment.backLogic()
                    }
                    // Reads a HomeDataHotClipItem stored under "DATA_TEMPLATE_AI" in the parent's
                    // arguments. If it is missing, click_text is empty and product_id becomes the
                    // text "null", because toString is called on a null value.
                    val homeDataHotClipItem = (parentFragment as? MaterialSelectionFragment)?.arguments?.getSerializable("DATA_TEMPLATE_AI") as? HomeDataHotClipItem
                    EventTracker.reportCustomEvent(
                        "CustomClick",
                        event_name_detail = "by_template_edit_page_close_click",
                        extend_info = mapOf(
                            "customer_type" to when(App.getInstance().user.customerInfo?.vipStatus) {
                                1 -> "21"
                                2 -> "22"
                                else -> "23"
                            },
                            "custom_platform" to "1",
                            "click_text" to (homeDataHotClipItem?.displayName ?: ""),
                            "product_id" to homeDataHotClipItem?.productId.toString()
                        )
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED,
            // and the other page stops at STARTED.
            binding.viewPager.adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemId(position: Int): Long {
                    // The id comes from the page position, so each page keeps the same id across
                    // recreation of this fragment.
                    return position.toLong()
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            // With two pages the limit is 2, so both pages stay attached. This keeps the local
            // page findable by the folder click handler.
            binding.viewPager.offscreenPageLimit = fragments.size

            val commonNavigator = CommonNavigator(context)
            // In adjust mode the titles split the width by weight, and with weight 1 each, two
            // tabs get equal halves.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = fragments.size
                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1.0F
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val clipPagerTitleView = CommonPagerTitleView(context)
                    val popupBinding = DataBindingUtil.inflate<MaterialSelectionTopBinding>(
                        LayoutInflater.from(context),
                        R.layout.layout_material_selection_top,
                        null,
                        false
                    )
                    // Only the album tab shows the arrow image, and the library tab hides it
                    // entirely.
                    if (index == 0) {
                        popupBinding.imageView.visibility = View.VISIBLE
                        popupBinding.textView.text =
                            getString(R.string.template_material_selection_photo_album)
                    } else {
                        popupBinding.imageView.visibility = View.GONE
                        popupBinding.textView.text = getString(R.string.template_material_selection_library)
                    }
                    popupBinding.root.setOnClickListener { view ->
                        try {
                            ViewClickTracker.trackClick(view)
                            if (ClickDebouncer.isFastClick(view)) {
                                return@setOnClickListener
                            }
                            // 只有photo显示popup，同时剩余的尖头view变化
                            if (binding.viewPager.currentItem == 0 && index == 0) {
                                popupWindow?.showAsDropDown(binding.magicIndicator)
                                popupBinding.imageView.rotation = -180f
                            } else {
                                binding.viewPager.setCurrentItem(index, true)
                                if (index == 1) {
                                    EventTracker.reportCustomEvent(
                                        "CustomClick",
                                        event_name_detail = "by_template_edit_page_material_ibrary_click",
                                        extend_info = mapOf(
                                            "customer_type" to when(App.getInstance().user.customerInfo?.vipStatus) {
                                                1 -> "21"
                                                2 -> "22"
                                                else -> "23"
                                            },
                                            "custom_platform" to "1"
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                    clipPagerTitleView
                        .setOnPagerTitleChangeListener(object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            // 0xFF999999 is a Long literal, because it exceeds Int's range, so
                            // toInt() turns it into the ARGB int that setTextColor expects. The
                            // selected tab is grey and unselected tabs are white.
                            override fun onSelected(index: Int, totalCount: Int) {
                                try {
                                    // 被选中 回调
                                    popupBinding.textView.setTextColor(0xFF999999.toInt())
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                try {
                                    // 未选中 回调
                                    popupBinding.textView.setTextColor(Color.WHITE)
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            // Both scroll callbacks are empty, so the text colour changes only
                            // when a tab is selected or deselected, not gradually during a swipe.
                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }
                        })
                    clipPagerTitleView.setContentView(popupBinding.root)
                    return clipPagerTitleView
                }

                // The line height and width both come from dp2px(0F), so in MODE_EXACTLY the line
                // has zero size. Only the text colour marks the selected tab.
                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.lineHeight = DensityUtil2.dp2px(0F).toFloat()
                    linePagerIndicator.lineWidth = DensityUtil2.dp2px(0F).toFloat()
                    linePagerIndicator.roundRadius = DensityUtil2.dp2px(2F).toFloat()
                    linePagerIndicator.startInterpolator = AccelerateInterpolator()
                    linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                    linePagerIndicator.setColors(Color.BLACK)
                    return linePagerIndicator
                }
            }
            binding.magicIndicator.navigator = commonNavigator

            // Binding forwards the pager's scroll and selection changes to the indicator, which
            // triggers onSelected and onDeselected. It comes after the navigator is set, because
            // those callbacks reach the tab views through that navigator.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

}
