/*
 * Runs a two-tab screen: a view pager holding the two list pages and a tab strip above it whose
 * labels come from the shared mutable titles list. initData wires the pager adapter, builds the
 * navigator with bold-on-select title views and a fixed-width line indicator, then binds indicator
 * and pager so swipes and tab taps stay in step. updateTitle rewrites one label with a count
 * suffix and asks the navigator to redraw.
 */
package com.lanleza.aivoice.ui.main.mine.video

import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import app.databinding.FragmentVideoClipRecordTabRemoteBinding

import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.galrevex.utils.StatusBarUtil

import logging.ErrorLogger
import logging.ViewClickTracker
import logging.ClickDebouncer

import density.DensityUtil2

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class VideoClipRecordTabRemoteFragment : BaseFragment<FragmentVideoClipRecordTabRemoteBinding>(
    R.layout.fragment_video_clip_record_tab_remote
) {
    /**
     * Kept as a field so updateTitle can ask it to rebuild its title views.
     */
    private var navigator: CommonNavigator? = null

    /**
     * Both adapters take their count from this list, and updateTitle only replaces entries, so the
     * count stays 2 and must match pages.
     */
    private val titles = mutableListOf("视频草稿", "已导出")

    /**
     * The order of pages must match titles. The EXTRA_TYPE of each page equals its index, and that index is
     * the type passed to updateTitle.
     */
    private val pages = listOf(
        VideoClipRecordListRemoteFragment().apply { arguments = bundleOf("EXTRA_TYPE" to 0) },
        VideoClipRecordListRemoteFragment().apply { arguments = bundleOf("EXTRA_TYPE" to 1) }
    )

    /**
     * All setup sits in one try, so an exception at any step logs and skips every later step,
     * including binding the indicator to the pager.
     */
    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, true)
            // With this behavior only the visible page is resumed; the other page is kept but held
            // below the resumed state.
            binding.viewPager.adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(i: Int): Fragment {
                    // Hands back the prebuilt instances from pages, so each index always maps to
                    // the same fragment object.
                    return pages[i]
                }

                override fun getItemId(i: Int): Long {
                    // The id comes from the page instance's hash, which stays fixed because pages
                    // never changes.
                    return pages[i].hashCode().toLong()
                }

                override fun getCount(): Int {
                    return titles.size
                }
            }
            // A limit equal to the page count keeps both pages attached, so switching tabs does
            // not tear down either list.
            binding.viewPager.offscreenPageLimit = titles.size

            navigator = CommonNavigator(context).apply {
                // Adjust mode spreads the titles across the full width; with equal weights of 1.0
                // each of the two tabs takes half.
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return titles.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val clipPagerTitleView = object : ColorTransitionPagerTitleView(context) {
                            // Titles switch to bold once they are at least half selected
                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                                try {
                                    super.onEnter(index, totalCount, enterPercent, leftToRight)
                                    typeface = if (enterPercent >= 0.5f) {
                                        Typeface.defaultFromStyle(Typeface.BOLD)
                                    } else {
                                        Typeface.defaultFromStyle(Typeface.NORMAL)
                                    }
                                } catch (e: Exception) {
                                    ErrorLogger.logE(e)
                                }
                            }

                            // Mirrors onEnter: at the swipe midpoint the entering title turns bold
                            // and the leaving one turns normal, so exactly one title is bold after
                            // the halfway point.
                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                                try {
                                    super.onLeave(index, totalCount, leavePercent, leftToRight)
                                    typeface = if (leavePercent >= 0.5f) {
                                        Typeface.defaultFromStyle(Typeface.NORMAL)
                                    } else {
                                        Typeface.defaultFromStyle(Typeface.BOLD)
                                    }
                                } catch (e: Exception) {
                                    ErrorLogger.logE(e)
                                }
                            }
                        }
                        clipPagerTitleView.includeFontPadding = false
                        clipPagerTitleView.text = titles[index]
                        clipPagerTitleView.textSize = 16f
                        // Normal and selected colors are equal, so the color transition shows no
                        // change and selection is marked only by weight and the indicator.
                        clipPagerTitleView.normalColor = 0xff333333.toInt()
                        clipPagerTitleView.selectedColor = 0xff333333.toInt()
                        clipPagerTitleView.setOnClickListener { view ->
                            try {
                                ViewClickTracker.onClick(view)
                                // Tracking runs before the debounce check, so taps that are
                                // ignored are still recorded.
                                if (ClickDebouncer.isFastClick(view)) {
                                    return@setOnClickListener
                                }
                                // Only the pager is moved; the indicator follows through the
                                // binding made at the end of initData.
                                binding.viewPager.setCurrentItem(index, true)
                            } catch (e: Exception) {
                                ErrorLogger.logE(e)
                            }
                        }
                        return clipPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // Exact mode draws the line at lineWidth, 40dp here, whatever the
                            // title's width.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineHeight = DensityUtil2.dp2px(2.0f).toFloat()
                            lineWidth = DensityUtil2.dp2px(40f).toFloat()
                            roundRadius = DensityUtil2.dp2px(2f).toFloat()
                            // The accelerating start and decelerating end give the line's two ends
                            // different speeds while it slides between tabs.
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0f)
                            setColors(0xff6765d2.toInt())
                        }
                    }

                    override fun getTitleWeight(context: Context, index: Int): Float {
                        return 1.0f
                    }
                }
            }

            binding.indicator.navigator = navigator

            // Forwards the pager's scroll and selection events to the indicator so the line and
            // title styles track swipes.
            ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        } catch (e: Exception) {
            ErrorLogger.logE(e)
        }
    }

    fun updateTitle(type: Int, totalCount: Int) {
        try {
            // The label is rebuilt from a fixed base rather than from the current entry, so a new
            // count replaces the old suffix instead of adding to it; any type other than 0 takes
            // the second base label.
            val title =
                (if (type == 0) "视频草稿" else "已导出") + (if (totalCount == 0) "" else "($totalCount)")
            // type indexes titles, so only 0 or 1 is valid; any other value throws and the catch leaves
            // the titles as they were. For example, type 1 with totalCount 3 gives "已导出(3)", and a
            // count of 0 shows the bare label.
            titles[type] = title
            // navigator is null until initData has run, so an earlier call changes titles but redraws nothing.
            // After that, the navigator rebuilds its title views from titles.
            navigator?.notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }
}
