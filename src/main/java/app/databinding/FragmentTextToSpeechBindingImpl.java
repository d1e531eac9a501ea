/*
 * Concrete binding for the text-to-speech fragment layout. A static table gives seven view ids
 * slots 1 to 7, and mapBindings walks the inflated tree into an eight-slot array with the root in
 * slot 0. The constructor casts each slot to the type the superclass expects. There are no
 * variables or observed fields, so binding work is limited to moving mDirtyFlags from pending to
 * zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class FragmentTextToSpeechBindingImpl extends FragmentTextToSpeechBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            // Slot numbers must match the indexes read in the three-argument constructor; changing
            // one without the other hands the wrong view to a field.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.go_back, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_next, 2);
            sViewsWithIds.put(AppResources.ViewIds.ll_input, 3);
            sViewsWithIds.put(AppResources.ViewIds.et_input, 4);
            sViewsWithIds.put(AppResources.ViewIds.tv_input_tip, 5);
            sViewsWithIds.put(AppResources.ViewIds.refreshLayout, 6);
            sViewsWithIds.put(AppResources.ViewIds.rv, 7);
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    // non-zero while bindings are pending
    public long mDirtyFlags;

    public FragmentTextToSpeechBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 8 is the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentTextToSpeechBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // For example, et_input maps to slot 4 and becomes inputEditText, go_back in slot 1
        // becomes backButton, and the root LinearLayout in slot 0 becomes rootLayout.
        super(bindingComponent, root, 0, (BLEditText) bindings[4]
                , (ImageView) bindings[1]
                , (BLLinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (SmartRefreshLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (BLTextView) bindings[2]
        );
        try {
            mDirtyFlags = -1L;
            // rootLayout is the root view here, so its tag is reset before setRootTag stores this
            // binding on it.
            rootLayout.setTag(null);
            setRootTag(root);
            // Leaves bindings pending and schedules a rebind; the first executeBindings then sets
            // the flags to zero.
            invalidateAll();
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so this reports no change for any input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
