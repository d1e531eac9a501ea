/*
 * Concrete binding for a layout with a LinearLayout root and two mapped views: tv_title goes to
 * slot 1 and iv_icon to slot 2 of a three-slot array, both passed to MaterialSelectionTopBinding,
 * while the root from slot 0 is kept here. With no expressions in the layout, a single long dirty
 * flag is the only state. The constructor and invalidateAll set it and call requestRebind, which
 * schedules executeBindings, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

public class TitleIconItemBinding extends MaterialSelectionTopBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once at class load with the id-to-slot map that mapBindings uses.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = buildSparseIntArray();
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    public TitleIconItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0 plus the two ids in sViewsWithIds; sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon first, so bindings[2] (iv_icon, ImageView) comes before
        // bindings[1] (tv_title, BLTextView).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        // Failures while binding are logged; the binding is still created.
        LinearLayout boundRootView = null;
        try {
            this.mDirtyFlags = -1L;
            boundRootView = (android.widget.LinearLayout) bindings[0];
            boundRootView.setTag(null);
            // Stores this binding on the root view so it can be found from that view.
            setRootTag(root);
            // Marks the binding dirty and schedules the first executeBindings.
            invalidateAll();
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        // Set after the try so the final field is assigned on every path.
        this.rootView = boundRootView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value set here, as no variables or fields are tracked.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores the id and value, since no variables are declared, and returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to run, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * If an exception occurs it is logged, and the partly filled map, or null, is returned.
     */
    private static SparseIntArray buildSparseIntArray() {
        SparseIntArray views = null;
        try {
            views = new SparseIntArray();
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_title, 1);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.iv_icon, 2);
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        return views;
    }
}
