/*
 * Hosts two pages, the local album picker and a remote library, under a tab strip whose first tab
 * also opens a folder chooser. initData builds the folder popup first, then the pager and
 * CommonNavigator. Tapping the album tab while its page is already current opens the popup instead
 * of switching pages. Folder data comes in through updateFolders, which fills the popup's adapter
 * and titles the album tab with the first folder. Picking a folder in the popup passes it down two
 * fragment levels to the local sub-fragments, renames the tab and closes the popup.
 */
package com.lanleza.aivoice.ui.main.videoedit

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMaterialResourceBinding
import app.databinding.LayoutMaterialSelectionPopupBinding
import app.databinding.MaterialSelectionPopupBinding
import app.databinding.MaterialSelectionTopBinding
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImage
import com.norretor.commonutil.ScreenUtils
import com.norretor.track.core.EventTracker
import com.luck.picture.lib.entity.LocalMediaFolder
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.base.BaseVoiceAdapter
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class VideoEditMaterialSelectionResourceFragment :
    BaseFragment<FragmentMaterialResourceBinding>(R.layout.fragment_video_edit_material_selection_resource) {
    // 文件夹PopupWindow
    private var popupWindow: PopupWindow? = null
    /**
     * Created in showFolderPopup and null until then; while it is null, updateFolders only sets
     * the title.
     */
    private var folderAdapter: BaseVoiceAdapter<LocalMediaFolder, MaterialSelectionPopupBinding>? = null

    // 列表数据
    private val fragments: List<BaseFragment<*>> =
        listOf(LocalMaterialSelectionFragment(), VideoEditMaterialSelectionResourceRemoteFragment())

    /**
     * showFolderPopup runs before the tabs are built, so popupWindow and folderAdapter already
     * exist when a tab click or updateFolders needs them.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            showFolderPopup()
            // 点击关闭
            binding.imageView.setOnClickListener {
                try {
                    ViewClickTracker.trackClick(it)
                    // The close icon hands the back action to the parent only when the parent is a
                    // VideoEditMaterialSelectionFragment; under any other parent the click does
                    // nothing.
                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                    (parentFragment as? VideoEditMaterialSelectionFragment)?.dispatchBackPressed()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            // 初始化列表
            binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                val self = this@VideoEditMaterialSelectionResourceFragment
                override fun getItem(position: Int): androidx.fragment.app.Fragment {
                    return self.fragments[position]
                }

                // The id comes from the page position, so each page keeps the same id across
                // recreation of this fragment.
                override fun getItemId(position: Int): Long {
                    return position.toLong()
                }

                override fun getCount(): Int {
                    return self.fragments.size
                }
            }
            // 设置ViewPager多页面缓存
            binding.pager.offscreenPageLimit = fragments.size

            // 创建CommonNavigator
            CommonNavigator(context).apply {
                isAdjustMode = true
                // 设置单个Item
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return fragments.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context)
                        indicator.mode = net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY
                        // A zero-sized line makes the indicator invisible, so the selected tab is
                        // marked only by the text colour set in the change listener below.
                        indicator.lineHeight = DensityUtil2.dp2px(0f).toFloat()
                        indicator.lineWidth = DensityUtil2.dp2px(0f).toFloat()
                        indicator.roundRadius = DensityUtil2.dp2px(2f).toFloat()
                        indicator.startInterpolator = AccelerateInterpolator()
                        indicator.endInterpolator = DecelerateInterpolator(2.0f)
                        indicator.setColors(Color.BLACK)
                        return indicator
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView = CommonPagerTitleView(context)
                        // Each tab inflates its own layout with no parent, and setContentView
                        // later places that layout inside the CommonPagerTitleView.
                        val topBinding = DataBindingUtil.inflate<MaterialSelectionTopBinding>(LayoutInflater.from(context), R.layout.layout_material_selection_top, null, false)
                        // Tab 0 is the album tab and shows the arrow icon; tab 1 is the library
                        // tab and has no icon.
                        if(index == 0) {
                            topBinding.imageView.visibility = View.VISIBLE
                            topBinding.textView.text = getString(R.string.template_material_selection_photo_album)
                        } else {
                            topBinding.imageView.visibility = View.GONE
                            topBinding.textView.text = getString(R.string.template_material_selection_library)
                        }
                        topBinding.root.setOnClickListener {
                            try {
                                ViewClickTracker.trackClick(it)
                                if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                                // A second tap on the album tab while its page is current opens
                                // the folder popup below the strip and turns the arrow upside
                                // down; any other tap switches to the page that was tapped.
                                if(binding.pager.currentItem == 0 && index == 0) {
                                    // 显示文件夹select
                                    popupWindow?.showAsDropDown(binding.indicator)
                                    topBinding.imageView.rotation = -180f
                                } else {
                                    binding.pager.setCurrentItem(index, true)
                                    // The event is reported on every library-tab tap that reaches
                                    // this branch, including taps made while page 1 is already
                                    // current.
                                    if(index == 1) {
                                        // 自定义事件：by_template_edit_page_material_ibrary_click
                                        val customerInfo = App.getInstance().user.customerInfo
                                        // Maps vipStatus to customer_type: 1 gives "21", 2 gives
                                        // "22", and any other value or a null customerInfo gives
                                        // "23".
                                        val customerType = when(customerInfo?.vipStatus) {
                                            1 -> "21"
                                            2 -> "22"
                                            else -> "23"
                                        }
                                        EventTracker.reportCustomEvent(
                                            "CustomClick",
                                            "by_template_edit_page_material_ibrary_click",
                                            mapOf(
                                                "customer_type" to customerType,
                                                "custom_platform" to "1"
                                            )
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }

                        // CommonNavigator calls onSelected and onDeselected when the current page
                        // changes, so the white and grey text follows the page whether a tap or a
                        // swipe changed it.
                        simplePagerTitleView.setOnPagerTitleChangeListener(object: CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onDeselected(i: Int, totalCount: Int) {
                                try {
                                    // Grey here and white in onSelected mirror the normal and selected
                                    // colours used by the tabs in LocalMaterialSelectionFragment.
                                    topBinding.textView.setTextColor(0xFF999999.toInt())
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            // Scroll progress is ignored, so the colour switches when a tab is
                            // selected instead of fading during the scroll.
                            override fun onLeave(i: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                            }

                            override fun onSelected(i: Int, totalCount: Int) {
                                try {
                                    topBinding.textView.setTextColor(0xFFFFFFFF.toInt())
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            override fun onEnter(i: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                            }
                        })
                        simplePagerTitleView.setContentView(topBinding.root)

                        return simplePagerTitleView
                    }

                    // Equal weights with isAdjustMode split the strip width in half between the
                    // two tabs.
                    override fun getTitleWeight(context: Context, index: Int): Float {
                        return 1f
                    }
                }
            }.also {
                binding.indicator.setNavigator(it)
            }

            // 这是有点关联-完全同步切换indicator和viewpager
            ViewPagerHelper.bind(binding.indicator, binding.pager)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }

    }

    /**
     * Only builds the folder list and the popup; showAsDropDown in the album tab's click handler
     * is what displays it.
     */
    private fun showFolderPopup() {
        try {
            val folderView = DataBindingUtil.inflate<LayoutMaterialSelectionPopupBinding>(LayoutInflater.from(context), R.layout.layout_material_selection_popup, null, false)
            folderView.materialRecyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            folderAdapter = BaseVoiceAdapter<LocalMediaFolder, MaterialSelectionPopupBinding>(
                context, R.layout.item_material_selection_popup
            ).apply {
                // Each folder row shows a cover loaded from firstImagePath, the folder name, and
                // folderTotalNum as its count.
                setBindView { item, binding1, position ->
                    try {
                        binding1.roundImage.loadImage(
                            getContext(),
                            item.firstImagePath
                        )
                        binding1.firstText.text = item.folderName
                        binding1.secondText.text = item.folderTotalNum.toString()
                        binding1.root.setOnClickListener {
                            try {
                                ViewClickTracker.trackClick(it)
                                if (ClickDebouncer.isFastClick(it)) {
                                    return@setOnClickListener
                                }
                                // 这里需要找到LocalMaterialSelectionFragment中的VideoEditMaterialSelectionResourceLocalSubFragment 然后去调用其方法更新数据
                                val fragment = childFragmentManager.fragments.firstOrNull { it is LocalMaterialSelectionFragment }
                                // The chosen folder is passed down two levels: first to
                                // LocalMaterialSelectionFragment among this fragment's children,
                                // then to every VideoEditMaterialSelectionResourceLocalSubFragment
                                // among its children. As a result, every attached all, video and
                                // photo page switches to that folder. If the local page is not
                                // attached yet, nothing is passed on, but the title still changes.
                                if(fragment != null) {
                                // 遍历fragment下面的fragment，找到VideoEditMaterialSelectionResourceLocalSubFragment
                                    val fragments = fragment.childFragmentManager.fragments
                                    fragments.forEach {
                                        if(it is VideoEditMaterialSelectionResourceLocalSubFragment) {
                                            it.showFolder(item)
                                        }
                                    }
                                }
                                // The tab title takes the chosen folder's name, and dismissing the
                                // popup then runs the listener that resets the arrow rotation.
                                setTitleText(item.folderName)
                                popupWindow?.dismiss()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                setBvForTrackEvent { item, binding1, position ->

                }
            }
            folderView.materialRecyclerView.adapter = folderAdapter

            val view = folderView.root
            // If a popup from an earlier call is on screen, it is kept and no new one is created.
            if (popupWindow != null && popupWindow!!.isShowing == true) {
                return
            }

            // 创建PopupWindow
            popupWindow = PopupWindow(activity).apply {
                contentView = view
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The popup is full width, and its height is the screen height less 55 dp; for
                // example, a 2340 px screen where dp2px(55f) returns 165 gives 2175 px.
                height = ScreenUtils.getScreenHeight() - DensityUtil2.dp2px(55f)
                isTouchable = true
                // Focusable lets the popup receive key events such as back, and the ColorDrawable
                // built with no arguments gives it a transparent background.
                isFocusable = true
                setBackgroundDrawable(ColorDrawable())
                // 设置动画
                animationStyle = R.style.dialogBottomEnterQuick
                // 监听PopupWindow消失
                setOnDismissListener {
                    try {
                        // Looks up R.id.iv_icon anywhere under the navigator's first child, which
                        // holds the tab views; any exception here is swallowed without logging.
                        binding.indicator.getChildAt(0).findViewById<ImageView>(R.id.iv_icon)?.rotation = 0f
                    } catch (e: Exception) {

                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * An empty list changes nothing. Otherwise the first folder's name becomes the album tab's
     * title and the adapter's items are replaced; for example, folders [A, B] set the title to A.
     */
    fun updateFolders(localMediaFolders: List<LocalMediaFolder>) {
        try {
            if (localMediaFolders.isEmpty()) return
            // 设置标题
            val folderName = localMediaFolders[0].folderName
            setTitleText(folderName)
            folderAdapter?.replaceData(localMediaFolders)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun setTitleText(text: String) {
        try {
            // findViewById returns the first R.id.tv_title found under the navigator's first
            // child; updateFolders and the folder rows both rely on this lookup, and failures are
            // ignored without logging.
            binding.indicator.getChildAt(0).findViewById<TextView>(R.id.tv_title)?.text = text
        } catch (e: Exception) {

        }
    }
}
