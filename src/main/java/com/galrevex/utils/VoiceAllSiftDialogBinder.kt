/*
 * Shows a filter dialog with one group per VoiceDict, and lays out each group's VoiceDictItem
 * options in a four-column grid. onViewCreated builds the outer list from the clone() results of
 * voiceDictList. bindSiftItem builds a new inner adapter each time a group row is bound, and
 * bindSiftSubItem paints each option and wires its click. All these callbacks share the outer
 * adapter reference and the list of expanded group positions, so a tap on an expander updates
 * unfoldList and refreshes that group row. Reset clears every group in the cloned list, and
 * confirm passes that same list to onSiftData before dismissing.
 */
package com.galrevex.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.BaseDialog
import com.noober.background.drawable.DrawableCreator
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.VoiceDict
import com.lanleza.aivoice.data.VoiceDictItem
import com.lanleza.aivoice.data.VoiceSiftDataExpand
import app.databinding.DialogVoiceAllSiftBinding
import app.databinding.ItemDialogVoiceSiftSubBinding
import app.databinding.VoiceSiftItemBinding
import density.DensityUtil2
import kotlin.jvm.internal.Ref
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

class VoiceAllSiftDialogBinder(
    private val voiceDictList: List<VoiceDict>,
    private val activity: Activity,
    private val onSiftData: (List<VoiceDict>) -> Unit
) : BaseDialog.OnCreateViewListener<DialogVoiceAllSiftBinding> {

    companion object {
        /**
         * Closes the dialog without calling onSiftData, so the choices made in the dialog are not
         * reported. The tap is tracked first and is ignored when the debouncer flags it as a fast
         * click.
         */
        private fun dismissOnClick(dialog: Dialog, v: View?) {
            try {
                ViewClickTracker.track(v)
                if (ClickDebouncer.isFastClick(v)) {
                    return
                }
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        private fun onSiftItemBind(data: VoiceDict, binding: VoiceSiftItemBinding, position: Int) {
        }

        private fun onSiftSubItemBind(data: VoiceDictItem, binding: ItemDialogVoiceSiftSubBinding, position: Int) {
        }

        /**
         * Calls reset2Unlimited on every group and then asks the outer adapter to refresh all
         * rows. The reference is null only until onViewCreated assigns it, and in that case the
         * refresh is skipped.
         */
        private fun resetAllOnClick(
            list: List<VoiceDict>,
            ref: Ref.ObjectRef<BaseVoiceAdapter<VoiceDict, VoiceSiftItemBinding>?>,
            v: View?
        ) {
            try {
                ViewClickTracker.track(v)
                if (ClickDebouncer.isFastClick(v)) {
                    return
                }
                for (data in list) {
                    data.reset2Unlimited()
                }
                ref.element?.notifyDataSetChanged()
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        /**
         * onSiftData runs before dismiss. If it throws, the exception is logged and the dialog
         * stays open.
         */
        private fun confirmOnClick(
            onSiftData: (List<VoiceDict>) -> Unit,
            list: List<VoiceDict>,
            dialog: Dialog,
            v: View?
        ) {
            try {
                ViewClickTracker.track(v)
                if (ClickDebouncer.isFastClick(v)) {
                    return
                }
                onSiftData.invoke(list)
                dialog.dismiss()
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        /**
         * Handles a tap on one option cell. position is the group's row in the outer list, not the
         * option's index, because expansion is tracked per group.
         */
        private fun onSiftSubItemClick(
            data: VoiceDictItem,
            unfoldList: MutableList<Int>,
            position: Int,
            ref: Ref.ObjectRef<BaseVoiceAdapter<VoiceDict, VoiceSiftItemBinding>?>,
            voiceDict: VoiceDict,
            adapter: BaseVoiceAdapter<VoiceDictItem, ItemDialogVoiceSiftSubBinding>,
            v: View?
        ) {
            try {
                ViewClickTracker.track(v)
                if (ClickDebouncer.isFastClick(v)) {
                    return
                }
                // An expander entry toggles this group. If the group is expanded (its trailing
                // collapse entry has isUnfold true), the group is removed from unfoldList; if it
                // is collapsed, the group is added. The group row is then refreshed so that
                // bindSiftItem rebuilds its option list.
                if (data.voiceSiftDataExpand != null) {
                    if (data.voiceSiftDataExpand?.isUnfold == true) {
                        unfoldList.remove(position)
                    } else {
                        unfoldList.add(position)
                    }
                    ref.element?.notifyItemChanged(position)
                } else {
                    // A plain option becomes the group's checked item. Only this group's inner
                    // adapter is refreshed to move the highlight.
                    voiceDict.voiceSiftDataCheckedItem = data
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        /**
         * Binds one group row: its title, its option count, and a new inner grid adapter. The
         * items in that grid depend on whether position is in unfoldList.
         */
        private fun bindSiftItem(
            activity: Activity,
            unfoldList: MutableList<Int>,
            ref: Ref.ObjectRef<BaseVoiceAdapter<VoiceDict, VoiceSiftItemBinding>?>,
            data: VoiceDict,
            binding: VoiceSiftItemBinding,
            position: Int
        ) {
            try {
                // The first group gets a 5dp top margin and later groups get 25dp.
                binding.rootLayout.updateLayoutParams<RecyclerView.LayoutParams> {
                    topMargin = if (position == 0) DensityUtil2.dpFloat2Int(5f) else DensityUtil2.dpFloat2Int(25f)
                }
                binding.tvTitle.text = data.name
                // The count shows the full itemList size in full-width parentheses, even when the
                // expander trims the grid. A null itemList shows 1.
                binding.tvTitleSub.text = "（" + (data.itemList?.size ?: 1) + "）"
                binding.rv.layoutManager = GridLayoutManager(activity, 4)
                val adapter = BaseVoiceAdapter<VoiceDictItem, ItemDialogVoiceSiftSubBinding>(activity, R.layout.item_dialog_voice_sift_sub)
                // Created on each group bind and shared by that group's option bindings. It starts
                // at -1, meaning no option has been highlighted yet.
                val checkedPosition = Ref.IntRef().apply { element = -1 }
                var list: List<VoiceDictItem> = data.itemList ?: emptyList()
                // Groups with 12 or fewer options show all of them, with no expander in either
                // state.
                if (unfoldList.contains(position)) {
                    // Expanded: all options plus a trailing collapse entry, so 20 options give 21
                    // cells.
                    if (list.size > 12) {
                        val list1 = list.toMutableList()
                        list1.add(VoiceDictItem(voiceSiftDataExpand = VoiceSiftDataExpand(activity.getString(R.string.voice_dialog_collapse), true)))
                        list = list1
                    }
                } else {
                    // Collapsed: the first 11 items plus a "+N" expander
                    if (list.size > 12) {
                        // With 20 options this keeps indexes 0 to 10 and appends an expander whose
                        // text is 9, shown as +9. toMutableList copies the subList view into a new
                        // list before the append.
                        val list1 = list.subList(0, 11).toMutableList()
                        list1.add(VoiceDictItem(voiceSiftDataExpand = VoiceSiftDataExpand((list.size - 11).toString(), false)))
                        list = list1
                    }
                }

                // The lambda captures the group, its shared checked index and this inner adapter,
                // so a click can update the checked item and refresh just this grid.
                adapter.setBindView { subData, subBinding, subPosition ->
                    bindSiftSubItem(data, checkedPosition, adapter, unfoldList, position, ref, subData, subBinding, subPosition)
                }
                adapter.setBvForTrackEvent { subData, subBinding, subPosition ->
                    onSiftSubItemBind(subData, subBinding, subPosition)
                }
                // The data is loaded before the adapter is attached to rv.
                adapter.replaceData(list)
                binding.rv.adapter = adapter
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        /**
         * Paints one option cell. data is the group and position is its outer row; data_ is the
         * option and position_ is its index in the grid.
         */
        private fun bindSiftSubItem(
            data: VoiceDict,
            checked: Ref.IntRef,
            adapter: BaseVoiceAdapter<VoiceDictItem, ItemDialogVoiceSiftSubBinding>,
            unfoldList: MutableList<Int>,
            position: Int,
            ref: Ref.ObjectRef<BaseVoiceAdapter<VoiceDict, VoiceSiftItemBinding>?>,
            data_: VoiceDictItem,
            binding: ItemDialogVoiceSiftSubBinding,
            position_: Int
        ) {
            try {
                // The listener is set again on every bind, replacing the one from any earlier
                // binding of this view.
                binding.llRoot.setOnClickListener { v ->
                    onSiftSubItemClick(data_, unfoldList, position, ref, data, adapter, v)
                }
                // While no earlier item is checked, a collapsed "+N" expander is highlighted too
                val flag = checked.element == -1 && data_.voiceSiftDataExpand?.isUnfold == false
                // A cell is checked when it equals (==) the group's checked item. Recording its
                // index in checked stops any later collapsed expander in this group from also
                // being highlighted.
                if (data_ == data.voiceSiftDataCheckedItem || flag) {
                    checked.element = position_
                    binding.llRoot.background = DrawableCreator.Builder()
                        .setSolidColor(0xFFE4EAFF.toInt())
                        .setStrokeWidth(DensityUtil2.dpFloat2Int(0.5f).toFloat())
                        .setStrokeColor(0xFF6765D2.toInt())
                        .setCornersRadius(DensityUtil2.dpFloat2Int(16f).toFloat())
                        .build()
                    binding.tvLabel.setTextColor(0xFF6765D2.toInt())
                } else {
                    binding.llRoot.background = DrawableCreator.Builder()
                        .setSolidColor(0xFFF6F8FF.toInt())
                        .setCornersRadius(DensityUtil2.dpFloat2Int(16f).toFloat())
                        .build()
                    binding.tvLabel.setTextColor(0xFF444444.toInt())
                }
                // Expander cells show the arrow icon. When expanded, the icon is rotated -180° and
                // the cell shows the collapse text; when collapsed, the icon is upright and the
                // cell shows "+" with the hidden count.
                val expand = data_.voiceSiftDataExpand
                if (expand != null) {
                    binding.ivIcon.visibility = View.VISIBLE
                    if (expand.isUnfold) {
                        binding.ivIcon.rotation = -180f
                        binding.tvLabel.text = expand.text ?: ""
                    } else {
                        binding.ivIcon.rotation = 0f
                        binding.tvLabel.text = "+" + (expand.text ?: "")
                    }
                } else {
                    // Plain option cells hide the icon and show the option name.
                    binding.ivIcon.visibility = View.GONE
                    binding.tvLabel.text = data_.name
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }
    }

    /**
     * Everything below works on the list of clone() results; voiceDictList itself is only read
     * here, to make that list.
     */
    override fun onViewCreated(binding: DialogVoiceAllSiftBinding, dialog: Dialog) {
        try {
            val clone = voiceDictList.map { it.clone() }
            // Holds the outer adapter, which the click and bind callbacks read when they run. It
            // stays null until adapterTemp is assigned below, and any notify made through it
            // before then is skipped.
            val adapter = Ref.ObjectRef<BaseVoiceAdapter<VoiceDict, VoiceSiftItemBinding>?>()

            binding.imageView.setOnClickListener { v ->
                dismissOnClick(dialog, v)
            }
            binding.tvShotStyle.setOnClickListener { v ->
                resetAllOnClick(clone, adapter, v)
            }
            binding.tvSelect.setOnClickListener { v ->
                confirmOnClick(onSiftData, clone, dialog, v)
            }
            binding.tvRecyclerView.layoutManager = LinearLayoutManager(activity)
            val adapterTemp = BaseVoiceAdapter<VoiceDict, VoiceSiftItemBinding>(activity, R.layout.item_dialog_voice_sift)
            // Outer row positions of expanded groups. Entries are positions, not group objects, so
            // they follow the row order of the cloned list.
            val unfoldList = mutableListOf<Int>()
            adapterTemp.setBindView { data, binding, position ->
                bindSiftItem(activity, unfoldList, adapter, data, binding, position)
            }
            adapterTemp.setBvForTrackEvent { data, binding, position ->
                onSiftItemBind(data, binding, position)
            }
            // Assigned before the adapter is attached, so that group bindings and expander clicks
            // can refresh it through the reference.
            adapter.element = adapterTemp
            adapterTemp.replaceData(clone)
            binding.tvRecyclerView.adapter = adapterTemp
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

}
