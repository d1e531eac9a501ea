/*
 * Concrete binding for a layout that is only a FrameLayout, with no id-mapped children, no
 * variables and no observed fields. The constructor maps just the root into a one-slot array,
 * keeps it as rootLayout, then marks the binding dirty and queues a rebind. dirtyFlags, read and
 * written under this object's lock, is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

public class EmptyViewFrameBinding extends FragmentEmptyViewBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public EmptyViewFrameBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public EmptyViewFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        // Every bit is set, so hasPendingBindings() reports pending work until the first executeBindings() pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        try {
            this.rootLayout.setTag(null);
            // setRootTag attaches this binding to root, so a later bind call on the same view can
            // find it.
            setRootTag(root);
            invalidateAll();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since executeBindings() has nothing to bind and only clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field exists whose change could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }
}
