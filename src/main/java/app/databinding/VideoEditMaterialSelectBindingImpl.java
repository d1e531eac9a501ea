/*
 * Concrete subclass of FragmentVideoEditMaterialSelectBinding. mapBindings fills five slots, with
 * the RelativeLayout root in slot 0 and the four views from the static block in slots 1 to 4, and
 * the constructor passes them to the parent. No variables are bound, so the dirty flag only tracks
 * a requested rebind, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class VideoEditMaterialSelectBindingImpl extends FragmentVideoEditMaterialSelectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        try {
            sViewsWithIds = new android.util.SparseIntArray();
            // fl_root sits in slot 1, so the FrameLayout is not the layout root; slot 0, the
            // RelativeLayout, is.
            sViewsWithIds.put(AppResources.ViewIds.fl_root, 1);
            sViewsWithIds.put(AppResources.ViewIds.ll_material_selected, 2);
            sViewsWithIds.put(AppResources.ViewIds.rv_material, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_material_done, 4);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
            throw e;
        }
    }

    public long mDirtyFlags;

    public VideoEditMaterialSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoEditMaterialSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 0 goes third, as
        // rlMaterial, so contentLayout holds the root.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
        );
        try {
            // Fully dirty until invalidateAll below sets 1L and schedules the first rebind.
            this.mDirtyFlags = -1L;
            // contentLayout is the root here, so this clears the root's inflation tag before
            // setRootTag stores the binding on it.
            this.contentLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            // Unlike the static block, errors here are logged but not rethrown, so the constructor
            // returns normally.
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
            // No expressions, so only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
