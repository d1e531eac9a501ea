/*
 * Concrete binding for the list fragment layout that wires a SmartRefreshLayout and a RecyclerView
 * into the FragmentMaterialRemoteSubBinding superclass. The static block maps refreshLayout to
 * slot 1 and rv to slot 2. The first constructor sizes the mapBindings array at 3, which leaves
 * slot 0 for the root; the root is kept as mboundView0. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0 because no view
 * values are bound, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class FragmentListBinding extends FragmentMaterialRemoteSubBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BLLinearLayout mboundView0;
    public long mDirtyFlags;

    public FragmentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as the SmartRefreshLayout and slot 2 as the RecyclerView, matching the
        // indices put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Assigned before the try, so a failure inside it still leaves -1, a nonzero value that
        // hasPendingBindings reports as pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (BLLinearLayout) bindings[0];
        try {
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        try {
            synchronized(this) {
                        mDirtyFlags = 0x1L;
            }
        } finally {
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, and the empty switch returns false for any id.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        try {
            synchronized(this) {
                mDirtyFlags = 0x0;
            }
        } finally {
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        try {
                  sViewsWithIds.put(AppResources.ViewIds.refreshLayout, 1);
                sViewsWithIds.put(AppResources.ViewIds.rv, 2);
          } catch (Exception e) {
                ErrorLogger.log(e);
          }
    }
}
