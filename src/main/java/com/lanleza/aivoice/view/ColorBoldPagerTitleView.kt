/*
 * Pager title for a MagicIndicator navigator. It switches color and font at a threshold and scales
 * smoothly as a tab is entered or left. Both onEnter and onLeave work everything out from the
 * progress fraction alone, so onSelected and onDeselected change nothing.
 */
package com.lanleza.aivoice.view

import android.content.Context
import android.graphics.Typeface

import logging.ErrorLogger

import com.lanleza.aivoice.R
import com.lanleza.aivoice.utils.expandfun.FontApplier

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ColorBoldPagerTitleView (context: Context?):SimplePagerTitleView(context) {
    //渐变过度百分比
    var changePercent=0.5f
    /**
     * Scale of a fully unselected title. A fully selected title is drawn at 1.0.
     */
    var minScale=0.9f

    override fun onSelected(index: Int, totalCount: Int) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        try {
            // With changePercent at 0.5, the title switches to the selected color and the medium
            // font once it is at least halfway entered.
            if (enterPercent>=changePercent){
                setTextColor(mSelectedColor)
                with(FontApplier) { applyFont(R.font.source_han_sans_cn_medium) }
            }else{
                setTextColor(mNormalColor)
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            // Scales linearly from minScale up to 1. For example, an enterPercent of 0.5 with
            // minScale 0.9 gives 0.9 + 0.1 × 0.5 = 0.95.
            scaleX = minScale + (1.0f - minScale) * enterPercent
            scaleY = minScale + (1.0f - minScale) * enterPercent
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        try {
            if (leavePercent>=changePercent){
                setTextColor(mNormalColor)
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }else{
                setTextColor(mSelectedColor)
                with(FontApplier) { applyFont(R.font.source_han_sans_cn_medium) }
            }
            // Mirror of onEnter. A leavePercent of 0.5 gives 1 − 0.1 × 0.5 = 0.95, and a
            // leavePercent of 1 gives minScale, 0.9.
            scaleX = 1.0f + (minScale - 1.0f) * leavePercent
            scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        }catch (e:Exception){
            ErrorLogger.log (e)
        }
    }
}
