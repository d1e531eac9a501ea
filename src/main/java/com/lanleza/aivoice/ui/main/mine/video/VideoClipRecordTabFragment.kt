/*
 * Hosts two VideoClipRecordListFragment pages, for EXTRA_TYPE 0 and 1, in a ViewPager with a
 * MagicIndicator tab strip. initData sets up the pager adapter and builds the CommonNavigator,
 * whose title views read the titles list. It then binds the strip to the pager and makes the tab
 * bar's left button open VideoClipRecordTabRemoteFragment. updateTabTitle rewrites an entry of
 * titles and asks the stored navigator to rebuild the strip, so a count appears in the tab text.
 */
package com.lanleza.aivoice.ui.main.mine.video

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import com.galrevex.utils.StatusBarUtil
import com.lanleza.aivoice.utils.expandfun.NavKt.startContainerFromFragmentWithDefaults
import app.databinding.VideoClipRecordTabBinding
import density.DensityUtil2
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class VideoClipRecordTabFragment : BaseFragment<VideoClipRecordTabBinding>(R.layout.fragment_video_clip_record_tab) {

    /**
     * Kept so that updateTabTitle can refresh the tab strip; it stays null until initData has run.
     */
    private var navigator: CommonNavigator? = null

    /**
     * Mutable because updateTabTitle appends a count to an entry. Its size also sets the page
     * count and the offscreen limit.
     */
    private val titles = mutableListOf("视频草稿", "已导出")

    /**
     * Created once for each instance of this fragment, so the hash codes used as page ids stay
     * stable while it lives. The pages differ only in EXTRA_TYPE, 0 or 1, which follows the order
     * of titles.
     */
    private val fragments = listOf(
        VideoClipRecordListFragment().apply {
            arguments = bundleOf("EXTRA_TYPE" to 0)
        },
        VideoClipRecordListFragment().apply {
            arguments = bundleOf("EXTRA_TYPE" to 1)
        },
    )

    override fun initData() {
        try {
            StatusBarUtil.setDarkStatusBar(activity, true)

            // Behavior flag 1 of FragmentPagerAdapter resumes only the visible page.
            binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, 1) {
                override fun getItem(i: Int): Fragment = fragments[i]

                override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

                override fun getCount(): Int = titles.size

            }
            // With the limit equal to the page count, both pages stay attached while the user
            // switches tabs.
            binding.viewPager.offscreenPageLimit = titles.size
            CommonNavigator(context).apply {
                // Adjust mode spreads the titles across the strip, and getTitleWeight gives each
                // title weight 1, so the two tabs take half the width each.
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = titles.size

                    override fun getIndicator(context: Context): IPagerIndicator =
                        LinePagerIndicator(context).apply {
                            mode = 2
                            lineHeight = DensityUtil2.dpToPx(2f).toFloat()
                            // Sizes are converted from dp so the line looks the same at any screen
                            // density: 40dp wide, 2dp thick, with a 2dp corner radius.
                            lineWidth = DensityUtil2.dpToPx(40f).toFloat()
                            roundRadius = DensityUtil2.dpToPx(2f).toFloat()
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0f)
                            setColors(0xFF6765D2.toInt())
                        }

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): IPagerTitleView =
                        object : ColorTransitionPagerTitleView(context) {
                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                                try {
                                    super.onEnter(index, totalCount, enterPercent, leftToRight)
                                    // The text turns bold once the tab is at least half entered,
                                    // so during a swipe the weight changes at the midpoint rather
                                    // than at the end. onLeave does the reverse at leavePercent
                                    // 0.5.
                                    typeface = if (enterPercent >= .5f) Typeface.defaultFromStyle(
                                        Typeface.BOLD
                                    ) else Typeface.defaultFromStyle(Typeface.NORMAL)
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }

                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                                try {
                                    super.onLeave(index, totalCount, leavePercent, leftToRight)
                                    typeface = if (leavePercent >= .5f) Typeface.defaultFromStyle(
                                        Typeface.NORMAL
                                    ) else Typeface.defaultFromStyle(Typeface.BOLD)
                                } catch (e: Exception) {
                                    ErrorLogger.log(e)
                                }
                            }
                        }
                            .apply {
                                includeFontPadding = false
                                text = titles[index]
                                textSize = 16f
                                // The normal and selected colors are equal, so the color never
                                // changes and bold text alone marks the current tab.
                                normalColor = 0xFF333333.toInt()
                                selectedColor = 0xFF333333.toInt()
                                setOnClickListener {
                                    try {
                                        // Tracking runs before the debounce check, so rapid repeat
                                        // taps are still tracked even though they do not switch
                                        // pages.
                                        ViewClickTracker.track(it)
                                        if (ClickDebouncer.isFastClick(it)) return@setOnClickListener

                                        binding.viewPager.setCurrentItem(
                                            index,
                                            true
                                        )
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            }

                    override fun getTitleWeight(
                        context: Context,
                        index: Int
                    ): Float =1f
                }
                binding.magicIndicator.setNavigator(this)
                navigator = this
            }
            // Forwards the pager's scroll and selection events to the tab strip; without it the
            // indicator would not move when the user swipes.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

            binding.tabBar.leftLayout.setOnClickListener {
                try {
                    ViewClickTracker.track(it)
                    if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
                    // Opens VideoClipRecordTabRemoteFragment by passing its canonical class name
                    // to the container launcher.
                    startContainerFromFragmentWithDefaults(
                        this,
                        VideoClipRecordTabRemoteFragment::class.java.canonicalName
                    )
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }


    }

    /**
     * Sets the tab text to its base name plus a count in parentheses. For example, type 1 with
     * count 3 gives the second name followed by (3), and count 0 gives the bare name. The type is
     * used directly as the index into titles, and any exception here is dropped without being
     * logged.
     */
    fun updateTabTitle(type: Int, count: Int) {
        try {
            val name = if (type == 0) {
                "视频草稿"
            } else "已导出"
            val suffix = if (count == 0) "" else {
                "($count)"
            }
            titles[type] = name + suffix
            // Rebuilds the title views, which read titles[index] again; the null check skips this
            // step when initData has not run.
            navigator?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }
}
