/*
 * Binds the item_exam_type layout, whose root is itself the exam-type TextView. The layout has no
 * id map and no includes, so mapBindings fills a single slot. The constructor sets up flags and
 * tags inside a try block, and exceptions there are logged rather than thrown. invalidateAll sets
 * one dirty bit, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class ItemExamTypeBindingImpl extends ItemExamTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemExamTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot and no id map, so bindings[0] is the root view and becomes
        // examTypeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemExamTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        try {
            // If a later step throws, invalidateAll is skipped but the flags stay at -1, so
            // hasPendingBindings still reports true.
            this.mDirtyFlags = -1;
            // The root TextView's tag is cleared, since mapBindings used it for lookup.
            this.examTypeText.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the dirty bit set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
