/*
 * Binds each ConfigCell to a row showing its icon, its name and a radio button that is checked
 * only for selectedPosition. A new row's binding is stored as a view tag, so recycled rows reuse
 * it instead of inflating again.
 */
package com.lanleza.aivoice.ui.main.template

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.ConfigCell
import app.databinding.PayListItemBinding
import com.lanleza.aivoice.utils.expandfun.ImageLoader.loadImageForActivity

class ConfigCellAdapter(
    private val mContext: Activity,
    val data: List<ConfigCell>,
) : BaseAdapter() {

    /**
     * Changes show only after rows are redrawn, since getView reads it while binding.
     */
    var selectedPosition = 0

    override fun getCount() = data.size

    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemViewBinding = if (convertView == null) {
            val itemViewBinding =
                PayListItemBinding.inflate(mContext.layoutInflater, parent, false)
            itemViewBinding.root.setTag(R.id.view_binding_tag, itemViewBinding)
            itemViewBinding
        } else {
            (convertView.getTag(R.id.view_binding_tag)) as PayListItemBinding
        }
        // Set on every bind so a recycled row never keeps an old check.
        itemViewBinding.radioButton.isChecked = selectedPosition == position
        itemViewBinding.icon.loadImageForActivity(mContext, data[position].iconUrl, 0)
        itemViewBinding.titleText.text = data[position].name
        return itemViewBinding.root
    }
}
