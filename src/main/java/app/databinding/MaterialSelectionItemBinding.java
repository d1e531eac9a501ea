/*
 * Concrete binding that locates seven views in an inflated hierarchy and hands six of them to
 * ItemVideoEditMaterialSelectionRemoteSubBinding. It keeps the root itself in rootLayout. The
 * static map gives ids slots 1 to 6, mapBindings puts the root in slot 0, and the second
 * constructor casts each slot. mDirtyFlags marks a pending rebind under the instance lock.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.ProgressView;
import com.lanleza.aivoice.view.round.RoundImageView;
import logging.ErrorLogger;

public class MaterialSelectionItemBinding extends ItemVideoEditMaterialSelectionRemoteSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // If a lookup throws, the error is logged and the ids after it stay unmapped, so their
        // slots stay null.
        try {
            sViewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
            sViewsWithIds.put(AppResources.ViewIds.view_mask, 2);
            sViewsWithIds.put(AppResources.ViewIds.view_select, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_selected_num, 4);
            sViewsWithIds.put(AppResources.ViewIds.pv_progress, 5);
            sViewsWithIds.put(AppResources.ViewIds.tv_duration, 6);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Declared here because the parent has no field for the root; it is filled from slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so a rebind counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MaterialSelectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MaterialSelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. For example, progress
        // takes slot 5 (pv_progress) and mask takes slot 2 (view_mask).
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (ProgressView) bindings[5]
                , (BLTextView) bindings[6]
                , (TextView) bindings[4]
                , (BLRelativeLayout) bindings[2]
                , (View) bindings[3]
        );
        // Assigned after super because Java runs the parent constructor first. The setTag call
        // below needs this field set.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, tags the root with this binding, then schedules the first pass. A
        // throw is logged and skips the steps that remain.
        try {
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables bound, clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
