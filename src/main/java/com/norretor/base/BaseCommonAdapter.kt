/*
 * Shows a list of items through a data-binding layout in a RecyclerView, with an optional header
 * view at row 0 and optional footer and bottom views at the end. getItemCount and getItemViewType
 * work out these extra rows from which views are non-null. onCreateViewHolder wraps each extra
 * view in a SpecialViewHolder and inflates layoutId for item rows. onBindViewHolder skips the
 * header, then passes the item and its binding to the ViewBinder and the track listener. A
 * separate multi-selection state keeps data indices in a sorted list, plus an all-selected flag
 * that is reported to a listener.
 */
package com.norretor.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * @param < T1> 实体类
 * @param < T2> 布局的binding
 */
open class BaseCommonAdapter<T1, T2 : ViewDataBinding>(private val context: Context?, @LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder; only TYPE_ITEM
     * rows are bound to data.
     */
    companion object {

        const val TYPE_HEADER = 0

        const val TYPE_FOOTER = 1

        const val TYPE_BOTTOM = 2

        const val TYPE_ITEM = 3

    }

    /**
     * Starts as an ArrayList so addData can append in place; setData and replaceData store
     * whatever list they are given.
     */
    private var data: List<T1> = arrayListOf()

    /**
     * Holds data indices, not adapter positions; toggleSelection and selectAll re-sort it after
     * each change, and setSelectedPositions stores the given list itself.
     */
    private var selectedPositions: MutableList<Int> = mutableListOf()

    /**
     * Receives true when toggleSelection completes the selection and false when it removes one
     * from a full selection; selectAll and clearSelection change allSelected without calling it.
     */
    private var selectListener: ((Boolean) -> Unit) = {}

    private val inflater: LayoutInflater

    private var bvForTrackEvent: TrackEventListener<T1, T2> = TrackEventListener { _, _, _ -> }

    /**
     * Must be set with setBindView before the first item row is bound, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindView: ViewBinder<T1, T2>

    private var headerView: View? = null

    private var footerView: View? = null

    private var bottomView: View? = null

    private var stableIds: Boolean = false

    /**
     * pendingPosition and selectedPosition are only stored and returned by this class; both start
     * at -1.
     */
    private var pendingPosition: Int = -1

    private var selectedPosition: Int = -1

    /**
     * Read only by isAllItemsSelected, so while it is false toggleSelection never reports a full
     * selection.
     */
    private var selectable: Boolean = false

    private var allSelected: Boolean = false

    private var selectMode: Boolean = false

    init {
        // Falls back to the application from BaseConfig when no context is given.
        inflater = LayoutInflater.from(context ?: BaseConfig.getApplication().invoke())
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun isSelectable(): Boolean {
        return selectable
    }

    fun setPendingPosition(pendingPosition: Int) {
        this.pendingPosition = pendingPosition
    }

    fun getPendingPosition(): Int {
        return pendingPosition
    }

    /**
     * Adds one row for each non-null header, footer or bottom view. Example: 5 items with a header
     * and a bottom view give 7 rows.
     */
    override fun getItemCount(): Int {
        return if (headerView == null && footerView == null && bottomView == null) {
            data.size
        } else if (headerView == null && footerView == null) {
            data.size + 1
        } else if (headerView == null && bottomView == null) {
            data.size + 1
        } else if (footerView == null && bottomView == null) {
            data.size + 1
        } else if (headerView == null) {
            data.size + 2
        } else if (footerView == null) {
            data.size + 2
        } else if (bottomView == null) {
            data.size + 2
        } else {
            data.size + 3
        }
    }

    /**
     * With stable ids on, the id is the adapter position itself.
     */
    override fun getItemId(position: Int): Long {
        return if (stableIds) {
            position.toLong()
        } else {
            super.getItemId(position)
        }
    }

    /**
     * The header is row 0 and the bottom view is the last row. The footer is the row before the
     * bottom view when one exists, else the last row. Example: 4 items with a footer and a bottom
     * view give 6 rows, so row 4 is the footer and row 5 the bottom.
     */
    override fun getItemViewType(position: Int): Int {
        return if (headerView == null && footerView == null && bottomView == null) {
            TYPE_ITEM
        } else {
            if (position == 0 && headerView != null) {
                TYPE_HEADER
            } else if (footerView != null && bottomView == null && position == itemCount - 1) {
                TYPE_FOOTER
            } else if (footerView != null && bottomView != null && position == itemCount - 2) {
                TYPE_FOOTER
            } else if (bottomView != null && position == itemCount - 1) {
                TYPE_BOTTOM
            } else {
                TYPE_ITEM
            }
        }
    }

    fun setBvForTrackEvent(bvForTrackEvent: TrackEventListener<T1, T2>) {
        this.bvForTrackEvent = bvForTrackEvent
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var position = position
        if (getItemViewType(position) == TYPE_ITEM) {
            // Turns the adapter position into a data index by skipping the header row, so the
            // binder and the track listener see indices starting at 0.
            position -= if (headerView == null) 0 else 1
            val item = data[position]
            // The binding comes from DataBindingUtil.bind in BindingViewHolder and is cast to T2
            // without a check.
            val b = (holder as BindingViewHolder).binding as T2
            bindView.bind(item, b, position)
            // 为true时不注册TrackEvent
            if (!BaseConfig.getTrackEventClose().invoke()) {
                bvForTrackEvent.onTrackEvent(item, b, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each extra row puts its one stored View instance in the holder; every other type
        // inflates layoutId without attaching it to parent.
        if (headerView != null && viewType == TYPE_HEADER)
            return SpecialViewHolder(headerView!!)
        if (footerView != null && viewType == TYPE_FOOTER)
            return SpecialViewHolder(footerView!!)
        if (bottomView != null && viewType == TYPE_BOTTOM)
            return SpecialViewHolder(bottomView!!)
        val view = inflater.inflate(layoutId, parent, false)
        return BindingViewHolder(view)
    }

    /**
     * 瀑布流布局中，item type 不为 TYPE_ITEM 的条目占满整行
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            if (getItemViewType(holder.layoutPosition) != TYPE_ITEM) {
                lp.isFullSpan = true
            }
        }
    }

    /**
     * 点击选中效果==================================================================================
     */
    fun getSelectedPositions(): MutableList<Int> {
        return selectedPositions
    }

    fun setSelectedPositions(selectedPositions: MutableList<Int>) {
        this.selectedPositions = selectedPositions
    }

    fun setSelectListener(selectListener: ((Boolean) -> Unit)) {
        this.selectListener = selectListener
    }

    fun getSelectListener(): (Boolean) -> Unit {
        return selectListener
    }

    /**
     * Takes a data index. Example: with a header, toggling index 2 adds or removes 2 in
     * selectedPositions and refreshes adapter row 3.
     */
    fun toggleSelection(position: Int) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
            if (allSelected) {
                allSelected = false
                selectListener.invoke(false)
            }
        } else {
            selectedPositions.add(position)
            // A full selection means the selected count equals the data size and selectable is
            // true.
            if (!allSelected && isAllItemsSelected()) {
                allSelected = true
                selectListener.invoke(true)
            }
        }
        // 确保选中的位置列表始终有序
        selectedPositions.sort()
        // 使用 notifyItemChanged 来避免全部重绘
        notifyItemChanged(position + if (headerView == null) 0 else 1)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Changes the mode without notifying, unlike setSelectMode, which rebinds every row.
     */
    fun updateSelectMode(selectModeX: Boolean) {
        selectMode = selectModeX
    }

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        notifyDataSetChanged()
    }

    fun addData(dataX: List<T1>?) {
        // Null or empty input is ignored.
        if (dataX != null && dataX.isNotEmpty()) {
            // Adapter position of the first appended row. Example: a header plus 4 items puts new
            // rows from 5. An ArrayList passed to setData or replaceData is appended to in place;
            // any other list, which may be read-only, is copied first.
            val positionStart = when(headerView) {
                is View -> getDataCount() + 1
                else -> getDataCount()
            }
            data = (data as? ArrayList<T1> ?: ArrayList(data)).apply { addAll(dataX) }
            notifyItemRangeInserted(positionStart, dataX.size)
        }
    }

    /**
     * 全选功能
     */
    fun isAllSelected(): Boolean {
        return allSelected
    }

    fun setOnSelectListener(listener: (Boolean) -> Unit) {
        selectListener = listener
    }

    /**
     * Rebinds all rows and resets the flag but does not call selectListener.
     */
    fun clearSelection() {
        selectedPositions.clear()
        notifyDataSetChanged()
        allSelected = false
    }

    fun getData(): List<T1> {
        return data
    }

    fun isAllItemsSelected(): Boolean {
        return data.size == selectedPositions.size && selectable
    }

    fun isSelectMode(): Boolean {
        return selectMode
    }

    /**
     * Does not notify the RecyclerView; a null list becomes an empty ArrayList.
     */
    fun setData(dataX: List<T1>?) {
        data = dataX ?: arrayListOf()
    }

    fun setAllSelected(allSelected: Boolean) {
        this.allSelected = allSelected
    }

    fun replaceData(data: List<T1>?) {
        // A null list keeps the current data and skips the refresh.
        data ?: return
        this.data = data
        notifyDataSetChanged()
    }

    fun selectAll() {
        // Adds only the indices missing from the list, so no index appears twice; selectListener
        // is not called.
        for (position in data.indices) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position)
            }
        }
        // 确保选中的位置列表始终有序
        selectedPositions.sort()
        notifyDataSetChanged()
        allSelected = true
    }

    fun getContext(): Context? {
        return context
    }

    fun getDataCount(): Int {
        return data.size
    }

    fun getBottomView(): View? {
        return bottomView
    }

    fun setBottomView(bottomView: View?) {
        this.bottomView = bottomView
        if (bottomView != null) {
            // The new bottom view is already counted in itemCount, so its row is itemCount - 1.
            notifyItemInserted(itemCount - 1)
        }
    }

    fun getLayoutId(): Int {
        return layoutId
    }

    fun getHeaderView(): View? {
        return headerView
    }

    fun setHeaderView(headerView: View?) {
        this.headerView = headerView
        if (headerView != null) {
            // Row 0 now belongs to the header, and the existing rows shift down by one.
            notifyItemInserted(0)
        }
    }

    fun getFooterView(): View? {
        return footerView
    }

    fun setFooterView(footerView: View?) {
        this.footerView = footerView
        if (footerView != null) {
            // The footer row sits before the bottom row when a bottom view exists.
            notifyItemInserted(if (bottomView != null) itemCount - 2 else itemCount - 1)
        }
    }

    fun setBindView(bindView: ViewBinder<T1, T2>) {
        this.bindView = bindView
    }

    /**
     * itemView must be non-null. binding is whatever DataBindingUtil.bind returns for the inflated
     * layout, and onAttach and onDetach do nothing.
     */
    class BindingViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!), AttachListener {

        val binding: ViewDataBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun onAttach() {

        }

        override fun onDetach() {

        }
    }

    class SpecialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun interface TrackEventListener<T1, T2> {
        fun onTrackEvent(t1: T1, t2: T2, position: Int)
    }

    fun setStableIds(stableIds: Boolean) {
        // setHasStableIds is called with true whatever the flag is; the flag only picks the id in
        // getItemId. RecyclerView throws if this is called after the adapter has observers, so
        // call it before attaching the adapter.
        setHasStableIds(true)
        this.stableIds = stableIds
    }

    fun interface ViewBinder<T1, T2>{
        fun bind(t1:T1,t2:T2,position: Int)
    }

}
