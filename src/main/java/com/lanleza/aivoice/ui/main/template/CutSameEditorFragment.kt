/*
 * Edits a cut-same template: a sort dialog lets the user reorder the material placed in the
 * template's replaceable clips, and the new order is written back to the timeline.
 * SortDialogCallback reads the replaceable clips from AssetPackageManagerWrapper and builds two
 * horizontal lists: fixed slots showing each clip's duration and number, and draggable items built
 * from materialEditList. ClipDragCallback swaps item contents while dragging. The confirm button
 * hands the reordered items to updateClipMaterials, which puts each one into the slot with the
 * same index. Nested callables also handle Alipay and WeChat payment results and toggle playback.
 */
package com.lanleza.aivoice.ui.main.template

import android.app.Dialog
import android.content.Context
import android.os.Vibrator
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretor.base.BaseDialog
import com.veltatix.base.utils.CloneUtils
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseVoiceAdapter
import com.lanleza.aivoice.data.OrderPay
import com.lanleza.aivoice.data.TransformData
import com.galrevex.utils.ScopeUtils
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.expandfun.ImageLoader
import com.lanleza.aivoice.view.PlayControlView
import app.databinding.DialogSortBinding
import app.databinding.ItemMaterialEditBinding
import app.databinding.ItemMaterialSortBgBinding
import app.databinding.ItemMaterialSortBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import okhttp3.internal.filterList
import footage.TemplateVideoClip
import editor.AssetPackageManagerWrapper

/**
 * 剪同款编辑Fragment
 */
class CutSameEditorFragment : BaseEditorFragment() {

    /**
     * Set to true once an Alipay order string arrives and the payment launch has been scheduled.
     */
    private var pendingPayFlag: Boolean = false

    /**
     * 按排序结果更新片段素材
     */
    private fun updateClipMaterials(materials: List<*>, media: List<MutablePair>) {
        // Item i goes to the i-th replaceable clip of the start template, so the list order must
        // match the order of the filtered clips. The template id and clip list are fetched again
        // on each pass.
        media.forEachIndexed { index, pair ->
            val astPackageManager = AssetPackageManagerWrapper.getInstance()
            val templateId = astPackageManager.getStartTemplateID()
            val clipList = astPackageManager.getTemplateVideoClip(templateId)
            val clipVideo = clipList?.filter {
                it.canReplace
            }?.get(index)
            val templateVideoId = clipVideo?.id.orEmpty()
            // A missing clip or an empty id skips this slot without stopping the remaining ones.
            if (templateVideoId.isEmpty()) {
                return@forEachIndexed
            }
            val timelineEditor = aiEditor
            // The trim points become Rationals over 1,000,000, so a trimIn of 2,500,000 becomes
            // 2.5. The clip's own trim range is kept, and the new material's transform and trim
            // come from the pair.
            val fromTrim = Rational(clipVideo!!.trimIn, 1000000L)
            val toTrim = Rational(clipVideo.trimOut, 1000000L)
            timelineEditor.replaceTemplateAsset(
                templateVideoId,
                pair.first,
                // 使用片段时长裁剪
                fromTrim,
                toTrim,
                pair.transform,
                pair.newTrim
            )
        }
    }

    private fun getTemplateId(): String? {
        return AssetPackageManagerWrapper.getInstance().getStartTemplateID()
    }

