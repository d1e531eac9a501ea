/*
 * Binds a layout whose root sits in slot 0 and whose six id'd views sit in slots 1 to 6. It passes
 * slots 1 to 6 to the parent binding's constructor and keeps slot 0 as rootLayout6. No variables
 * or observable fields are bound here, so the dirty-flag cycle only marks one bit and then clears
 * it.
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

public class ActionSheetBinding extends DialogTemplateDraftMoreOperationRemoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Starts as null so that an exception while building the map is logged and leaves
        // sViewsWithIds null, instead of failing class initialization.
        SparseIntArray viewsWithIds = null;
        try {
            viewsWithIds = new SparseIntArray();
            // Each id maps to the slot where mapBindings stores that view in the bindings array.
            // The constructor casts these same indices, so changing a number here means changing
            // the matching cast.
            viewsWithIds.put(R.id.rl_title, 1);
            viewsWithIds.put(R.id.tv_title, 2);
            viewsWithIds.put(R.id.iv_close, 3);
            viewsWithIds.put(R.id.ll_down, 4);
            viewsWithIds.put(R.id.ll_rename, 5);
            viewsWithIds.put(R.id.ll_delete, 6);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public final com.noober.background.view.BLRelativeLayout rootLayout6;

    public ActionSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at index 0 plus the six id'd views at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActionSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order; for example, iv_close
        // from slot 3 comes first and rl_title from slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        com.noober.background.view.BLRelativeLayout rootLayout6 = null;
        try {
            // All bits are set so the binding counts as pending until invalidateAll narrows the
            // flags to bit 0. If a cast below throws, the exception is logged and rootLayout6
            // stays null.
            this.dirtyFlags = 0xffffffffffffffffL;
            rootLayout6 = (com.noober.background.view.BLRelativeLayout) bindings[0];
            rootLayout6.setTag(null);
            // Stores this binding as the root view's tag, after the tag that mapBindings read has
            // been cleared on the line before.
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.rootLayout6 = rootLayout6;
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
                // Bit 0 is the only flag; requestRebind schedules executeBindings, which clears
                // it.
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
        // Nothing is bound, so executing only resets the flags, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
