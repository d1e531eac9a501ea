/*
 * Concrete binding for the video clip record list. A three-slot table places the FrameLayout root
 * in slot 0, the item_network_error include in slot 1 and the RecyclerView, found by id, in slot
 * 2. onFieldChange treats local field 0 as the include, so its changes set dirty bit 0x1 and
 * request a rebind. invalidateAll sets bit 0x2 and invalidates the include, and executeBindings
 * clears the bits and always runs the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class VideoClipRecordListBindingImpl extends VideoClipRecordListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sViewsWithIds = new SparseIntArray();
        try {
            // The include sits inside slot 0, the root, and takes slot 1.
            sIncludes.setIncludes(0, new String[] {"item_network_error"}, new int[] {1}, new int[] {AppResources.layout.item_network_error});
            sViewsWithIds.put(AppResources.ViewIds.rv, 2);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public VideoClipRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoClipRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ItemNetworkErrorBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        try {
            this.mboundView0.setTag(null);
            // The include is registered as a contained binding before invalidateAll schedules the
            // first pass.
            setContainedBinding(this.networkError);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            // The owner is passed to the include so that it follows the same lifecycle as this
            // binding.
            this.networkError.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings tests neither bit, 0x2 nor 0x1, and only clears them, so either bit
            // just causes one more pass that reruns the include.
            mDirtyFlags = 2;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemNetworkError((ItemNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemNetworkError(ItemNetworkErrorBinding ItemNetworkError, int fieldId) {
        // Only fieldId 0 counts, and other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.networkError);
    }
}
