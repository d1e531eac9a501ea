/*
 * Builds a local-media picker with three tabs that filter the same sub-fragment type by all, video
 * and photo, under a MagicIndicator tab strip. initData fills titles and fragments in matching
 * order and only then calls initViewPager. initViewPager installs a FragmentPagerAdapter and a
 * CommonNavigator that both read those two lists by index. ViewPagerHelper.bind forwards pager
 * scrolling and selection to the indicator, while tab clicks move the pager. Exceptions are logged
 * through ErrorLogger rather than thrown.
 */
package com.lanleza.aivoice.ui.main.videoedit

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.LocalResourceSelectionBinding
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class LocalMaterialSelectionFragment :
    BaseFragment<LocalResourceSelectionBinding>(R.layout.fragment_video_edit_material_selection_resource_local) {
    // viewPager数据
    val titles = ArrayList<String>()
    /**
     * Pages and their labels in titles share indexes, and getTitleView reads titles[index] for
     * each index below fragments.size, so titles must hold at least as many entries.
     */
    val fragments = ArrayList<BaseFragment<*>>()

    /**
     * Must run after both lists are filled, because the offscreen page limit is copied from
     * fragments.size once here and later additions would not raise it.
     */
    private fun initViewPager() {
        try {
            binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                val self = this@LocalMaterialSelectionFragment
                override fun getItem(position: Int): androidx.fragment.app.Fragment {
                    return self.fragments[position]
                }

                // The id is the fragment instance's hash code, and FragmentPagerAdapter builds the
                // tag under which it stores a page in childFragmentManager from this id, so a
                // newly built list gets new tags and does not pick up pages stored under old ones.
                override fun getItemId(position: Int): Long {
                    return self.fragments[position].hashCode().toLong()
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
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 20 dp instead of
                        // the title width, with a height of 2.5 dp and 2 dp rounded ends.
                        indicator.lineHeight = DensityUtil2.dp2px(2.5f).toFloat()
                        indicator.lineWidth = DensityUtil2.dp2px(20f).toFloat()
                        indicator.roundRadius = DensityUtil2.dp2px(2f).toFloat()
                        indicator.startInterpolator = AccelerateInterpolator()
                        indicator.endInterpolator = DecelerateInterpolator(2.0f)
                        // Hex literals above 0x7FFFFFFF are Long in Kotlin, so toInt() is needed
                        // to get the signed ARGB Int colour.
                        indicator.setColors(0xFF6765D2.toInt())
                        return indicator
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                        simplePagerTitleView.includeFontPadding = false
                        simplePagerTitleView.text = titles[index]

                        (simplePagerTitleView as? ColorTransitionPagerTitleView)?.apply {
                            // The title fades between normalColor and selectedColor as the pager
                            // scrolls between this tab and its neighbour.
                            textSize = 14f
                            normalColor = 0xFF999999.toInt()
                            selectedColor = 0xFFFFFFFF.toInt()
                            setOnClickListener {
                                try {
                                    ViewClickTracker.trackClick(it)
                                    // A click judged too soon after the last one is dropped;
                                    // otherwise the pager scrolls smoothly to this tab's page and
                                    // the bound indicator follows.
                                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                                    binding.pager.setCurrentItem(index, true)
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        }
                        return simplePagerTitleView
                    }

                    // With isAdjustMode set, an equal weight of 1 per tab splits the strip into
                    // thirds.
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
     * Appends to titles and fragments instead of replacing them, so it expects both lists to be
     * empty; the EXTRA_TYPE argument is the only difference between the three pages, and its order
     * must match the titles.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, false)
            // 初始化列表
            titles.addAll(listOf(
                getString(R.string.template_material_selection_local_all),
                getString(R.string.template_material_selection_local_video),
                getString(R.string.template_material_selection_local_photo)))
            fragments.add(
                VideoEditMaterialSelectionResourceLocalSubFragment().apply {
                    arguments = bundleOf(
                        "EXTRA_TYPE" to "all"
                    )
                }
            )
            fragments.add(
                VideoEditMaterialSelectionResourceLocalSubFragment().apply {
                    arguments = bundleOf(
                        "EXTRA_TYPE" to "video"
                    )
                }
            )
            fragments.add(
                VideoEditMaterialSelectionResourceLocalSubFragment().apply {
                    arguments = bundleOf(
                        "EXTRA_TYPE" to "photo"
                    )
                }
            )
            initViewPager()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
