/*
 * Concrete binding that fills DebugBallRouterDialogBinding's four views from an inflated
 * hierarchy: an edit field, the container and two text views. The static map assigns ids to slots
 * 1 to 3. mapBindings builds a four-slot array with the root in slot 0, and the second constructor
 * casts the slots into the parent. A dirty flag guarded by the instance lock marks a pending
 * rebind. invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class DialogInputBinding extends DebugBallRouterDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // If a lookup throws, the error is logged and the ids after it stay unmapped, leaving
        // their slots null.
        try {
            sViewsWithIds.put(AppResources.ViewIds.et_dialog_bg, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_back, 2);
            sViewsWithIds.put(AppResources.ViewIds.tv_gen_dialog, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Every bit is set at first, so a rebind counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DialogInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes the inherited container, and et_dialog_bg in slot 1 becomes
        // the edit field.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (BLLinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the container's tag, tags the root with this binding, then schedules the first
        // pass. A throw is logged and skips the steps that remain.
        try {
            this.container.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables, resetting the flag is all a bind pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
