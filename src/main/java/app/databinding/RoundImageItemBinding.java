/*
 * Concrete binding for a layout whose root is a LinearLayout holding one id-marked RoundImageView
 * (iv_pic). The image view is passed to the parent class, while the root is kept in rootLayout. No
 * variables or observable fields exist, so dirtyFlags is the only state. It is guarded by the
 * instance lock, set by the constructor and invalidateAll, and cleared by executeBindings without
 * any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import logging.ErrorLogger;

public class RoundImageItemBinding extends ItemExportReviewErrorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // iv_pic maps to slot 1; slot 0 is read as the root.
        viewsWithIds = new SparseIntArray();
        try {
            viewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public RoundImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 2 gives one slot for the root and one for iv_pic.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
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
            // The flag is written under the lock and requestRebind is called after the lock is
            // released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pendingNotes) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the pending state only; no view is changed here.
            dirtyFlags = 0;
        }
    }

    public RoundImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A casting failure on slot 1 throws before the try block is reached.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
        );
        // Starts fully dirty; invalidateAll below replaces the value with 1.
        dirtyFlags = -1L;
        // Slot 0 must be a LinearLayout, or this cast throws outside the try block.
        rootLayout = (LinearLayout) bindings[0];
        // A failure while tagging or invalidating is logged and swallowed, so construction still
        // completes.
        try {
            rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
