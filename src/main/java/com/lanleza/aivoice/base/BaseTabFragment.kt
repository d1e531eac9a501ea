/*
 * Builds a tab screen from subclass hooks: an optional header label, a ViewPager of child
 * fragments and a tab strip bound to that pager. initData reads the header text and the tab names,
 * stores the names in mTabsName, then builds the page adapter and the tab-strip adapter from that
 * same array, so page count and tab count always match. Title views, the indicator line and page
 * ids are overridable hooks, and clicking a title selects the page at its index. initData and the
 * setters run their bodies inside tryLog, which logs exceptions and does not rethrow them.
 */
package com.lanleza.aivoice.base

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.norretor.commonutil.ScreenUtils
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.NoData
import com.lanleza.aivoice.view.ScaleTransitionPagerTitleView
import app.databinding.FragmentBaseTabBinding
import logging.ClickDebouncer
import logging.ViewClickTracker
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

abstract class BaseTabFragment : BaseFragment<FragmentBaseTabBinding>(R.layout.fragment_base_tab) {
    /**
     * Set only through setTabsName; getTabsName or createTitleView called before initData throws
     * because the lateinit field is still unset.
     */
    private lateinit var mTabsName: Array<String>
    /**
     * Read once while initData builds the strip, so it must be set before initData; later changes
     * do not rebuild the navigator.
     */
    private var adjustMode: Boolean = true

    abstract fun createFragment(index: Int): Fragment
    /**
     * FragmentPagerAdapter looks up existing fragments by this id, so with the default id equal to
     * the position, a page whose content changes at the same index reuses the old fragment unless
     * this is overridden.
     */
    open fun getItemId(index: Int): Long {
        return index.toLong()
    }

    abstract fun loadTabNames(): Array<String>

    abstract fun getHeaderText(): String?

    fun getTabsName(): Array<String> {
        return mTabsName
    }

    /**
     * Always false, so initData hides the divider; showIndicator can make it visible afterwards.
     */
    fun isIndicatorVisible(): Boolean {
        return false
    }

    open fun createIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
        indicator.setLineHeight(ScreenUtils.dpToPx(3f).toFloat())
        indicator.setLineWidth(ScreenUtils.dpToPx(54f).toFloat())
        indicator.setRoundRadius(ScreenUtils.dpToPx(2f).toFloat())
        indicator.setStartInterpolator(AccelerateInterpolator())
        indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
        indicator.setColors(0xffec1d24.toInt())
        return indicator
    }

    open fun createTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        // The index comes from the navigator adapter, whose count is mTabsName.size, so it stays
        // within the array.
        simplePagerTitleView.text = mTabsName[index]
        simplePagerTitleView.textSize = 16f
        simplePagerTitleView.normalColor = 0xff666666.toInt()
        simplePagerTitleView.selectedColor = 0xff323232.toInt()
        // Each click is tracked first, even if it is then dropped as too fast; only clicks that
        // pass the debouncer change the page.
        simplePagerTitleView.setOnClickListener {
            ViewClickTracker.track(it)
            if (ClickDebouncer.isFastClick(it)) {
                return@setOnClickListener
            }
            binding.viewPager.currentItem = index
        }
        return simplePagerTitleView
    }

    /**
     * Every tab gets the same weight of 1.
     */
    fun getTitleWeight(index: Int): Float {
        return 1f
    }

    fun hideEmptyView() {
        tryLog {
            binding.scrollContent.visibility = View.GONE
        }
    }

    fun showNoData(data: NoData) {
        tryLog {
            binding.scrollContent.visibility = View.VISIBLE
            val ll = binding.toolbar.root
            // Centring applies only when the toolbar root is a LinearLayout; other layouts keep
            // their own gravity.
            if (ll is LinearLayout) {
                ll.gravity = Gravity.CENTER_HORIZONTAL
            }
            data.fillNoDataInUI(binding.toolbar)
        }
    }

    fun setTabsName(tabsName: Array<String>) {
        tryLog {
            mTabsName = tabsName
        }
    }

    open fun isAdjustMode(): Boolean {
        return adjustMode
    }

    open fun setAdjustMode(adjustMode: Boolean) {
        tryLog {
            this.adjustMode = adjustMode
        }
    }

    /**
     * height is in dp and is converted to pixels; if the divider's layout params are not
     * LinearLayout params, the cast fails and tryLog logs it, leaving the divider unchanged.
     */
    fun showIndicator(height: Float, @ColorInt color: Int) {
        tryLog {
            binding.divider.run {
                val lp = layoutParams as LinearLayout.LayoutParams
                lp.height = ScreenUtils.dpToPx(height)
                layoutParams = lp
                setBackgroundColor(color)
                visibility = View.VISIBLE
            }
        }
    }


    override fun initData() {
        tryLog {
            // A null or empty header hides the whole title bar; otherwise the header text is
            // fetched a second time for the label.
            if (TextUtils.isEmpty(getHeaderText())) {
                binding.itemTitle.root.visibility = View.GONE
            } else {
                binding.itemTitle.setLeftLabel(getHeaderText())
            }
            setTabsName(loadTabNames())
            binding.divider.visibility = if (isIndicatorVisible()){
                View.VISIBLE
            }else{
                View.GONE
            }
            // With this behaviour only the visible page reaches the resumed state, while the other
            // pages stay in the started state.
            binding.viewPager.adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    return createFragment(position)
                }

                override fun getItemId(position: Int): Long {
                    return this@BaseTabFragment.getItemId(position)
                }

                override fun getCount(): Int {
                    return mTabsName.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return mTabsName[position]
                }
            }
            // Keeps every page alive once created, for example 4 tabs keep all 4 fragments in
            // memory instead of destroying distant ones.
            binding.viewPager.offscreenPageLimit = getTabsName().size
            if (!isAdjustMode()) {//当不平分的时候，指示器不填充
                val lp = binding.magicIndicator.layoutParams
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.magicIndicator.layoutParams = lp
            }
            val commonNavigator = CommonNavigator(context)
            // Must match the width choice above: in adjust mode the strip fills its width,
            // otherwise it wraps its titles.
            commonNavigator.isAdjustMode = isAdjustMode()
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTabsName.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return createTitleView(context, index)
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return createIndicator(context)
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return this@BaseTabFragment.getTitleWeight(index)
                }
            }
            binding.magicIndicator.setNavigator(commonNavigator)
            // Links pager scrolling and selection to the strip, so swipes move the indicator and
            // title clicks move the pager.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        }
    }

    /**
     * Catches Exception only, so Errors still propagate; a failing step stops the rest of the
     * block, which can leave initData partly done.
     */
    private inline fun tryLog(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
        }
    }
}
