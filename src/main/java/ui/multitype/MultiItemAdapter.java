/*
 * Hands binding and click handling for a multi-type list to per-type ItemBinders. initBinders must
 * run before any bind. It installs a type resolver that delegates to getItemType, lets the
 * subclass fill the registry, then gives each binder the shared data list and registers its layout
 * under the type key. onBindViewHolder then looks up the binder by view type, binds the item and
 * attaches default click handlers.
 */
package ui.multitype;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binderregistry.BinderRegistry;
import binderregistry.ItemTypeResolver;
import itembinder.ItemBinder;

import java.util.List;

import logging.ClickDebouncer;
import logging.ViewClickTracker;

/**
 * ItemBinder的管理类，initBinders时通过registerBinders注册各类型的ItemBinder。
 */

public abstract class MultiItemAdapter<T, V extends AssetViewHolder> extends AdapterHost<T, V> {
    public BinderRegistry binderRegistry;
    public SparseArray<ItemBinder> binders;

    public MultiItemAdapter(@Nullable List<T> items) {
        super(items);
    }

    public abstract void registerBinders();

    @Override
    public void onBindViewHolder(@NonNull final V holder, final T t) {
        int itemViewType = holder.getItemViewType();
        // This is null until initBinders has run, and null for an unregistered type; either case
        // fails on the next line with a NullPointerException.
        ItemBinder binder = binders.get(itemViewType);
        binder.context = holder.itemView.getContext();
        int headerCount = getHeaderCount();
        // Removes the headers from the count: layout position 3 with one header gives item
        // position 2.
        final int position = holder.getLayoutPosition() - headerCount;
        binder.bind(holder, t, position);
        bindClickListeners(holder, t, position, binder);

    }

    public final void bindClickListeners(final V holder, final T t, final int position, final ItemBinder binder) {
        OnItemClickListener itemClickListener = getOnItemClickListener();
        OnItemLongClickListener itemLongClickListener = getOnItemLongClickListener();
        // Defaults are installed only for the kinds of listener the adapter lacks. When both are
        // set, nothing is attached.
        if (itemClickListener != null && itemLongClickListener != null) {
            return;
        }
        View itemView = holder.itemView;
        if (itemClickListener == null) {
            // A new listener is attached on every bind, capturing this bind's holder, item and
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    ViewClickTracker.track(v);

                    // The click is still tracked even when debouncing drops it.
                    if (ClickDebouncer.isDebounced(v)) return;

                    binder.onItemClick(holder, t, position);
                }
            });
        }
        if (itemLongClickListener == null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    return binder.onItemLongClick(holder, t, position);
                }
            });
        }
    }

    public abstract int getItemType(T t);

    public void initBinders() {
        binderRegistry = new BinderRegistry();
        setItemTypeResolver(new ItemTypeResolver<T>() {
            @Override
            public int resolveType(T t) {
                return getItemType(t);
            }
        });
        registerBinders();
        binders = binderRegistry.getBinders();
        for (int i = 0; i < binders.size(); i++) {
            int key = binders.keyAt(i);
            ItemBinder binder = binders.get(key);
            binder.items = data;
            getItemLayoutRegistry().registerLayout(key, binder.getLayoutId());
        }

    }
}
