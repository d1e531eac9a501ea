package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

/**
 * Concrete binding for a layout made of a single FrameLayout root, with no ids, includes or
 * variables.
 */
public class EmptyViewFrameBinding extends FragmentEmptyViewBinding {

    @e.Q
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @e.Q
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;
    @e.O_2
    public final FrameLayout rootLayout;

    public EmptyViewFrameBinding(@e.Q DataBindingComponent bindingComponent, @e.O_2 View root) {
        // One slot. With neither table set, only the root at slot 0 is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public EmptyViewFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange is never reached with a watched object.
        super(bindingComponent, root, 0);
        // Every bit is set, so a0() reports pending work until the first o() pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        try {
            this.rootLayout.setTag(null);
            setRootTag(root);
            c0();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public boolean a0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void c0() {
        synchronized (this) {
            // A single bit is enough, since o() has nothing to bind and only clears it.
            this.dirtyFlags = 1L;
        }
        B0();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @e.Q Object value) {
        return true;
    }
}
