/*
 * Concrete binding for a header-and-tabs screen. A static table maps nine binding slots to the
 * root, two containers, two included layouts (a title bar and a network-error view) and four views
 * found by id, and the constructors resolve those slots into the inherited fields. A long of dirty
 * bits tracks what needs rebinding: invalidateAll and the include-change handlers set bits under
 * the object lock, and executeBindings takes the bits, applies one static setting on a full
 * refresh and forwards to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.StatusBarHeightView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class HomeTabsBindingImpl extends FragmentBaseTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The item_title_layout include sits inside the view in slot 1 and takes slot 3, and
        // item_network_error sits inside slot 2 and takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sViewsWithIds = new SparseIntArray();
        try {
            sIncludes.setIncludes(1, new String[] {"item_title_layout"}, new int[] {3}, new int[] {AppResources.layout.item_title_layout});
            sIncludes.setIncludes(2, new String[] {"item_network_error"}, new int[] {4}, new int[] {AppResources.layout.item_network_error});
            // Views found by id take slots 5 to 8, and slot 0 is the root.
            sViewsWithIds.put(AppResources.ViewIds.status_bar_height_view, 5);
            sViewsWithIds.put(AppResources.ViewIds.tabs, 6);
            sViewsWithIds.put(AppResources.ViewIds.view_divider, 7);
            sViewsWithIds.put(AppResources.ViewIds.view_pager, 8);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so class loading continues even if the
            // tables are only partly filled.
            ErrorLogger.log(e);
        }
    }

    /**
     * The initial -1 makes every bit read dirty until the constructor's invalidateAll replaces it
     * with 4.
     */
    public long mDirtyFlags = -1L;

    public HomeTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HomeTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2. Field 0 observes itemTitle and field 1 observes toolbar (the network error include),
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (ItemNetworkErrorBinding) bindings[4]
            , (RelativeLayout) bindings[0]
            , (StatusBarHeightView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (MagicIndicator) bindings[6]
            , (ItemTitleLayoutBinding) bindings[3]
            , (View) bindings[7]
            , (ViewPager) bindings[8]
            );
        // Binding tags are cleared, both includes are registered as contained bindings and the
        // root tag is set before invalidateAll schedules the first pass. An exception here is
        // logged, and construction still returns.
        try {
            this.layoutContainer.setTag(null);
            setContainedBinding(this.toolbar);
            this.rlHeader.setTag(null);
            this.scrollContent.setTag(null);
            setContainedBinding(this.itemTitle);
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
            this.itemTitle.setLifecycleOwner(lifecycleOwner);
            this.toolbar.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the same lock the setters use, and pending work
        // in either include also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTitle.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit. 0x1 and 0x2 mark changes to itemTitle and
            // toolbar.
            mDirtyFlags = 4;
        }
        itemTitle.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind, and any other local field id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItemNetworkError((ItemNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemNetworkError(ItemNetworkErrorBinding ItemNetworkError, int fieldId) {
        // Only fieldId 0 sets bit 0x2, and any other id returns false with the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(ItemTitleLayoutBinding TitleLayout, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a change flagged during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh shows the title's bottom line. For example, flags of 0x1 alone skip
        // this step and just rerun the includes.
        if ((dirtyFlags & 0x4L) != 0) {
                this.itemTitle.setBottomLineVisible(true);
        }
        ViewDataBinding.executeBindingsOn(this.itemTitle);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
