/*
 * Concrete binding for the local sub layout. sViewsWithIds gives five view ids the slots 1 to 5,
 * and mapBindings collects the views into a six-slot array with the root in slot 0. The
 * constructor casts each slot to its parameter's type and passes them up. With no variables and no
 * observed fields, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * dirtyFlags. They do so under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class MaterialSelectionResourceLocalSubBindingImpl extends MaterialSelectionResourceLocalSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        // Slot order differs from parameter order. rl_p is 1, rv is 2, ll_empty is 3, iv_empty is
        // 4 and tv_tips is 5, so the superclass receives bindings[4], [3], [1], [2] and [5] for
        // ivEmpty, llEmpty, rlP, rv and tvTips.
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.rl_p, 1);
            sViewsWithIds.put(AppResources.ViewIds.rv, 2);
            sViewsWithIds.put(AppResources.ViewIds.ll_empty, 3);
            sViewsWithIds.put(AppResources.ViewIds.iv_empty, 4);
            sViewsWithIds.put(AppResources.ViewIds.tv_tips, 5);
        }catch (Exception e){
         ErrorLogger.log(e);
        }
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;

    // views
    @NonNull
    public com.noober.background.view.BLLinearLayout rootLayout;

    public MaterialSelectionResourceLocalSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Six slots: the root plus the five mapped ids. sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
    public MaterialSelectionResourceLocalSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's type in the layout. A mismatch throws ClassCastException
        // here, outside the try block, so it is not logged.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        try {
            // Starts with all bits set. invalidateAll then narrows the flags to 1 and requests a
            // rebind.
            this.dirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            // Clears the root's tag. setRootTag then ties this binding to the root view for later
            // lookups of that view.
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        }catch (Exception e){
         ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves the flags at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and the method always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated. Resetting to 0 is the whole effect of a rebind.
            this.dirtyFlags = 0;
        }
    }
}
