/*
 * Concrete DialogSortBinding for a layout with a root linear layout, a done icon and two
 * RecyclerViews. The short constructor maps the root's views into four slots. The array
 * constructor hands slots 1, 3 and 2 to the parent as doneIcon, sortBackgroundList and sortList,
 * and keeps slot 0 as rootLayout. No data is bound, so the dirty flag only records that a rebind
 * was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SortDoneBinding extends DialogSortBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // In this table iv_done fills slot 1, rv_sort_bg slot 2 and rv_sort slot 3. The array
        // constructor reads them in the order 1, 3, 2.
        sViewsWithIds.put(AppResources.ViewIds.iv_done, 1);
        sViewsWithIds.put(AppResources.ViewIds.rv_sort_bg, 2);
        sViewsWithIds.put(AppResources.ViewIds.rv_sort, 3);
    }

    public long mDirtyFlags;
    @NonNull
    public BLLinearLayout rootLayout;

    public SortDoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3],
                (RecyclerView) bindings[2]
                );
        try {
            // Every bit stays dirty until invalidateAll sets the flags to 1 and requests a rebind.
            this.mDirtyFlags = -1L;
            this.rootLayout = (BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public SortDoneBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // reset all dirty flags
    }
}
