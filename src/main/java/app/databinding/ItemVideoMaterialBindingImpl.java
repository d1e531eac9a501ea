/*
 * Maps the imported-material item layout into a 4-slot array. The root RelativeLayout is kept in a
 * field of its own, and the other three views go to the parent's fields. The layout has no
 * includes, local fields or expressions. Because of that, rebinding only sets and clears one dirty
 * bit. invalidateAll sets the bit and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoMaterialBindingImpl extends ItemVideoMaterialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots as follows: iv_pic to 1, tv_duration to 2 and iv_delete to 3. Slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
        sViewsWithIds.put(AppResources.ViewIds.tv_duration, 2);
        sViewsWithIds.put(AppResources.ViewIds.iv_delete, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemVideoMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots, which are the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVideoMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order. So bindings[3], which is iv_delete, is passed
        // first as deleteIcon, and then come slot 1 as picImage and slot 2 as durationText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        // The value -1 marks every bit dirty until invalidateAll sets 0x1.
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // This clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so any change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
