/*
 * Concrete binding for a media item layout whose root is a RelativeLayout; it fills
 * MaterialSelectionLocalItemBinding with four views. mapBindings places the root in slot 0 and
 * iv_pic, tv_import, iv_big and tv_duration in slots 1 to 4. The array constructor passes them to
 * the parent as big image, pic, duration, import, which is slots 3, 1, 4, 2. No variables are
 * bound, so the dirty-flag methods only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class MediaItemBindingImpl extends MaterialSelectionLocalItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // These slot numbers are the indexes the array constructor reads. Adding a view needs
            // a new slot here, a larger count in mapBindings and a new constructor argument.
            sViewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_import, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_big, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_duration, 4);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    // non-zero while bindings are pending
    public long mDirtyFlags;
    // views
    @NonNull
    public android.widget.RelativeLayout rootLayout;

    public MediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[3]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        try {
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
