/*
 * Concrete binding that locates thirteen views in an inflated hierarchy and passes twelve of them
 * to VoiceIdentifyDialogBinding. It keeps the root as rootLayout. The static map assigns the
 * twelve ids to slots 1 to 12, and mapBindings adds the root in slot 0. The second constructor
 * casts each slot into the parent's parameter order. A dirty flag read and written under the
 * instance lock tracks whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class SearchInputBarBinding extends VoiceIdentifyDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // If one lookup throws, the error is logged and every id after it is left unmapped, so
        // those slots stay null; a failure at tv_paste, for example, also drops slots 8 to 12.
        try {
            sViewsWithIds.put(AppResources.ViewIds.rl_title, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_close, 3);
            sViewsWithIds.put(AppResources.ViewIds.fl_between, 4);
            sViewsWithIds.put(AppResources.ViewIds.ll_input, 5);
            sViewsWithIds.put(AppResources.ViewIds.et_input, 6);
            sViewsWithIds.put(AppResources.ViewIds.tv_paste, 7);
            sViewsWithIds.put(AppResources.ViewIds.tv_clear, 8);
            sViewsWithIds.put(AppResources.ViewIds.ll_searching, 9);
            sViewsWithIds.put(AppResources.ViewIds.iv_searching, 10);
            sViewsWithIds.put(AppResources.ViewIds.tv_searching, 11);
            sViewsWithIds.put(AppResources.ViewIds.tv_search, 12);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Declared here because the parent has no field for the root, which comes from slot 0.
     */
    @NonNull
    public final BLRelativeLayout rootLayout;

    /**
     * Every bit is set at first, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SearchInputBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in slot 0 plus twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public SearchInputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the indices: et_input in slot 6 goes first,
        // and tv_title in slot 2 goes last. Reordering here without matching the parent would put
        // a view into the wrong field, or fail the cast when the types differ.
        super(bindingComponent, root, 0
                , (BLEditText) bindings[6]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (BLLinearLayout) bindings[5]
                , (BLLinearLayout) bindings[9]
                , (BLRelativeLayout) bindings[1]
                , (BLTextView) bindings[8]
                , (BLTextView) bindings[7]
                , (BLTextView) bindings[12]
                , (BLTextView) bindings[11]
                , (TextView) bindings[2]
        );
        // Set after super because Java runs the parent constructor first; the tag calls below
        // depend on it.
        this.rootLayout = (BLRelativeLayout) bindings[0];
        // Clears the root's tag, records this binding on the root, then schedules the first pass.
        // A throw is logged and skips the steps that remain.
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
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag under the lock is all a bind pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
