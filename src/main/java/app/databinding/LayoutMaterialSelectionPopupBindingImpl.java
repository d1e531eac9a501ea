/*
 * Binds the material selection popup, whose only captured child is a RecyclerView. mapBindings
 * fills a two-slot array using sViewsWithIds, and the second constructor hands slot 1 to the base
 * class as the list. It then clears the root's tag, tags the root with this binding and marks it
 * dirty. As with other variable-free bindings, the dirty flag is the only state, and
 * executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

/**
 * Binds layout_material_selection_popup: the root in slot 0 and the rv_material list in slot 1.
 */
public class LayoutMaterialSelectionPopupBindingImpl extends LayoutMaterialSelectionPopupBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = buildSparseIntArray();

    public LayoutMaterialSelectionPopupBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Two slots: the root in slot 0 and the list, whose id sViewsWithIds maps to 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMaterialSelectionPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RecyclerView; its index must match the value put in
        // buildSparseIntArray.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Exceptions are logged rather than rethrown, leaving a constructed binding that may lack
        // its root tag.
        try {
            this.mDirtyFlags = -1L;
            ((android.view.View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to views, so this only clears the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    private static SparseIntArray buildSparseIntArray() {
        SparseIntArray views = null;
        try {
            views = new SparseIntArray();
            // Maps the list's view id to slot 1, which is why the constructor reads bindings[1].
            views.put(com.lanleza.aivoice.AppResources.ViewIds.rv_material, 1);
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        // Null if SparseIntArray construction failed; the error was logged above.
        return views;
    }
}
