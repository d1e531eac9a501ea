/*
 * Concrete binding for a layout whose root is a BLLinearLayout: four views are resolved by id into
 * slots 1 to 4 of a five-slot array and passed to ModifyTemplateDraftNameDialogBinding, while the
 * root from slot 0 is kept here. The layout has no expressions, so a single long dirty flag is the
 * only state. The constructor and invalidateAll set it and call requestRebind, which schedules
 * executeBindings; that method just clears the flag again. hasPendingBindings reads the same flag
 * under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;

import logging.ErrorLogger;

public class NameInputDialogBinding2 extends ModifyTemplateDraftNameDialogBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once at class load with the id-to-slot map that mapBindings uses.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = buildSparseIntArray();
    // views
    @androidx.annotation.NonNull
    public final BLLinearLayout rootView;

    public NameInputDialogBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0 plus the four ids in sViewsWithIds; nothing is included, as
        // sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NameInputDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow buildSparseIntArray: bindings[1] is et_name read as a BLEditText, then
        // tv_cancel (3), tv_confirm (4) and tv_num_tip (2), in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        // Failures while binding are logged; the binding is still created.
        BLLinearLayout boundRootView = null;
        try {
            this.mDirtyFlags = -1L;
            boundRootView = (com.noober.background.view.BLLinearLayout) bindings[0];
            boundRootView.setTag(null);
            // Stores this binding on the root view so it can be found from that view later.
            setRootTag(root);
            // Marks the binding dirty and schedules the first executeBindings.
            invalidateAll();
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        // Set outside the try so the final field is assigned on every path, whether or not the
        // block threw.
        this.rootView = boundRootView;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flag is nonzero, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value set here; there are no variables or fields to track
                // separately.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores the id and value, since the layout declares no variables, and reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means observed field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * If building throws, the error is logged and the partly filled map, or null, is returned.
     */
    private static SparseIntArray buildSparseIntArray() {
        SparseIntArray views = null;
        try {
            views = new SparseIntArray();
            views.put(com.lanleza.aivoice.AppResources.ViewIds.et_name, 1);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_num_tip, 2);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_cancel, 3);
            views.put(com.lanleza.aivoice.AppResources.ViewIds.tv_confirm, 4);
        } catch (Exception exception) {
            ErrorLogger.log(exception);
        }
        return views;
    }
}
