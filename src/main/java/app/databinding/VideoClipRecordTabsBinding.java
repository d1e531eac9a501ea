/*
 * Concrete binding for a layout whose root BLLinearLayout includes a title layout plus a
 * MagicIndicator and a ViewPager found by id. The included title binding becomes a contained
 * child, and invalidation, lifecycle-owner changes and pending checks are all passed on to it.
 * executeBindings takes and clears dirtyFlags under the lock and configures the title bar only
 * when bit value 2 is set. It then always runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.R;

import logging.ErrorLogger;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoClipRecordTabsBinding extends VideoClipRecordTabBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final BLLinearLayout rootLayout;

    public VideoClipRecordTabsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public VideoClipRecordTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included title binding, slot 2 the tabs indicator and slot 3 the pager.
        // One local field is declared.
        super(bindingComponent, root, 1, (MagicIndicator) bindings[2], (ItemTitleLayoutBinding) bindings[1], (ViewPager) bindings[3]);
        // -1 sets every bit, so hasPendingBindings() reports pending work until the first executeBindings() pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (BLLinearLayout) bindings[0];
        try {
            this.rootLayout.setTag(null);
            // Registering the title binding as contained routes its rebind requests through this
            // binding, so one pass here updates both.
            setContainedBinding(this.tabBar);
            setRootTag(root);
            invalidateAll();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 requests the one-time title bar setup in executeBindings(). Bit value 1 comes only
            // from title bar field changes.
            this.dirtyFlags = 2;
        }
        // The child is invalidated too, so its views are rebound in the same pass through
        // executeBindingsOn.
        this.tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        try {
            super.setLifecycleOwner(lifecycleOwner);
            this.tabBar.setLifecycleOwner(lifecycleOwner);
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is handled. The object is cast to ItemTitleLayoutBinding, so that
        // slot must hold the title binding.
        return markItemTitleDirty((ItemTitleLayoutBinding) object, fieldId);
    }

    public final boolean markItemTitleDirty(ItemTitleLayoutBinding ItemTitle, int fieldId) {
        // fieldId 0 sets bit value 1 and returns true to request a rebind. Any other field id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 2, so 2 & 2 is nonzero and the title bar is set
        // up. A later title change leaves only 1, 1 & 2 is 0, and the setup is skipped.
        if ((dirtyFlagsLocal & 2L) != 0) {
            this.tabBar.setLeftVisible(true);
            this.tabBar.setRightIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_video_clip_record_remote));
            this.tabBar.setRightLabel(getRoot().getResources().getString(R.string.mine_video_clip_record));
        }
        // Runs whatever the flags are, so the child's pending bindings execute with every pass.
        ViewDataBinding.executeBindingsOn(this.tabBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"item_title_layout"}, new int[]{1}, new int[]{R.layout.item_title_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }
}
