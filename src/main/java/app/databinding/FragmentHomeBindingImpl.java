/*
 * Data-binding implementation for the home screen layout. A static table of includes and one of
 * view ids let mapBindings fill sixteen slots from the root. The constructor passes fourteen of
 * those slots to the base class, casting each to its field's type. The layout has no variables, so
 * the class tracks one dirty bit. It forwards invalidation, pending checks, execution and the
 * lifecycle owner to the included no-data binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

/**
 * Binds fragment_home. Slot 0 is the root, slot 1 the view tagged binding_1 that holds the no-data
 * include (slot 2), slot 3 the chip row tagged binding_3; slots 4 to 15 are views found by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Built once per class load; if building throws, the error is logged and the table keeps
     * whatever was set before the failure, or stays null.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        ViewDataBinding.IncludedLayouts includes = null;
        // The size 16 must equal the slot count passed to mapBindings in the constructor below.
        try {
            // The item_network_error include fills slot 2, whether it sits directly in the root or in
            // the view tagged binding_1.
            includes = new ViewDataBinding.IncludedLayouts(16);
            includes.setIncludes(0, new String[] {"item_network_error"}, new int[] {2}, new int[] {com.lanleza.aivoice.AppResources.layout.item_network_error});
            includes.setIncludes(1, new String[] {"item_network_error"}, new int[] {2}, new int[] {com.lanleza.aivoice.AppResources.layout.item_network_error});
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        sIncludes = includes;
    }
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = buildSparseIntArray();

    public FragmentHomeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Sixteen slots: the root, the binding_1 view, the include, the chip row and the twelve
        // views found by id, that is 1 + 1 + 1 + 1 + 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager<com.lanleza.aivoice.data.OperationPositionInfo>) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (ItemNetworkErrorBinding) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        try {
            // All bits are set first; invalidateAll below narrows the flag to 1 and asks for a
            // rebind. Any exception here is logged and the object is still built.
            this.mDirtyFlags = -1L;
            ((android.view.View) bindings[0]).setTag(null);
            ((android.view.View) bindings[3]).setTag(null);
            // Slot 1 is only filled when the layout has the view tagged binding_1, so it alone is
            // checked before its tag is cleared.
            if (bindings[1] != null) {
                ((android.view.View) bindings[1]).setTag(null);
            }
            // Registers the include as a child of this binding, so its own rebind requests are
            // handled through this one.
            setContainedBinding(this.viewNoData);
            setRootTag(root);
            invalidateAll();
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes this binding dirty too.
        return viewNoData != null && viewNoData.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is this binding's only flag.
                mDirtyFlags = 1;
        }
        // The include is invalidated too, so the next executeBindings reruns it as well.
        if (viewNoData != null) {
            viewNoData.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // With no variables, this returns false for any id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no expressions of its own; after clearing the flag it only runs
            // whatever the include has pending.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(viewNoData);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include does not inherit the owner and must be given it directly.
        if (viewNoData != null) {
            viewNoData.setLifecycleOwner(lifecycleOwner);
        }
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Maps view ids to slots 4 to 15; the constructor casts each slot to the base field at that
     * argument position, for example iv_close_float to slot 7 and so to closeFloat, and
     * view_to_search to slot 11 and so to searchView.
     */
    private static SparseIntArray buildSparseIntArray() {
        SparseIntArray views = null;
        try {
            views = new SparseIntArray();
            views.put(com.lanleza.aivoice.AppResources.ViewIds.app_bar, 4);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.banner, 5);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.cl_float, 6);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.iv_close_float, 7);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.iv_float, 8);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.view_mask, 9);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.refreshLayout, 10);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.view_to_search, 11);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.top, 12);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_search, 13);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.ll_voice_identify, 14);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.rv_waterfall, 15);
        } catch (Exception exception) {
            // A failing put is logged and the partly filled array is returned.
            ErrorLogger.log(exception);
        }
        return views;
    }
}
