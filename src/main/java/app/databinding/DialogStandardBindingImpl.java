/*
 * Concrete binding for the standard dialog. It fills an array of views through mapBindings and
 * passes them to the parent constructor, with the root layout in slot 0. It has no variables or
 * observable fields. The only state is dirtyFlags, guarded by the instance lock: the constructor
 * and invalidateAll set it and request a rebind, and executeBindings just clears it, so
 * hasPendingBindings reflects only whether that rebind has run yet.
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

public class DialogStandardBindingImpl extends DialogStandardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to the array slot the constructor reads. Slot 0 is kept for the root
        // layout.
        viewsWithIds = new SparseIntArray();
        try {
            viewsWithIds.put(AppResources.ViewIds.tv_title, 1);
            viewsWithIds.put(AppResources.ViewIds.tv_content, 2);
            viewsWithIds.put(AppResources.ViewIds.tv_confirm, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;

    public DialogStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 4 gives the root plus title, content and confirm.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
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
            // A non-zero flag means a rebind is pending. requestRebind runs after the lock is
            // released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and answers true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pendingNotes) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public DialogStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects ll, tvConfirm, tvContent, tvTitle. So the order is slot 0, then 3
        // (tv_confirm), 2 (tv_content) and 1 (tv_title).
        super(bindingComponent, root, 0
                , (BLLinearLayout) bindings[0]
                , (BLTextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        try {
            // Starts with all bits set; invalidateAll below overwrites this with 1.
            dirtyFlags = -1L;
            // ll is the parent's field holding the slot-0 root, so it is already assigned when
            // this runs.
            ll.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
