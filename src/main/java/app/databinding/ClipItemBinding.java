/*
 * Concrete binding that finds seven views in an inflated hierarchy and hands them to
 * ItemHomeHotClipBinding's fields. The static id map tells mapBindings which array slot each view
 * with an id fills. The first constructor builds that array, and the second casts the slots into
 * the parent constructor. mDirtyFlags records whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;
import logging.ErrorLogger;

public class ClipItemBinding extends ItemHomeHotClipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is missing from the map because mapBindings puts the layout's root there. If any
        // lookup throws, the error is logged and the later ids stay unmapped, so their array slots
        // stay null.
        try {
            sViewsWithIds.put(AppResources.ViewIds.rl_clip_parent, 1);
            sViewsWithIds.put(AppResources.ViewIds.iv_clip, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_pay_tag, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 4);
            sViewsWithIds.put(AppResources.ViewIds.tv_template, 5);
            sViewsWithIds.put(AppResources.ViewIds.tv_clip, 6);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ClipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 covers slot 0 for the root plus the six mapped slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ClipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in index order. For example,
        // clipImage takes slot 2 (iv_clip) and rootLayout takes slot 0.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (BLRelativeLayout) bindings[1]
                , (BLTextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the root's tag, records this binding on the root so it can be looked up from the
        // view, then schedules the first pass. If a step throws, the exception is logged and the
        // steps after it do not run.
        try {
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole bind pass, because no variables are
        // written to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
