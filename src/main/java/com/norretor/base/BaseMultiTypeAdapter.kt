/*
 * RecyclerView adapter that places the item lists of several delegates back to back, in the order
 * they were added. getItemViewType walks those lists to find the delegate that owns a position and
 * caches it by view type. onCreateViewHolder and onBindViewHolder look the delegate up in that
 * cache, and binding turns the adapter position into an index within the delegate's own list.
 */
package com.norretor.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashMap
import java.util.LinkedList

class BaseMultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegates = LinkedList<ViewTypeDelegate<*, *>>()
    private val delegatesByType: MutableMap<Int, ViewTypeDelegate<*, *>> = LinkedHashMap()

    abstract class ViewTypeDelegate<Data, DB : ViewDataBinding>(context: Context?, @LayoutRes private val layoutId: Int) {
        // With a null context it falls back to the application from BaseConfig, which must already
        // be set.
        private var context: Context? = context ?: BaseConfig.getApplication().invoke()
        private var adapter: BaseMultiTypeAdapter? = null
        private var items: MutableList<Data> = mutableListOf()

        fun setContext(context: Context?) {
            this.context = context
        }

        fun getContext() = context

        /**
         * 绑定数据
         */
        abstract fun onBindItem(item: Data, binding: DB, index: Int, position: Int)

        abstract fun onItemBound(item: Data, binding: DB, index: Int, position: Int)

        fun attachAdapter(adapter: BaseMultiTypeAdapter) {
            this.adapter = adapter
        }

        // Takes an adapter position, not an index within this delegate's items.
        fun notifyItemChanged(position: Int) {
            adapter?.notifyItemChanged(position)
        }

        fun addItems(list: MutableList<Data>) {
            items.addAll(list)
            adapter?.notifyDataSetChanged()
        }

        // Does not notify the adapter, so the caller must refresh; clearAndRefresh does both.
        fun clearItems() {
            items.clear()
        }

        fun clearAndRefresh() {
            items.clear()
            adapter?.notifyDataSetChanged()
        }

        fun getItems() = items

        fun getItemCount2(): Int = items.size

        // Adding the instance's hash code lets two delegates that share a layout normally get
        // different view types.
        fun getViewType(): Int = layoutId + hashCode()

        /**
         * index在当前类型里的下标
         */
        fun bindAt(holder: RecyclerView.ViewHolder, index: Int, position: Int) {
            // The holder's view was inflated through DataBindingUtil in createViewHolder, so a
            // binding is attached; an out-of-range index or a null item skips binding.
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as DB
            if (index < 0 || index >= items.size) {
                return
            }
            val item = items[index] ?: return
            onBindItem(item, binding, index, position)
            // onItemBound runs only when the BaseConfig provider returns false.
            val needTrackClose = BaseConfig.getTrackEventClose()
            if (needTrackClose.invoke()) {
                return
            } else {
                onItemBound(item, binding, index, position)
            }
        }

        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<DB>(
                LayoutInflater.from(context),
                layoutId,
                parent,
                false
            )
            return BaseCommonAdapter.BindingViewHolder(binding.root)
        }

        fun setItems(list: MutableList<Data>, vararg viewTypeDelegate: ViewTypeDelegate<*, *>) {
            if (viewTypeDelegate.isNotEmpty()) {
                for (i in viewTypeDelegate) {
                    i.clearItems()
                }
            }
            // The list is kept by reference, so later changes to the caller's list show here; the
            // other delegates passed in are emptied and rely on this one refresh.
            items = list
            adapter?.notifyDataSetChanged()
        }
    }

    fun setDelegate(viewTypeDelegate: ViewTypeDelegate<*, *>) {
        delegates.clear()
        addDelegate(viewTypeDelegate)
    }

    fun addDelegate(viewTypeDelegate: ViewTypeDelegate<*, *>) {
        viewTypeDelegate.attachAdapter(this)
        delegates.add(viewTypeDelegate)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        var count = 0
        for (i in delegates) {
            count += i.getItemCount2()
        }
        return count
    }

    /**
     * Example with sections A of 3 items then B of 2: position 4 passes A's running total 3, stops
     * at B's total 5 and returns B's type. Past every section, the loop ends and the position
     * itself is returned.
     */
    override fun getItemViewType(position: Int): Int {
        var offsetCount = 0
        var typeCount = position
        for (i in delegates) {
            val currentCount = i.getItemCount2()
            offsetCount += currentCount
            if (typeCount >= offsetCount) {
                continue
            }
            val viewType = i.getViewType()
            typeCount = viewType
            if (!delegatesByType.containsKey(viewType)) {
                delegatesByType[viewType] = i
            }
            break
        }
        return typeCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentType = getItemViewType(position)
        val delegate = delegatesByType[currentType]
        // 每一个type对应的viewTypeDelegate也是唯一的
        val indexOf = delegates.indexOf(delegate)
        var offset = 0
        // The offset sums the sizes of the delegates before this one; in the example above it is
        // 3, so position 4 becomes index 1 in B.
        for (i in 1..indexOf) {
            offset += delegates[i - 1].getItemCount2()
        }
        val index = if (position >= offset) {
            position - offset
        } else {
            position
        }
        delegate!!.bindAt(holder, index, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView asks for an item's view type before creating its holder, so getItemViewType
        // has already cached this delegate.
        return delegatesByType[viewType]!!.createViewHolder(parent)
    }
}
