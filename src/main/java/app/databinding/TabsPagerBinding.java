/*
 * Concrete binding for a layout with a BLLinearLayout root: four views are resolved by id into
 * slots 1 to 4 of a five-slot array and passed to FragmentMaterialResourceBinding, and the root
 * from slot 0 is kept here. The layout has no expressions, so one long dirty flag is the only
 * state. The constructor and invalidateAll set it and call requestRebind, which schedules
 * executeBindings, and executeBindings only clears it. hasPendingBindings reads that flag under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;

import logging.ErrorLogger;

public class TabsPagerBinding extends FragmentMaterialResourceBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once at class load; maps each view id to its slot in the bindings array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = buildSparseIntArray();
    // views
    @androidx.annotation.NonNull
    public final BLLinearLayout rootView;

    public TabsPagerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Five slots hold the root at 0 plus the four ids below; sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TabsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots from buildSparseIntArray: bindings[2] is go_back as an ImageView,
        // bindings[1] is ll_top, bindings[3] is tabs as a MagicIndicator and bindings[4] is
        // view_pager as an UnScrolledViewPager.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.lanleza.aivoice.view.UnScrolledViewPager) bindings[4]
            );
        // Failures while binding are logged; the binding is still created.
        BLLinearLayout boundRootView = null;
        try {
            this.mDirtyFlags = -1L;
            boundRootView = (com.noober.background.view.BLLinearLayout) bindings[0];
            boundRootView.setTag(null);
            // Stores this binding on the root view so it can be looked up from that view.
            setRootTag(root);
            // Sets the flag and schedules the first executeBindings pass.
            invalidateAll();
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        // Assigned after the try so the final field is set on every path, including a thrown
        // exception.
        this.rootView = boundRootView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; this holds from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value set here; the layout has no variables or fields to
                // track separately.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so the call stores nothing and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; running only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * On an exception it logs and returns the partly built map, or null if the array was never
     * created.
     */
    private static SparseIntArray buildSparseIntArray() {
        SparseIntArray views = null;
        try {
            views = new SparseIntArray();
            views.put(com.lanleza.aivoice.AppResources.ViewIds.ll_top, 1);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.go_back, 2);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tabs, 3);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.view_pager, 4);
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        return views;
    }
}
