/*
 * Binds a view tree of three text views under a RelativeLayout root, with no data variables to
 * push. The two-argument constructor has mapBindings walk the tree into a four-slot array. The
 * root goes in slot 0, and each id in viewsWithIds goes in its listed slot. The array constructor
 * hands slots 3, 2 and 1 to the parent class, keeps slot 0 and tags the root with this binding.
 * Dirty tracking is a single value: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class ConfirmDialogBinding extends NewerWelfareDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public RelativeLayout rootLayout;

    static {
        try {
            // Each slot number here must stay below the size 4 given to mapBindings, and slot 0 is
            // left for the root.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(AppResources.ViewIds.tv_title, 1);
            viewsWithIds.put(AppResources.ViewIds.tv_desc, 2);
            viewsWithIds.put(AppResources.ViewIds.tv_confirm, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public ConfirmDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    public ConfirmDialogBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The casts run before the try block, so a slot holding the wrong view type throws out of
        // the constructor instead of being logged.
        super(component, view, 0, (BLTextView) objArr[3], (BLTextView) objArr[2], (BLTextView) objArr[1]);
        try {
            // The -1 lasts only until invalidateAll two lines down sets the value to 1, so a new
            // binding starts with a rebind pending.
            this.dirtyFlags = -1L;
            this.rootLayout = (RelativeLayout) objArr[0];
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id and stores nothing, because the layout has no variables
        // to apply.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
