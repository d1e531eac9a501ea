/*
 * Concrete binding for the tips dialog layout, whose executeBindings sets no view values, so
 * rebinding only clears a dirty flag. The static block fills sViewsWithIds before any instance is
 * built. The first constructor has ViewDataBinding.mapBindings fill a four-slot array from that
 * map. The second constructor hands the mapped views to the DialogPrivacyProtocolConfirmBinding
 * superclass and keeps slot 0 as mboundView0. invalidateAll marks the binding dirty and requests a
 * rebind, executeBindings clears the mark, and hasPendingBindings reports whether it is set. All
 * three touch mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class DialogTipsBinding extends DialogPrivacyProtocolConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BLLinearLayout mboundView0;
    public long mDirtyFlags;

    public DialogTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is slot 0 for the root plus the three ids placed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btn_cancel (slot 2), btn_confirm (slot 3) and tv_tips (slot 1) in
        // that order, not in slot order.
        super(bindingComponent, root, 0
            , (BLTextView) bindings[2]
            , (BLTextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (BLLinearLayout) bindings[0];
        // If setTag or setRootTag throws, invalidateAll is skipped. mDirtyFlags then stays -1,
        // which is nonzero, so hasPendingBindings still returns true.
        try {
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        try {
            synchronized(this) {
                        mDirtyFlags = 0x1L;
            }
        } finally {
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        try {
            synchronized(this) {
                mDirtyFlags = 0x0;
            }
        } finally {
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; executeBindings reads no variables.
        return true;
    }

    static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        try {
                  sViewsWithIds.put(AppResources.ViewIds.tv_tips, 1);
                sViewsWithIds.put(AppResources.ViewIds.btn_cancel, 2);
                sViewsWithIds.put(AppResources.ViewIds.btn_confirm, 3);
          } catch (Exception e) {
                ErrorLogger.log(e);
          }
    }
}
