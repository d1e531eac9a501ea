/*
 * Maps the fragment_tailor layout into an 8-slot array and fills the parent's seven view fields
 * from it, keeping the root layout as a field of its own. The layout has no includes, local fields
 * or expressions. Because of that, a rebind only sets and then clears the single dirty bit.
 * invalidateAll sets the bit and requests a rebind, and executeBindings clears it.
 * hasPendingBindings reports true only in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTailorBindingImpl extends FragmentTailorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array; for example, tailor_view is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.ll_top, 1);
        sViewsWithIds.put(AppResources.ViewIds.activity_tailor_fragment_container, 2);
        sViewsWithIds.put(AppResources.ViewIds.tailor_view, 3);
        sViewsWithIds.put(AppResources.ViewIds.rl_bottom, 4);
        sViewsWithIds.put(AppResources.ViewIds.go_back, 5);
        sViewsWithIds.put(AppResources.ViewIds.tv_replace, 6);
        sViewsWithIds.put(AppResources.ViewIds.tv_ensure, 7);
    }
    @NonNull
    public final com.noober.background.view.BLRelativeLayout rootLayout;

    public FragmentTailorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, which are the root in slot 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTailorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. Arguments follow the parent's order,
        // not slot order, so bindings[2] (activity_tailor_fragment_container) comes first as
        // fragmentContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.veltatix.player.view.TailorView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The value -1 keeps every bit set until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1;
        this.rootLayout = (com.noober.background.view.BLRelativeLayout) bindings[0];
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
        // With no local fields, no observable ever reports here.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
