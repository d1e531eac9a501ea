/*
 * Concrete binding for a layout whose root view is itself the single BLTextView, with no id-mapped
 * children, variables or observed fields. The root is mapped into a one-slot array and passed to
 * the parent constructor, then the binding marks itself dirty and queues a rebind. dirtyFlags,
 * guarded by this object's lock, is the only state. hasPendingBindings stays true only until the
 * empty executeBindings pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

import logging.ErrorLogger;

public class SingleTextBinding extends VoiceTagBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public SingleTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, here the text view itself, since the one-slot mapping has no
        // other entries.
        super(bindingComponent, root, 0, (BLTextView) bindings[0]);
        try {
            this.dirtyFlags = -1L;
            this.tagText.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception ex) {
            // Any failure during setup is logged and swallowed, so this block never makes
            // construction throw.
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
            // Any nonzero value marks work as pending. One bit is enough because no other flag is
            // ever set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. This pass only clears the flag that invalidateAll() set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }
}
