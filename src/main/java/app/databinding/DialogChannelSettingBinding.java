/*
 * Concrete binding for the channel setting dialog. The two-argument constructor maps the root's
 * views into a five-slot array. The array constructor hands slots 1 to 4 to
 * DialogAlphaSettingBinding and keeps slot 0 as the root layout. Dirty tracking is a single flag:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it because it
 * writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogChannelSettingBinding extends DialogAlphaSettingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id its slot in the bindings array. Slot 0 holds the root, so the array
        // constructor reads slots 3, 1, 2 and 4 for the input, the two radios and the confirm
        // text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.rb_dev, 1);
        sViewsWithIds.put(AppResources.ViewIds.rb_alpha, 2);
        sViewsWithIds.put(AppResources.ViewIds.et_channel, 3);
        sViewsWithIds.put(AppResources.ViewIds.tv_confirm, 4);
    }

    public long mDirtyFlags;
    @NonNull
    public BLLinearLayout rootLayout;

    public DialogChannelSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[3], (RadioButton) bindings[1],
                (RadioButton) bindings[2], (TextView) bindings[4]
                );
        try {
            // Starting at -1 leaves every bit set until invalidateAll, called at the end of setup,
            // narrows the flags to 1.
            this.mDirtyFlags = -1L;
            this.rootLayout = (BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public DialogChannelSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // reset all dirty flags
    }
}
