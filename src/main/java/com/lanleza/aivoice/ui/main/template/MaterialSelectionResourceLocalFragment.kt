/*
 * Shows local media in three swipeable pages (photo, video and all), each a
 * MaterialSelectionResourceLocalSubFragment, under a MagicIndicator tab strip. initData fills
 * titles and fragments in the same order, then calls initPagerAndTabs. The pager adapter and the
 * navigator adapter both read those lists by index, so they must be filled first and stay the same
 * length. ViewPagerHelper keeps the tab strip and the pager in sync in both directions.
 */
package com.lanleza.aivoice.ui.main.template

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.MaterialSelectionLocalBinding
import density.DensityUtil2
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import logging.ErrorLogger
import logging.ViewClickTracker
import logging.ClickDebouncer
import com.galrevex.utils.StatusBarUtil
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import androidx.core.os.bundleOf

class MaterialSelectionResourceLocalFragment :
    BaseFragment<MaterialSelectionLocalBinding>(R.layout.fragment_material_selection_resource_local) {

    /**
     * Tab labels. Index i labels fragments[i], so titles must hold at least as many entries as
     * fragments or getTitleView fails.
     */
    private val titles = mutableListOf<String>()

    /**
     * Pages in display order. They are filled once in initData and read by both adapters on every
     * layout pass.
     */
    private val fragments: MutableList<BaseFragment<*>> = mutableListOf()

    /**
     * Must run after titles and fragments are filled, because both adapters size themselves from
     * fragments.size.
     */
    private fun initPagerAndTabs() {
        try {
            binding.viewPager.adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            ) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemId(position: Int): Long {
                    // The fragment's hashCode becomes the item id, so each instance gets its own
                    // id and the adapter's tag for it in childFragmentManager.
                    return fragments[position].hashCode().toLong()
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            // With three pages this keeps every sub fragment alive while swiping, so none reloads
            // its album data. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible
            // one.
            binding.viewPager.offscreenPageLimit = fragments.size

            // config filter tab
            val commonNavigator = CommonNavigator(context)
            // Adjust mode spreads the titles across the strip's width. With the weight of 1.0
            // below, three tabs each get one third.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        // Sizes are given in dp and converted to pixels, so the indicator looks
                        // the same on any screen density.
                        lineHeight = DensityUtil2.dp(2.5f).toFloat()
                        lineWidth = DensityUtil2.dp(20f).toFloat()
                        roundRadius = DensityUtil2.dp(2f).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2f)
                        setColors(-0x989a2e)
                    }
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView =
                        ColorTransitionPagerTitleView(context).apply {
                            includeFontPadding = false
                            // The navigator asks for fragments.size titles, and index runs from 0
                            // up to that count minus one.
                            text = titles[index]
                            textSize = 14f
                            normalColor = -0x666667
                            selectedColor = -0x1

                            setOnClickListener { v ->
                                try {
                                    ViewClickTracker.track(v)
                                    // Repeated taps within the debounce window are dropped before
                                    // the page changes.
                                    if (ClickDebouncer.isFastClick(v)) return@setOnClickListener
                                    binding.viewPager.setCurrentItem(index, true)
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                        }
                    return colorTransitionPagerTitleView
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return 1.0f
                }
            }
            binding.tabs.navigator = commonNavigator

            // Binds the tab strip to pager scroll and selection, so a swipe moves the indicator
            // and a tab tap moves the pager.
            ViewPagerHelper.bind(binding.tabs, binding.viewPager)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * The titles and the EXTRA_TYPE values below must stay in the same order: photo, video, all.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)

            titles.addAll(
                listOf(
                    getString(R.string.template_material_selection_local_photo),
                    getString(R.string.template_material_selection_local_video),
                    getString(R.string.template_material_selection_local_all),
                )
            )

            fragments.add(
                MaterialSelectionResourceLocalSubFragment().apply {
                    // The sub fragment maps "photo", "video" and any other value to image, video
                    // and all-media loading.
                    arguments = bundleOf("EXTRA_TYPE" to "photo")
                }
            )
            fragments.add(
                MaterialSelectionResourceLocalSubFragment().apply {
                    arguments = bundleOf("EXTRA_TYPE" to "video")
                }
            )
            fragments.add(
                MaterialSelectionResourceLocalSubFragment().apply {
                    arguments = bundleOf("EXTRA_TYPE" to "all")
                }
            )

            initPagerAndTabs()

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }


}
