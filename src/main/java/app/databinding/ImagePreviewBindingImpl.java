/*
 * Concrete binding that fills OperationDialogBinding from a layout whose root is a LinearLayout
 * holding an iv_image view and an ll_close view. mapBindings fills a three-slot array: the root at
 * 0, iv_image at 1 and ll_close at 2. The array constructor casts slot 1 to a RoundImageView and
 * slot 2 to a BLRelativeLayout and passes them to the parent constructor. There are no variables,
 * so the dirty-flag cycle only sets and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ImagePreviewBindingImpl extends OperationDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.iv_image, 1);
            sViewsWithIds.put(AppResources.ViewIds.ll_close, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    // non-zero while bindings are pending
    public long mDirtyFlags;
    // views
    @NonNull
    public android.widget.LinearLayout rootLayout5;

    public ImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two registered ids. A view missing from the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
            , (com.noober.background.view.BLRelativeLayout) bindings[2]
            );
        try {
        // Starts at -1 (all bits set), then invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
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
        // Schedules executeBindings through the base class; here that only clears the flag.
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
