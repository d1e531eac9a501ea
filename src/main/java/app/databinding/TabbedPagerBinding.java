/*
 * Concrete binding for a layout whose BLLinearLayout root includes item_title_layout and holds a
 * MagicIndicator and a ViewPager. The static tables make mapBindings put the included title
 * binding in slot 1 and the two views in slots 2 and 3. The constructor registers that child
 * binding. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * it. executeBindings sets the title's left visibility and right label only on a full rebind, then
 * runs the child's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class TabbedPagerBinding extends FragmentVideoClipRecordTabRemoteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        try {
            // Four slots, matching the 4 given to mapBindings. The include lives inside slot 0,
            // the root, and is named item_title_layout, and its binding lands in slot 1.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                4);
            sIncludes.setIncludes(
                0, new String[]{"item_title_layout"}, new int[]{1},
                new int[]{AppResources.layout.item_title_layout});
            sViewsWithIds = new android.util.SparseIntArray();
            // tabs and view_pager take slots 2 and 3.
            sViewsWithIds.put(AppResources.ViewIds.tabs, 2);
            sViewsWithIds.put(AppResources.ViewIds.view_pager, 3);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
            throw e;
        }
    }

    // 0x1: the included title layout changed, 0x2: everything has to be rebound
    public long mDirtyFlags;

    // views
    @NonNull
    public final com.noober.background.view.BLLinearLayout rootLayout;

    public TabbedPagerBinding(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            // Passes the owner on to the included title binding so both share it. An exception
            // here is logged but not rethrown.
            itemTitleLayout.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public TabbedPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0 in onFieldChange, for the included title
        // binding. The casts rely on the slots set in the static tables.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (ItemTitleLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        try {
            this.mDirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Links the child to this binding, so a rebind the child requests is routed through
            // this parent.
            setContainedBinding(this.itemTitleLayout);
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
        // A pending rebind inside the included layout also counts, even when this binding's own
        // flags are 0.
        if (itemTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x2 remains set, which already forces the full
            // rebind. The child is invalidated as well.
            mDirtyFlags = 2L;
        }
        itemTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeModel((ItemTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(ItemTitleLayoutBinding Model, int fieldId) {
        // Only fieldId 0, which data binding uses to mean the whole object changed, sets 0x1; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during execution
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction, invalidateAll leaves the flags at 2, so this block runs
        // once. A later change that sets only 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.itemTitleLayout.setLeftVisible(true);
                // The label string is resolved through the root view's resources each time this
                // block runs.
                this.itemTitleLayout.setRightLabel(getRoot().getResources().getString(com.lanleza.aivoice.AppResources.string.mine_video_clip_record_remote));
        }
        // Runs the included binding's pending bindings whatever bits were set, even when the flags
        // were 0.
        executeBindingsOn(itemTitleLayout);
    }
}
