/*
 * Adapter positions run header rows (none unless a subclass overrides getHeaderCount), then the
 * items, then at most one load-more footer, so every listener and getItem call subtracts
 * getHeaderCount from the adapter position. getItemViewType gives the footer LOADING_VIEW, else
 * the resolver's type, else 0; onCreateViewHolder turns that type into a layout through the
 * registry, falling back to layoutResId, and wires the row's click handlers. onBindViewHolder
 * either hands the item to convert or, for the footer, asks the listener for one page and then
 * asks no more until loadMoreComplete, loadMoreEnd or setNewData clears the loading flag. The data
 * list is held as given, not copied, so outside changes to it need a notify call.
 */
package ui.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import android.util.SparseIntArray;

import app.loadmore.DefaultLoadMoreView;
import app.loadmore.LoadMoreView;
import binderregistry.ItemTypeResolver;

/**
 * A list adapter for one row layout: holds the items, inflates the row for each and lets the
 * subclass fill it in convert. It reports row clicks, clicks on the children a row names
 * (AssetViewHolder.addOnClickListener) and long clicks, and, with a load-more listener, shows a
 * footer that asks for the next page when it comes into view (loadMoreComplete /
 * loadMoreEnd end that request).
 */
public abstract class AdapterHost<T, K extends AssetViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * A resolver must not return this value: any row of this type is inflated and bound as the
     * footer.
     */
    public static final int LOADING_VIEW = 0x00000222;

    public interface OnItemClickListener {
        void onItemClick(AdapterHost adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(AdapterHost adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(AdapterHost adapter, View view, int position);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public List<T> data;
    public int layoutResId;
    public Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private LoadMoreListener loadMoreListener;
    /**
     * Footer status moves IDLE to LOADING on bind, then back to IDLE on loadMoreComplete or to END
     * on loadMoreEnd.
     */
    private final LoadMoreView loadMoreView = new DefaultLoadMoreView();
    private boolean loadMoreEnable;
    /**
     * Set when a request is sent; together with the footer status it keeps one footer bind from
     * asking for a page already asked for.
     */
    private boolean loading;
    private ItemTypeResolver<T> itemTypeResolver;
    private final ItemLayoutRegistry itemLayoutRegistry = new ItemLayoutRegistry();

    /** Row layouts per view type, for adapters whose items use several layouts. */
    public static class ItemLayoutRegistry {
        private final SparseIntArray layouts = new SparseIntArray();

        public void registerLayout(int type, @LayoutRes int layoutId) {
            layouts.put(type, layoutId);
        }

        public int getLayoutId(int type, int fallback) {
            // An unregistered type gets the fallback, so without a resolver every row is type 0
            // and uses layoutResId unless 0 is registered.
            return layouts.get(type, fallback);
        }
    }

    public AdapterHost(@LayoutRes int layoutResId, @Nullable List<T> data) {
        // A null list becomes a fresh empty one, so data is never null afterwards.
        this.data = data == null ? new ArrayList<>() : data;
        // A zero layout leaves layoutResId at 0, so rows then depend on layouts registered for
        // their types.
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
    }

    public AdapterHost(@Nullable List<T> data) {
        this(0, data);
    }

    public AdapterHost(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills a row with its item. */
    public abstract void convert(@NonNull K helper, T item);

    /** Binds an item row; by default convert. */
    public void onBindViewHolder(@NonNull K holder, T item) {
        convert(holder, item);
    }

    @NonNull
    public List<T> getData() {
        return data;
    }

    @Nullable
    public T getItem(int position) {
        // An out-of-range position gives null rather than throwing, so convert may see a null
        // item.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** With a resolver, each item's view type comes from it (and its layout from the registry). */
    public void setItemTypeResolver(ItemTypeResolver<T> resolver) {
        itemTypeResolver = resolver;
    }

    public ItemLayoutRegistry getItemLayoutRegistry() {
        return itemLayoutRegistry;
    }

    /** Rows put before the items; none are added here. */
    public int getHeaderCount() {
        return 0;
    }

    public void setNewData(@Nullable List<T> newData) {
        this.data = newData == null ? new ArrayList<>() : newData;
        // Clearing the flag and returning to IDLE lets a new list page again even after
        // loadMoreEnd.
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATE_IDLE);
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        // The inserted range starts after the header rows, e.g. 20 items plus 5 added notifies
        // positions 20 to 24 with no headers.
        notifyItemRangeInserted(start + getHeaderCount(), newData.size());
    }

    public void addData(@NonNull T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1 + getHeaderCount());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
        // Load more is on exactly when a listener is set; passing null hides the footer.
        this.loadMoreEnable = listener != null;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATE_IDLE);
        notifyDataSetChanged();
    }

    /** The page asked for came in; more may follow. */
    public void loadMoreComplete() {
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATE_IDLE);
        // The footer sits right after the items: no headers and 20 items put it at position 20.
        notifyItemChanged(getLoadMorePosition());
    }

    /** No more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATE_END);
        notifyItemChanged(getLoadMorePosition());
    }

    private boolean hasLoadMoreFooter() {
        // An empty list shows no footer, so it never asks for a next page before a first page has
        // arrived.
        return loadMoreEnable && loadMoreListener != null && !data.isEmpty();
    }

    private int getLoadMorePosition() {
        return getHeaderCount() + data.size();
    }

    @Override
    public int getItemCount() {
        // With no headers, 20 items and a listener this gives 21 rows; with an empty list it gives
        // 0.
        return getHeaderCount() + data.size() + (hasLoadMoreFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasLoadMoreFooter() && position == getLoadMorePosition()) {
            return LOADING_VIEW;
        }
        if (itemTypeResolver != null) {
            // The footer case is already handled above, so this position always maps to an item
            // index.
            return itemTypeResolver.resolveType(getItem(position - getHeaderCount()));
        }
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == LOADING_VIEW) {
            return createViewHolder(inflater.inflate(loadMoreView.getLayoutId(), parent, false));
        }
        final K holder = createViewHolder(inflater.inflate(itemLayoutRegistry.getLayoutId(viewType, layoutResId), parent, false));
        // The position is read at click time, so it follows moves; a detached holder gives -1,
        // which the check below discards.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderCount();
            if (onItemClickListener != null && position >= 0) {
                onItemClickListener.onItemClick(AdapterHost.this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition() - getHeaderCount();
            // Without a listener this returns false so the long press is not consumed.
            return onItemLongClickListener != null && position >= 0
                    && onItemLongClickListener.onItemLongClick(AdapterHost.this, v, position);
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    public K createViewHolder(View view) {
        // Unchecked: a subclass whose K is narrower than AssetViewHolder must override this, or
        // the cast fails where K is used.
        return (K) new AssetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Lets the holder's child click handlers route back through dispatchChildClick.
        holder.adapter = this;
        if (getItemViewType(position) == LOADING_VIEW) {
            loadMoreView.updateViews(holder);
            // Only an idle footer with no request open asks for a page; after loadMoreEnd the
            // status is END and binding does nothing more.
            if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATE_IDLE && !loading) {
                loading = true;
                loadMoreView.setLoadMoreStatus(LoadMoreView.STATE_LOADING);
                loadMoreView.updateViews(holder);
                // Posted so the listener runs after this bind rather than during it, where
                // RecyclerView refuses adapter change notifications.
                holder.itemView.post(() -> {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                });
            }
            return;
        }
        onBindViewHolder(holder, getItem(position - getHeaderCount()));
    }

    void dispatchChildClick(AssetViewHolder holder, View view) {
        // Uses the same header offset and detached-holder check as the row click handler.
        int position = holder.getAdapterPosition() - getHeaderCount();
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }
}
