/*
 * Binds the cut-same exit dialog layout to a concrete binding. Four view ids are placed in slots 1
 * to 4 of a five-slot array, with the root layout in slot 0. The array constructor reorders those
 * slots into the parent's cancel, draft, exit, retry parameter order. No variables or observable
 * fields are bound, so mDirtyFlags is just a pending-rebind marker: invalidateAll sets it to 1 and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class DraftRetryDialogBinding extends DialogCutSameExitBinding {
    @NonNull
    public BLLinearLayout rootLayout;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    public long mDirtyFlags;


    // View ids mapped to their index in the bindings array
    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // The numbering here (draft 1, retry 2, exit 3, cancel 4) differs from the parent's
            // parameter order, which is why the array constructor reads the slots out of sequence.
            sViewsWithIds.put(AppResources.ViewIds.tv_draft, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_retry, 2);
            sViewsWithIds.put(AppResources.ViewIds.tv_exit, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_cancel, 4);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    public DraftRetryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so this one bit is the whole dirty state after
            // invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id as set without storing a value, because the layout declares nothing to
        // bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public DraftRetryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects cancel, draft, exit, retry, so slots are read as 4, 1, 3, 2. For
        // example, cancelText receives bindings[4], the view mapped from tv_cancel.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        try {
            // All bits start set so the binding counts as pending until invalidateAll narrows the
            // flags to 1.
            this.mDirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Marks the binding dirty and asks for a rebind once construction is done.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

}
