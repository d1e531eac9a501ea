/*
 * Fetches the remote material categories and shows each one as a page in a ViewPager, with a
 * scrolling tab strip of category names above it. The request callback fills two parallel lists,
 * categoryNames and fragments. Their indexes must stay aligned, because the pager reads pages by
 * position and the tab strip reads titles by the same index. Setup runs in a fixed order: first
 * the pager adapter, then the navigator on a main-thread post, then the indicator binding after a
 * further ViewPager post. Each method catches its exceptions and only logs them.
 */
package com.lanleza.aivoice.ui.main.videoedit

import net.lucode.hackware.magicindicator.ViewPagerHelper
import thread.MainThread
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import density.DensityUtil2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.VideoMaterialSelectionRemoteBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import com.renrira.autohttp.AutoRequest
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.lanleza.aivoice.data.MaterialCategory
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class VideoEditMaterialSelectionResourceRemoteFragment : BaseFragment<VideoMaterialSelectionRemoteBinding>(R.layout.fragment_video_edit_material_selection_resource_remote) {

    /**
     * Entry i is the tab title for the page at position i in fragments, and a null category name
     * becomes an empty title.
     */
    private val categoryNames = mutableListOf<String>()
    private val fragments = mutableListOf<BaseFragment<*>>()

    override fun initData() {
        try {
            loadCategories()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun loadCategories() {
        try {
            AutoRequest.params {
            }.execute(
                { list: ArrayList<MaterialCategory> ->
                    try {
                        list.forEach { category: MaterialCategory ->
                            categoryNames.add(category.name ?: "")
                            val fragment = VideoEditMaterialSelectionResourceRemoteSubFragment()
                            // Each sub-fragment gets its category id under "EXTRA_TYPE". A null id
                            // is stored as an empty string, so the key is always present.
                            fragment.arguments = bundleOf("EXTRA_TYPE" to (category.categoryId ?: ""))
                            fragments.add(fragment)
                        }
                        // The adapter is built only after the whole list is copied, so getCount
                        // sees every category. With an empty response, the pager and tab strip
                        // both have zero items.
                        setupPager()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                {
                }
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun setupPager() {
        try {
            val vp = binding.viewPager
            // With this behavior only the visible page reaches the resumed state, and the other
            // created pages stay at started.
            vp.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment = fragments[position]
                override fun getCount(): Int = fragments.size

                // FragmentPagerAdapter builds each fragment's tag from this id, so the tag follows
                // the fragment instance rather than its position.
                override fun getItemId(position: Int): Long =
                    fragments[position].hashCode().toLong()
            }
            // Creating the navigator is deferred to a later main-thread message, after the adapter
            // assignment has finished.
            MainThread.post {
                initNavigator()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun initNavigator() {
        try {
            val vp = binding.viewPager
            val navigator = CommonNavigator(context).apply {
                // With adjust mode off, titles keep their own width and the strip scrolls
                // horizontally when the tabs overflow.
                isAdjustMode = false
                setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = fragments.size

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp under the
                            // selected title, instead of matching the title's width.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineHeight = DensityUtil2.dp2px(2.5f).toFloat()
                            lineWidth = DensityUtil2.dp2px(20f).toFloat()
                            roundRadius = DensityUtil2.dp2px(2f).toFloat()
                            // The accelerating start and decelerating end make the line stretch
                            // and then catch up as it slides between tabs.
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2f)
                            setColors(-10000942)
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ColorTransitionPagerTitleView(context).apply {
                            includeFontPadding = false
                            text = categoryNames[index]
                            textSize = 14f
                            normalColor = -6710887
                            selectedColor = -1
                            setOnClickListener { view ->
                                try {
                                    ViewClickTracker.track(view)
                                    // Rapid repeat taps are ignored. A tap on title i
                                    // smooth-scrolls the pager to page i, which depends on the two
                                    // lists staying aligned.
                                    if (!ClickDebouncer.isFastClick(view)) binding.viewPager.setCurrentItem(
                                        index,
                                        true
                                    )
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        }
                    }

                    override fun getTitleWeight(context: Context, index: Int): Float {
                        return 1f
                    }
                })
            }
            // Binding waits for a further post on the ViewPager, so the adapter set in setupPager
            // is in place before the indicator attaches its listeners.
            vp.post {
                bindNavigator(navigator)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun bindNavigator(navigator: CommonNavigator) {
        try {
            val vp = binding.viewPager
            // The offscreen limit equals the page count, so pages are not destroyed when swiping
            // away. For example, with 5 categories the limit is 5.
            vp.offscreenPageLimit = fragments.size
            binding.magicIndicator.navigator = navigator
            // ViewPagerHelper.bind forwards the pager's scroll and selection events to the
            // indicator, so the highlighted title follows swipes.
            ViewPagerHelper.bind(binding.magicIndicator, vp)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
