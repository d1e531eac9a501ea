/*
 * Concrete subclass of ItemHomeTutorialBinding for a layout whose LinearLayout root holds a
 * RoundImageView and a TextView. mapBindings fills three slots, and the constructor passes slot 1,
 * slot 0 and slot 2 to the parent in that order. No variables are bound, so the dirty flag only
 * records a requested rebind, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class VideoItemBinding extends ItemHomeTutorialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        try {
            sViewsWithIds = new android.util.SparseIntArray();
            // iv_video and tv_title take slots 1 and 2; slot 0 is the root, hence the 3 slots
            // below.
            sViewsWithIds.put(AppResources.ViewIds.iv_video, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
            throw e;
        }
    }

    public long mDirtyFlags;

    public VideoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes second, between the image and the title, as the parent's
        // parameter order requires.
        super(bindingComponent, root, 0
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        try {
            // Fully dirty until invalidateAll sets the flags to 1L and schedules the first rebind.
            this.mDirtyFlags = -1L;
            // Clears the inflation tag on contentLayout; setRootTag then stores this binding on
            // the root view.
            this.contentLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            // Errors are logged and not rethrown, so construction completes.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
