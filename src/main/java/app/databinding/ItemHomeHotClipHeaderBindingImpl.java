/*
 * Concrete binding for the hot clip header layout. A static table places ll_all_video in slot 1,
 * and mapBindings puts the root in slot 0 of a two-slot array. The constructor gives slot 1 to the
 * inherited rootLayout and keeps the root itself in rootLayout3. Dirty state is one flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ItemHomeHotClipHeaderBindingImpl extends ItemHomeHotClipHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.ll_all_video, 1);
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    public LinearLayout rootLayout3;
    // non-zero while bindings are pending
    public long mDirtyFlags;

    public ItemHomeHotClipHeaderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 2 is the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemHomeHotClipHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]
        );
        try {
            mDirtyFlags = -1L;
            rootLayout3 = (LinearLayout) bindings[0];
            // Its tag is reset before setRootTag stores this binding on the root.
            rootLayout3.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (final Exception e) {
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
            // Pending stays true until executeBindings runs after requestRebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
