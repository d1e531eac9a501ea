/*
 * Binds a list item tree of seven child views under a LinearLayout root and pushes no data.
 * mapBindings fills an eight-slot array: the root in slot 0 and the ids from viewsWithIds in slots
 * 1 to 7. The array constructor passes seven of those slots to the parent class in its parameter
 * order, keeps the root and tags it with this binding. A single dirty value is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;
import logging.ErrorLogger;

public class MaterialItemBinding extends ImportedMaterialItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public LinearLayout rootLayout4;

    static {
        try {
            viewsWithIds = new SparseIntArray();
            // The seven ids take slots 1 to 7, which together with root slot 0 fill exactly the
            // size 8 passed to mapBindings; a new id would need a new slot and a larger size.
            viewsWithIds.put(AppResources.ViewIds.ll_root, 1);
            viewsWithIds.put(AppResources.ViewIds.tv_duration, 2);
            viewsWithIds.put(AppResources.ViewIds.rl_edit, 3);
            viewsWithIds.put(AppResources.ViewIds.iv_pic, 4);
            viewsWithIds.put(AppResources.ViewIds.iv_delete, 5);
            viewsWithIds.put(AppResources.ViewIds.tv_tag, 6);
            viewsWithIds.put(AppResources.ViewIds.tv_index, 7);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public MaterialItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewsWithIds));
    }

    public MaterialItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots are passed in the parent constructor's parameter order, not slot order: slot 5
        // first, then 4, 1, 3, 2, 7 and 6.
        super(component, view, 0, (ImageView) objArr[5], (RoundImageView) objArr[4], (BLLinearLayout) objArr[1], (RelativeLayout) objArr[3], (BLTextView) objArr[2], (BLTextView) objArr[7], (TextView) objArr[6]);
        try {
            this.dirtyFlags = -1L;
            this.rootLayout4 = (LinearLayout) objArr[0];
            // Clearing the root's tag drops the layout marker that mapBindings used to find it;
            // setRootTag then stores this binding on the view instead.
            this.rootLayout4.setTag(null);
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // The lock matches the ones in hasPendingBindings and executeBindings, since Java does not
        // guarantee that a write to a plain long is atomic.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so running a rebind only clears the pending flag
            // set by invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
