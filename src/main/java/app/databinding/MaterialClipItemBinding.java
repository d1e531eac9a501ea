/*
 * Concrete binding for a layout with no binding expressions: it resolves eight views by id into
 * slots 1 to 8 of a nine-slot array, passes them to ItemMaterialEditBinding, and keeps the root
 * RelativeLayout from slot 0 itself. Pending work is tracked by a single long flag. Construction
 * and invalidateAll set it and call requestRebind, which schedules executeBindings; that method
 * only clears the flag, since there is nothing to evaluate. hasPendingBindings reports the flag,
 * so the binding counts as pending from construction until its first executeBindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

public class MaterialClipItemBinding extends ItemMaterialEditBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once when the class loads; maps each view id to its slot in the bindings array.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = buildSparseIntArray();
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    public MaterialClipItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Nine slots are the root at slot 0 plus the eight ids in sViewsWithIds; sIncludes is null
        // because no layouts are included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MaterialClipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the slot given in buildSparseIntArray, for example bindings[4] is the
        // view with id iv_pic read as a RoundImageView, and bindings[1] is ll_order. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[8]
            );
        // Failures while binding are logged; the binding is still created.
        RelativeLayout boundRootView = null;
        try {
            this.mDirtyFlags = -1L;
            boundRootView = (android.widget.RelativeLayout) bindings[0];
            // Clears the root's own tag; setRootTag then stores this binding on the root so the
            // binding can later be found from that view.
            boundRootView.setTag(null);
            setRootTag(root);
            // Queues the first executeBindings pass.
            invalidateAll();
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        // Assigned after the try because a final field must be set exactly once on every path,
        // including when the block throws.
        this.rootView = boundRootView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value set here, since the layout declares no variables or
                // observed fields.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * On an exception it logs and returns whatever was built so far, null if the array itself
     * failed.
     */
    private static SparseIntArray buildSparseIntArray() {
        SparseIntArray views = null;
        try {
            views = new SparseIntArray();
            views.put(com.lanleza.aivoice.AppResources.ViewIds.ll_order, 1);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.ll_clip, 2);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.ll_root, 3);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.iv_pic, 4);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.ll_lock, 5);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_duration, 6);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.ll_edit, 7);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_index, 8);
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        return views;
    }
}
