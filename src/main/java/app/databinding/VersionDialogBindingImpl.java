/*
 * Binds the version-update dialog layout for the UpdateDialogBinding parent. mapBindings fills a
 * 5-slot array, with the root FrameLayout in slot 0 and the four mapped views in slots 1 to 4. The
 * constructor hands those four to the parent and keeps the root as a field of its own. The layout
 * has no includes, local fields or expressions. Because of that, invalidateAll sets one dirty bit
 * that executeBindings then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VersionDialogBindingImpl extends UpdateDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view ids map to slots 1 to 4 in this order: cancel, name, content and commit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.versionchecklib_version_dialog_cancel, 1);
        sViewsWithIds.put(AppResources.ViewIds.tv_version_dialog_name, 2);
        sViewsWithIds.put(AppResources.ViewIds.tv_update_dialog_content, 3);
        sViewsWithIds.put(AppResources.ViewIds.versionchecklib_version_dialog_commit, 4);
    }
    @NonNull
    public final android.widget.FrameLayout root;

    public VersionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots, which are the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VersionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. For example, tv_version_dialog_name, mapped to
        // slot 2, is passed first as the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            );
        // The value -1 marks every bit dirty until invalidateAll sets 0x1.
        this.mDirtyFlags = -1;
        // The field root is the FrameLayout in slot 0, while the constructor's View parameter has
        // the same name.
        this.root = (android.widget.FrameLayout) bindings[0];
        // This clears the tag that mapBindings used to find the root view.
        this.root.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings. Until it runs, hasPendingBindings returns true
        // because the bit is set.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so any change reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