    /**
     * 排序弹窗绑定回调
     */
    class SortDialogCallback(
        val adapter: BaseVoiceAdapter<TemplateVideoClip, ItemMaterialEditBinding>,
        val scope: CutSameEditorFragment
    ) : BaseDialog.OnCommonBindDialogListener<DialogSortBinding> {

        /**
         * Sets up the sort dialog. Any exception is logged and leaves the dialog only partly
         * bound.
         */
        override fun onBind(binding: DialogSortBinding, picDialog: Dialog) {
            try {
                val bv = binding
                bv.sortBackgroundList.layoutManager = LinearLayoutManager(adapter.context, RecyclerView.HORIZONTAL, false)
                bv.doneIcon.layoutManager = LinearLayoutManager(adapter.context, RecyclerView.HORIZONTAL, false)

                // 顶层排序素材(可替换的素材)
                val data = AssetPackageManagerWrapper.getInstance().getTemplateVideoClip(scope.getTemplateId())
                // Only clips flagged canReplace appear, both as background slots and as sortable
                // items.
                val clipVideo = data.filterList {
                    canReplace
                }

                val adapterBg = BaseVoiceAdapter<TemplateVideoClip, ItemMaterialSortBgBinding>(adapter.context, R.layout.item_material_sort_bg)
                adapterBg.setBindView { data, bindingG, position ->
                    bindDuration(data, bindingG, position)
                }
                adapterBg.setBvForTrackEvent { data, bindingG, position ->
                    bindPlaceholder(data, bindingG, position)
                }
                adapterBg.replaceData(clipVideo)
                bv.sortBackgroundList.adapter = adapterBg

                // 排序素材
                val adapterSort = BaseVoiceAdapter<MutablePair, ItemMaterialSortBinding>(adapter.context, R.layout.item_material_sort)
                adapterSort.setBindView { source, binding, position ->
                    bindPicture(adapterSort, source, binding, position)
                }
                adapterSort.setBvForTrackEvent { source, binding, position ->
                    bindPlaceholderItem(source, binding, position)
                }
                val callbackClip = ClipDragCallback(adapterSort, scope)
                ItemTouchHelper(callbackClip).attachToRecyclerView(bv.doneIcon)
                // Item i pairs the file path of replaceable clip i with materialEditList[i], so
                // materialEditList needs at least as many entries as there are replaceable clips.
                val list = clipVideo.mapIndexed { index, r ->
                    val clip = AssetPackageManagerWrapper.getInstance().getVideoClip(r)
                    val material = scope.materialEditList.get(index)
                    val path = clip.getFilePath()
                    // The duration is shown in seconds with one decimal place: trimIn 500,000 and
                    // trimOut 3,700,000 give "3.2s".
                    val durationS = "${"%.1f".format((r.trimOut - r.trimIn) / 1_000_000f)}s"
                    // The transform goes through toJson and then fromJson, so the dialog's item
                    // gets its own TransformData object built from the material's data.
                    val transform = CloneUtils.fromJson(CloneUtils.toJson(material.transfrom), TransformData::class.java)
                    val trim = material.newTrim
                    MutablePair(path, durationS, transform, trim)
                }
                adapterSort.replaceData(list)
                bv.doneIcon.adapter = adapterSort
                // Keeps the slot list under the sortable list aligned while the user scrolls.
                bv.doneIcon.addOnScrollListener(ClipListScrollSync(binding))

                // Confirming applies the adapter's current order, which already reflects every
                // drag swap, and then closes the dialog.
                bv.sortList.setOnClickListener { view ->
                    try {
                        ViewClickTracker.track(view)
                        // 防止重复点击
                        if (ClickDebouncer.isFastClick(view)) {
                            return@setOnClickListener
                        }
                        // 更新图片
                        val listSort = adapterSort.data
                        scope.updateClipMaterials(scope.clipMaterials, listSort)
                        picDialog.dismiss()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * Shows the slot's trim length in the same format as the sortable items, plus its 1-based
         * position (position 0 shows "1").
         */
        private fun bindDuration(
            data: TemplateVideoClip,
            bindingG: ItemMaterialSortBgBinding,
            position: Int
        ) {
            try {
                bindingG.apply {
                    val durationS = "${"%.1f".format((data.trimOut - data.trimIn) / 1_000_000f)}s"
                    blTextView1.text = durationS
                    blTextView2.text = (position + 1).toString()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun bindPlaceholder(
            data: TemplateVideoClip,
            bindingG: ItemMaterialSortBgBinding,
            position: Int
        ) {
            try {
                bindingG.apply {
                    // no-op
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * Loads the material image from the path in first and shows the duration text from second.
         */
        private fun bindPicture(
            adapterSort: BaseVoiceAdapter<*, *>,
            source: MutablePair,
            binding: ItemMaterialSortBinding,
            position: Int
        ) {
            try {
                binding.apply {
                    ImageLoader.loadImage(binding.ivPic, adapterSort.context, source.first)
                    tvDuration.text = source.second
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        private fun bindPlaceholderItem(
            source: MutablePair,
            binding: ItemMaterialSortBinding,
            position: Int
        ) {
            try {
                binding.apply {
                    // no-op
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }

        /**
         * 滚动事件(同步背景列表)
         */
        class ClipListScrollSync(
            val dialogBinding: DialogSortBinding
        ) : RecyclerView.OnScrollListener() {
            /**
             * Applies the same dx and dy to the background list, so both lists move by the same
             * amount.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    super.onScrolled(recyclerView, dx, dy)
                    dialogBinding.sortBackgroundList.scrollBy(dx, dy)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }

        /**
         * 自定义拖拽事件
         */
        class ClipDragCallback(
            val adapter: BaseVoiceAdapter<MutablePair, ItemMaterialSortBinding>,
            val scope: CutSameEditorFragment
        ) : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Returns the flags given to the constructor.
                return super.getMovementFlags(recyclerView, viewHolder)
            }

            /**
             * Only the start of a drag changes anything: the duration label is hidden, the item is
             * enlarged by 1.2 times, and the device vibrates for 100 ms if it has a vibrator.
             */
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || viewHolder == null) {
                    return
                }
                viewHolder.itemView.findViewById<TextView>(R.id.tv_duration).isVisible = false
                viewHolder.itemView.scaleX = 1.2f
                viewHolder.itemView.scaleY = 1.2f
                // 震动
                (scope.activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
                    if (hasVibrator()) {
                        vibrate(100L)
                    }
                }
            }

            /**
             * Rather than moving list entries, the two items exchange their contents.
             * notifyItemMoved animates the views, and clearView rebinds all rows afterwards.
             */
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition

                val sourceData = (adapter.data as MutableList<MutablePair>).get(fromPosition)
                val targetData = (adapter.data as MutableList<MutablePair>).get(toPosition)
                // 交换两项的内容
                swapItems(sourceData, targetData)

                // 更新适配器中的数据
                adapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            /**
             * Only path, transform and trim are exchanged. The duration text in second stays with
             * its position, so each position keeps showing the duration of the slot it lines up
             * with.
             */
            fun swapItems(source: MutablePair, target: MutablePair) {
                try {
                    val sourceImg = source.first
                    source.first = target.first
                    target.first = sourceImg

                    val sourceTransform = source.transform
                    source.transform = target.transform
                    target.transform = sourceTransform

                    val sourceTrim = source.newTrim
                    source.newTrim = target.newTrim
                    target.newTrim = sourceTrim
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                try {

                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

            /**
             * Undoes the drag styling and calls notifyDataSetChanged, so every row is rebound with
             * its swapped contents and shows its duration label again.
             */
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                try {
                    super.clearView(recyclerView, viewHolder)
                    viewHolder.itemView.scaleX = 1.0f
                    viewHolder.itemView.scaleY = 1.0f
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_duration).isVisible = true
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
    }

    private class AliPayOrderCallback(
        val dialog: Dialog,
        val scope: CutSameEditorFragment
    ) : Function1<OrderPay, Unit> {
        /**
         * Acts only when the order carries a non-empty Alipay order string; otherwise the dialog
         * stays open and nothing else happens.
         */
        override fun invoke(it: OrderPay) {
            try {
                val hasOrder = !it.aliAppPayOrderStr.isNullOrEmpty()
                if (hasOrder) {
                    dialog.dismiss()
                    // The order id is stored on the template, if there is one, before the payment
                    // is scheduled to start.
                    scope.template?.updateOrderID(it.orderId)
                    // The Alipay launch goes through ScopeUtils.runDelayed instead of running at
                    // once.
                    ScopeUtils.runDelayed(block = AliPayStartAction(scope, it))
                    scope.pendingPayFlag = true
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    private class AliPayStartAction(
        val scope: CutSameEditorFragment,
        val pay: OrderPay
    ) : Function0<Unit> {
        override fun invoke() {
            try {
                // The non-null assertion relies on AliPayOrderCallback scheduling this only after
                // checking that the order string is not empty.
                CommonUtils.pay(scope.activity, pay.aliAppPayOrderStr!!)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    private class WxPayAction(
        val scope: CutSameEditorFragment,
        val payMap: Map<String, Any>
    ) : Function0<Unit> {
        override fun invoke() {
            try {
                // Passes the payment parameters map to CommonUtils.startWeChatPay together with
                // the host activity.
                CommonUtils.startWeChatPay(scope.activity, payMap)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /**
     * 排序素材数据(路径、时长文本、变换、裁剪)
     */
    data class MutablePair(
        var first: String,
        var second: String,
        var transform: TransformData?,
        var newTrim: Long
    )

    /**
     * 播放/暂停切换
     */
    class PlayControlListener : PlayControlView.OnPlayClickListener {
        override fun onPlayClick() {
            try {
                // Switches between play and pause based on whether the shared player is playing at
                // that moment.
                if (AssetPackageManagerWrapper.getInstance().isPlaying()) {
                    AssetPackageManagerWrapper.getInstance().pause()
                } else {
                    AssetPackageManagerWrapper.getInstance().play()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

}
