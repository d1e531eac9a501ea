package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;

import logging.ErrorLogger;

/**
 * Binding for a root LinearLayout with the ll_all_video container. It has no variables and no
 * watched fields.
 */
public class AllVideoBinding extends HomeHotVideoHeaderBinding {

    @e.Q
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @e.Q
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @e.O_2
    public final LinearLayout rootLayout;

    public AllVideoBinding(@e.Q DataBindingComponent bindingComponent, @e.O_2 View root) {
        // Two slots: 0 is the root and 1 is ll_all_video, as set in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public AllVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        // Every bit is set, so a0() reports pending work until the first o() pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Only this single bit is ever used. o() has nothing to bind and only clears it.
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

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 must stay the LinearLayout passed to the base class.
        viewsWithIds.put(R.id.ll_all_video, 1);
    }
}
