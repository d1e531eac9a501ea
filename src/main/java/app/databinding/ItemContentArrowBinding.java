/*
 * Concrete binding for a row that holds a content text and an arrow image inside a root
 * BLLinearLayout. The constructor finds three views through mapBindings and passes them to
 * ItemDialogVoiceSiftSubBinding. It binds no variables or observable fields, so its only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ItemContentArrowBinding extends ItemDialogVoiceSiftSubBinding {
    public long mDirtyFlags;
    @androidx.annotation.Nullable
    public static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            // view id -> index in the bindings array
            sViewsWithIds.put(AppResources.ViewIds.tv_content, 1);
            sViewsWithIds.put(AppResources.ViewIds.iv_arrow, 2);
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }
    public ItemContentArrowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: root at 0, tv_content at 1 and iv_arrow at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));


    }
    public ItemContentArrowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed to the parent as a view too, in second place: bindings[2] is the
        // arrow image, bindings[0] the root layout and bindings[1] the content text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (BLLinearLayout) bindings[0]
            , (BLTextView) bindings[1]
            );

        try {
            this.mDirtyFlags = -1L;
            // llRoot is the root layout passed above from bindings[0]; its tag is cleared before
            // setRootTag tags root with this binding.
            this.llRoot.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
