/*
 * Concrete binding for the hot-material item. A static table gives the image, duration and title
 * views slots 1 to 3 by their ids, and the constructor resolves a 4-slot array from the root,
 * keeping the root layout from slot 0 in mboundView0. With no includes, variables or observed
 * fields, invalidateAll only sets one dirty bit and requests a rebind, and executeBindings only
 * clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class HotMaterialSubBindingImpl extends HotMaterialSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_duration, 2);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    @NonNull
    public final BLLinearLayout mboundView0;

    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the
     * single bit 1, which executeBindings later drops to 0.
     */
    public long mDirtyFlags = -1L;

    public HotMaterialSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HotMaterialSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (BLTextView) bindings[2]
            , (BLTextView) bindings[3]
            );
        this.mboundView0 = (BLLinearLayout) bindings[0];
        try {
            // The root's binding tag is cleared and the root tag set before invalidateAll, and the
            // first rebind is the first time the flags return to 0.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
