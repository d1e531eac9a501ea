/*
 * Concrete binding that reads two id-marked views (iv_pic and tv_name) plus the root from the
 * inflated tree and passes them to its parent class. It declares no variables or observable
 * fields. Its only state is dirtyFlags, guarded by the instance lock: the constructor and
 * invalidateAll set it and request a rebind, and executeBindings clears it without touching any
 * view.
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
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import logging.ErrorLogger;

public class PicNameItemBinding extends ItemSmartDubBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to the array slot the constructor reads; slot 0 belongs to the root.
        viewsWithIds = new SparseIntArray();
        try {
            viewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
            viewsWithIds.put(AppResources.ViewIds.tv_name, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;

    public PicNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 3 covers the root plus iv_pic and tv_name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind lets hasPendingBindings report true as soon as
            // the request is made.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no value and answers true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pendingNotes) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view properties are set here.
            dirtyFlags = 0;
        }
    }

    public PicNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (iv_pic) is cast to RoundImageView, slot 0 (the root) to BLLinearLayout and slot
        // 2 (tv_name) to TextView. A mismatch in the layout throws ClassCastException here,
        // outside the try.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (BLLinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        try {
            // Starts with all bits set; invalidateAll below replaces this with 1.
            dirtyFlags = -1L;
            layout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
