package itembinder;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

import ui.multitype.AssetViewHolder;

/**
 * Binds the rows of one view type in a multi-type adapter: its row layout, how an item fills the
 * row, and what a click or long click on the row does. The adapter sets context and items.
 */
public abstract class ItemBinder<T, V extends AssetViewHolder> {
    public Context context;
    public List<T> items;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bind(@NonNull V holder, T item, int position);

    public void onItemClick(@NonNull V holder, T item, int position) {
    }

    public boolean onItemLongClick(@NonNull V holder, T item, int position) {
        return false;
    }
}
