/*
 * Data-binding implementation for a dialog layout that has no bound variables. The constructor
 * maps four slots and hands the three found views to the base class. The dirty flag only records
 * whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

/**
 * Binds dialog_modify_nick_name: the root in slot 0, then et_name, tv_cancel and tv_confirm found by
 * id. It has no variables.
 */
public class DialogModifyNickNameBindingImpl extends DialogModifyNickNameBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; it is built once when the class loads.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = buildSparseIntArray();

    public DialogModifyNickNameBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogModifyNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable values are watched.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        try {
            // All bits are set first, then invalidateAll narrows the flag to 1 and asks for a
            // rebind; an exception in this block is logged and the object is still built.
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
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returning false tells the caller the variable id was not handled, whatever the id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all that binding does,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    private static SparseIntArray buildSparseIntArray() {
        SparseIntArray views = null;
        try {
            views = new SparseIntArray();
            views.put(com.lanleza.aivoice.AppResources.ViewIds.et_name, 1);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_cancel, 2);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_confirm, 3);
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        return views;
    }
}
