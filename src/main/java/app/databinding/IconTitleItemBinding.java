/*
 * Concrete binding for a layout whose root LinearLayout holds an ImageView and a BLTextView.
 * mapBindings fills a three-slot array: slots 1 and 2 go to the parent class, and slot 0 becomes
 * rootLayout. No variables are bound, so the dirty flag only records a requested rebind, which
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class IconTitleItemBinding extends LayoutMaterialSelectionBottomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        try {
            // iv_icon and tv_title take slots 1 and 2. Slot 0 is the root, which is why
            // mapBindings below asks for 3 slots.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.iv_icon, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
            throw e;
        }
    }

    public long mDirtyFlags;

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IconTitleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IconTitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 1 and the BLTextView from slot 2 go to the parent in that order;
        // 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
        );
        try {
            // Starts fully dirty; invalidateAll below then sets the flags to 1L and schedules the
            // first rebind.
            this.mDirtyFlags = -1L;
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clears the root's inflation tag; setRootTag then stores this binding on the root
            // view for later lookup.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
            throw e;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id gets true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to handle.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
