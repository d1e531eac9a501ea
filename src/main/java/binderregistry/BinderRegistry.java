package binderregistry;

import android.util.SparseArray;

import itembinder.ItemBinder;

/**
 * The item binders of a multi-type adapter, keyed by view type.
 */
public class BinderRegistry {
    private final SparseArray<ItemBinder> binders = new SparseArray<>();

    public void register(int type, ItemBinder binder) {
        binders.put(type, binder);
    }

    public SparseArray<ItemBinder> getBinders() {
        return binders;
    }
}
