/*
 * Concrete binding for a list item layout whose root is a ConstraintLayout holding an image and
 * two text views. mapBindings fills four slots: slot 0 is the root, kept in rootLayout, and slots
 * 1 to 3 are found by id and passed to the superclass constructor. The binding declares no
 * variables or observable fields. Its dirty flag therefore only marks the first pending pass,
 * which executeBindings clears without writing to any view.
 */
package app.databinding;

import android.view.View;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoItemBindingImpl extends MaterialSelectionPopupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                sViewsWithIds = new android.util.SparseIntArray();
                // Slot numbers here must match the indices the constructor casts; a mismatch would
                // hand the wrong view type to a cast and fail.
                sViewsWithIds.put(AppResources.ViewIds.iv_video, 1);
                sViewsWithIds.put(AppResources.ViewIds.tv_name, 2);
                sViewsWithIds.put(AppResources.ViewIds.tv_number, 3);
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        try {
            try {
                // Sets every bit first, then invalidateAll leaves only 0x1 and schedules the first
                // pass.
                this.mDirtyFlags = -1L;
                this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                // Clears the root's tag and then attaches this binding to the root through
                // setRootTag.
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // True from construction until the first executeBindings pass resets the flag to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock keeps hasPendingBindings consistent with the end of this
            // pass.
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write "throw rethrow(...)"; the RuntimeException return type exists only for
        // that, since the method always throws.
        throw (T) thrown;
    }
}
