/*
 * Concrete binding whose layout is a single BLTextView header. mapBindings finds that view at
 * index 0, and it is passed to ItemVideoClipRecordHeaderBinding and reached here as tvHeader. With
 * no variables or observed fields, the binding keeps only mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;

import logging.ErrorLogger;

public class ItemTitleBinding extends ItemVideoClipRecordHeaderBinding {

    @androidx.annotation.Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * There is no id map because the one view is the root, so mapBindings needs only one slot.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public ItemTitleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }
    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLTextView) bindings[0]
            );

        try {
            this.mDirtyFlags = -1L;
            this.tvHeader.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }

    /**
     * Although the field is declared after the constructors, its initializer to 0 runs before the
     * constructor body, so the -1 and then the 1 written there are kept.
     */
    public long mDirtyFlags = 0;
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
