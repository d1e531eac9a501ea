/*
 * Binds a three-slot item layout: the root LinearLayout in slot 0, tv_time in slot 1 and tv_desc
 * in slot 2. The two text views go to the parent binding and the root is kept as rootLayout. No
 * variables are bound, so the dirty flag only goes from set to cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class ItemTimeDescBinding extends ItemEvaluationPlanSmallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null first, so a failure while filling the map is logged and leaves sViewsWithIds null
        // instead of stopping class initialization.
        SparseIntArray viewsWithIds = null;
        try {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.tv_time, 1);
            viewsWithIds.put(R.id.tv_desc, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemTimeDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two id'd text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTimeDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tv_desc from slot 2 before tv_time from slot 1, so the casts are not in
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        android.widget.LinearLayout rootLayout = null;
        try {
            // All ones mark the binding as pending until invalidateAll sets the single real bit.
            // If the cast throws, the exception is logged and rootLayout stays null.
            this.dirtyFlags = 0xffffffffffffffffL;
            rootLayout = (android.widget.LinearLayout) bindings[0];
            rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind leads to executeBindings clearing it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so only the flag reset happens here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
