/*
 * Shows remote material categories as swipeable tabs. initData starts loadCategories, whose
 * success callback fills titles and fragments with one entry per category and only then calls
 * setupPagerAndTabs. setupPagerAndTabs builds the pager adapter and the tab indicator from those
 * two lists. Both adapters read the lists by index, so the lists must keep the same length and
 * order. Nothing is shown in the pager or indicator until the category request succeeds.
 */
package com.lanleza.aivoice.ui.main.template

import net.lucode.hackware.magicindicator.ViewPagerHelper
import density.DensityUtil2
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.FragmentRemoteResourceBinding
import com.renrira.autohttp.AutoRequest
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 素材选择-云端Fragment
 */
class MaterialSelectionResourceRemoteFragment : BaseFragment<FragmentRemoteResourceBinding>(R.layout.fragment_material_selection_resource_remote) {
    /**
     * Tab labels, index-aligned with fragments; getTitleView reads titles[position] while the
     * navigator takes its count from fragments.size.
     */
    val titles= mutableListOf<String>()
    /**
     * One sub-fragment per category, in the same order as titles; the pager and navigator both
     * size themselves from this list.
     */
    val fragments= mutableListOf<BaseFragment<*>>()

    private fun setupPagerAndTabs() {
        try {
            binding.pager.run {
                // With this behaviour only the visible page is moved to RESUMED; the other
                // attached pages stay at most STARTED.
                adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    // Item ids come from each fragment instance's hash. Each newly created
                    // sub-fragment therefore gets its own id, which FragmentPagerAdapter uses to
                    // tag and find its fragments.
                    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

                    override fun getCount(): Int = fragments.size

                    override fun getItem(position: Int): Fragment {
                        return fragments[position]
                    }
                }
                // Keeps every category page attached, so switching tabs does not recreate them;
                // with 5 categories, up to 4 off-screen pages stay alive. The limit is read once,
                // at build time.
                offscreenPageLimit = fragments.size
            }
            binding.indicator.run {
                val commonNavigator = CommonNavigator(this@MaterialSelectionResourceRemoteFragment.context).apply {
                    // With adjust mode off, titles take their own width and the strip scrolls; the
                    // title weight below applies only in adjust mode.
                    setAdjustMode(false)
                    adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int = fragments.size

                        override fun getIndicator(context: Context): IPagerIndicator {
                            return LinePagerIndicator(context).apply {
                                mode = 2
                                // Each line size goes through DensityUtil2.dp and is then
                                // converted to Float for LinePagerIndicator.
                                lineHeight = DensityUtil2.dp(2.5f).toFloat()
                                lineWidth = DensityUtil2.dp(20f).toFloat()
                                roundRadius = DensityUtil2.dp(2f).toFloat()
                                startInterpolator = AccelerateInterpolator()
                                endInterpolator = DecelerateInterpolator(2.0f)
                                setColors(0xFF6765D2.toInt())
                            }
                        }

                        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                            return ColorTransitionPagerTitleView(context).apply {
                                includeFontPadding = false
                                text = titles[position]
                                textSize = 14f
                                normalColor = 0xFF999999.toInt()
                                selectedColor = 0xFFFFFFFF.toInt()
                                setOnClickListener { view ->
                                    try {
                                        // Tracking runs before the debounce check, so rapid repeat
                                        // taps are still tracked but do not change the page.
                                        ViewClickTracker.track(view)
                                        if (ClickDebouncer.isTooFast(view)) return@setOnClickListener
                                        binding.pager.setCurrentItem(position, true)
                                    } catch (e: Exception) {
                                        ErrorLogger.log(e)
                                    }
                                }
                            }
                        }
                        override fun getTitleWeight(context: Context, index: Int): Float = 1f
                    }
                }
                navigator = commonNavigator
            }
            // Forwards the pager's scroll and selection events to the indicator, so the line and
            // title colours follow swipes as well as taps.
            ViewPagerHelper.bind(binding.indicator, binding.pager)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun loadCategories() {
        try {
            AutoRequest.configureParams {
            }.fetchCategories(
                onSuccess = { data ->
                    try {
                        // Each category appends one title and one sub-fragment to whatever the
                        // lists already hold. A null name becomes an empty label, and a null
                        // categoryId becomes an empty EXTRA_TYPE argument.
                        data.forEach {
                            titles.add(it.name.orEmpty())
                            fragments.add(MaterialSelectionResourceRemoteSubFragment().apply {
                                arguments = bundleOf("EXTRA_TYPE" to (it.categoryId.orEmpty())) })
                        }
                        // Called only after both lists are filled, because offscreenPageLimit and
                        // the adapters are set up from the list contents at this point.
                        setupPagerAndTabs()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                },
                onError = {
                }
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun initData() {
        try {
            loadCategories()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
