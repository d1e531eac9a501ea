/*
 * Drives the select badge and add button of a PictureSelector preview screen through the library's
 * view lifecycle hook. onViewCreated finds both views, sets their starting state from canSelect,
 * count and index, and wires their clicks to the companion helpers. The badge's text doubles as
 * its state: blank means unselected and the index means selected. Each tap flips that state,
 * recomputes the count shown on the add button and calls selectCallback.
 */
package com.galrevex.utils

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import com.veltatix.myvideo.R as VeltatixR
import com.lanleza.aivoice.R
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * count and index are fixed at construction, and each tap recomputes the shown count from the
 * original count rather than from a stored running value.
 */
class PreviewSelectLifecycle(
    private val canSelect: Boolean,
    private val count: Int,
    private val index: Int,
    private val selectCallback: () -> Unit,
    private val addCallback: () -> Unit
) : IBridgeViewLifecycle {

    override fun onViewCreated(fragment: Fragment?, contentView: View?, savedInstanceState: Bundle?) {
        try{
            val previewFragment = fragment as? PictureSelectorPreviewFragment
            val select = contentView?.findViewById<MediumBoldTextView>(R.id.tv_select)
            val add = contentView?.findViewById<TextView>(R.id.tv_add)

            // The top margin equals the status bar height, so the badge sits below the status bar.
            select?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = DensityUtil.getStatusBarHeight()
            }

            // Either view is null when its id is missing from the content view, and the safe calls
            // then skip it.
            previewFragment?.addAminViews(select)
            previewFragment?.addAminViews(add)

            updateSelectBadge(index,select,canSelect)
            updateAddText(fragment,add, count)

            select?.setOnClickListener {
                onSelectClick(select,add,canSelect,count, selectCallback,index,fragment,it)
            }

            add?.setOnClickListener {
                onAddClick(previewFragment, addCallback,it)
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
    }

    companion object{

        private fun onSelectClick(select: MediumBoldTextView,
                                  add: TextView?,
                                  canSelect: Boolean,
                                  count: Int,
                                  selectCallback: () -> Unit,
                                  index: Int,fragment: Fragment?,
                                  it: View)
        {
            try{
                ViewClickTracker.track(it)
                if(ClickDebouncer.isDebounced(it)){
                    return
                }
                // A blank badge means unselected, so tapping it selects and tapping a numbered
                // badge deselects.
                val isSelect = select.text == ""

                updateSelectBadge(index,select,isSelect)

                // Example with count 3: when canSelect is false, selecting shows 4 and deselecting
                // keeps 3. When canSelect is true, selecting keeps 3 and deselecting shows 2.
                val newCount = when {
                    isSelect -> if (!canSelect) count + 1 else count
                    canSelect -> count - 1
                    else -> count
                }
                updateAddText(fragment,add, newCount)

                selectCallback.invoke()
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }


        private fun onAddClick(previewFragment: PictureSelectorPreviewFragment?, addCallback: () -> Unit, it: View) {
            try{
                ViewClickTracker.track(it)
                if(ClickDebouncer.isDebounced(it)){
                    return
                }
                // The preview activity is finished before addCallback runs.
                previewFragment?.activity?.finish()
                addCallback.invoke()
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }


        private fun updateAddText(fragment: Fragment?,add: TextView?, count: Int) {
            try{
                // A count of zero or below removes the literal "(%d)" token from the string
                // resource; otherwise count is formatted into it, so 2 fills %d with 2. With a
                // null fragment, the text becomes null or an empty format.
                add?.text = if (count <= 0) {
                    fragment?.getString(R.string.video_edit_material_add)?.replace("(%d)", "")
                } else {
                    String.format(fragment?.getString(R.string.video_edit_material_add) ?: "", count)
                }
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }


        private fun updateSelectBadge(index:Int,select: TextView?, isSelect: Boolean) {
            try{
                // Writing index as the text makes the badge non-blank, which onSelectClick reads
                // back as selected.
                if (isSelect) {
                    select?.setBackgroundResource(VeltatixR.drawable.veltatix_edit_bg_round_red)
                    select?.text = index.toString()
                } else {
                    select?.setBackgroundResource(VeltatixR.drawable.veltatix_edit_bg_annulus_white)
                    select?.text = ""
                }
            }catch (e:Exception){
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * Nothing is released on destroy.
     */
    override fun onDestroy(fragment: Fragment) {}
}
