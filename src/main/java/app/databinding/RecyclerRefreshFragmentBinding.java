/*
 * Binds fragment_recycler_view, which contains two included layouts, to a concrete binding. Slot 0
 * holds the root FrameLayout, slot 1 a LinearLayout, slot 2 the NestedScrollView, slots 3 and 4
 * the title and network error include bindings, and slots 5 to 9 the id-mapped views. mDirtyFlags
 * uses bit 1 for a title include change, bit 2 for a network error include change and bit 4 for
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.ErrorLogger;

public class RecyclerRefreshFragmentBinding extends FragmentRecyclerViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // Included layouts and view ids mapped to their index in the bindings array
    static {
        try {
            // The capacity 10 matches the bindings array size. Each setIncludes call names the
            // slot of the parent view, the include tag, the slot the nested binding goes to and
            // its layout id.
            sIncludes = new ViewDataBinding.IncludedLayouts(10);
            // The title layout is included inside the view at slot 1 (rootLayout), and its binding
            // lands in slot 3.
            sIncludes.setIncludes(1, new String[]{"item_title_layout"}, new int[]{3}, new int[]{AppResources.layout.item_title_layout});
            // The network error layout is included inside slot 2 (nestedScroll), and its binding
            // lands in slot 4.
            sIncludes.setIncludes(2, new String[]{"item_network_error"}, new int[]{4}, new int[]{AppResources.layout.item_network_error});
            sViewsWithIds = new SparseIntArray();
            int i = AppResources.ViewIds.ll_book_bg;
            // Id-mapped slots start at 5 because 0 to 4 are taken by tagged views and the two
            // includes.
            sViewsWithIds.put(i, 5);
            sViewsWithIds.put(AppResources.ViewIds.iv, 6);
            sViewsWithIds.put(AppResources.ViewIds.refreshLayout, 7);
            sViewsWithIds.put(AppResources.ViewIds.rl_content, 8);
            sViewsWithIds.put(AppResources.ViewIds.rv, 9);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    public RecyclerRefreshFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9 described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits above the two per-include bits, so it marks the whole binding dirty
            // without claiming either include changed. It is assigned, not ORed, so earlier bits 1
            // and 2 are dropped.
            mDirtyFlags = 4L;
        }
        // The includes are invalidated too, so they are also pending and rebind with this binding.
        this.titleInclude.invalidateAll();
        this.networkErrorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending even when its own flags are
        // zero.
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        if (this.networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        try {
            // Forwarding the same owner keeps both includes observing under the lifecycle that
            // this binding uses.
            super.setLifecycleOwner(lifecycleOwner);
            this.titleInclude.setLifecycleOwner(lifecycleOwner);
            this.networkErrorInclude.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 the network error include, matching the count 2
        // passed to super. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((ItemTitleLayoutBinding) object, fieldId);
            case 1:
                return onChangeNetworkErrorInclude((ItemNetworkErrorBinding) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeTitleInclude(ItemTitleLayoutBinding titleInclude, int fieldId) {
        // Only fieldId 0 is handled; it sets bit 1 and returns true so a rebind follows. Other
        // field ids change nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }


    public final boolean onChangeNetworkErrorInclude(ItemNetworkErrorBinding networkErrorInclude, int fieldId) {
        // Same rule as the title include, but it sets bit 2, so the two include changes can be
        // told apart in mDirtyFlags.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change that arrives
        // during execution sets a fresh bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested bindings as part of this pass, title first and then network error.
        ViewDataBinding.executeBindingsOn(this.titleInclude);
        ViewDataBinding.executeBindingsOn(this.networkErrorInclude);
    }

    public RecyclerRefreshFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives local field slots for the two includes. The arguments read slots 0, 6,
        // 5, 4, 7, 8, 9, 2, 3; for example, ivBackground gets slot 6, mapped from the iv id.
        super(bindingComponent, root, 2,
                (android.widget.FrameLayout) bindings[0],
                (android.widget.ImageView) bindings[6],
                (android.widget.LinearLayout) bindings[5],
                (ItemNetworkErrorBinding) bindings[4],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.core.widget.NestedScrollView) bindings[2],
                (ItemTitleLayoutBinding) bindings[3]);

        try {
            // All bits start set so the binding is pending until invalidateAll replaces the flags
            // with 4.
            this.mDirtyFlags = -1L;
            // Clears the tags on the three tagged container views (slots 0, 1, 2), and rootLayout
            // is assigned from slot 1 first so its tag can be cleared.
            this.frameLayout.setTag(null);
            this.rootLayout = (LinearLayout) bindings[1];
            this.rootLayout.setTag(null);
            // setContainedBinding links each include to this binding as its parent, so the
            // include's rebind requests are handled through this binding.
            setContainedBinding(this.networkErrorInclude);
            this.nestedScroll.setTag(null);
            setContainedBinding(this.titleInclude);
            setRootTag(root);
            // Runs last, after both includes are linked, because it calls invalidateAll on them.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

}
