/*
 * Concrete binding built on ItemNetworkErrorBinding for a layout with a ConstraintLayout root, an
 * image and a tips text. The short constructor maps the root into a three-slot array using the id
 * table. The array constructor passes slots 0 to 2 up, clears the root's tag and registers itself
 * on the root view. No data is bound: invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageTipsBinding extends ItemNetworkErrorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the image and the tips text take slots 1 and 2, and mapBindings
        // is asked for three slots.
        sViewsWithIds.put(AppResources.ViewIds.iv_image, 1);
        sViewsWithIds.put(AppResources.ViewIds.tv_tips, 2);
    }

    public long mDirtyFlags;

    public ImageTipsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public ImageTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[2]
                );
        try {
            // -1 marks every bit dirty until invalidateAll below resets the flags to 1.
            this.mDirtyFlags = -1L;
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // reset all dirty flags
    }
}
