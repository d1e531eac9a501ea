package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

import logging.ErrorLogger;

/**
 * Binding whose whole layout is one BLTextView, which is both the root and tagText.
 */
public class SingleTextBinding extends VoiceTagBinding {

    @e.Q
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @e.Q
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags;

    public SingleTextBinding(@e.Q DataBindingComponent bindingComponent, @e.O_2 View root) {
        // One slot. With neither table set, only the root at slot 0 is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BLTextView) bindings[0]);
        try {
            this.dirtyFlags = -1L;
            // Clears the layout tag that mapBindings has already read.
            this.tagText.setTag(null);
            // Stores this binding on the root so it can be looked up from the view.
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
        // Nothing to bind. This pass only clears the flag that c0() set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @e.Q Object value) {
        return true;
    }
}
