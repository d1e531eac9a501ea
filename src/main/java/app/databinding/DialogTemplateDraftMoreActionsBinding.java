/*
 * Concrete binding for a dialog with a title bar, a close icon and upload, rename and delete rows.
 * The constructor locates seven views through mapBindings, passes six of them to
 * DialogTemplateDraftMoreOperationBinding and keeps the root for itself. With no variables or
 * observed fields, its state is one dirty flag: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class DialogTemplateDraftMoreActionsBinding extends DialogTemplateDraftMoreOperationBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            // view id -> index in the bindings array
            sViewsWithIds.put(AppResources.ViewIds.rl_title, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_close, 3);
            sViewsWithIds.put(AppResources.ViewIds.ll_upload, 4);
            sViewsWithIds.put(AppResources.ViewIds.ll_rename, 5);
            sViewsWithIds.put(AppResources.ViewIds.ll_delete, 6);
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final BLRelativeLayout rootLayout;

    public DialogTemplateDraftMoreActionsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 plus the six ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogTemplateDraftMoreActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the index: bindings[3] (iv_close) is
        // closeButton, then [6] delete, [5] rename, [4] upload, [1] title layout and [2] title
        // text.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (com.noober.background.view.BLRelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );

        this.rootLayout = (BLRelativeLayout) bindings[0];
        try {
            this.dirtyFlags = -1L;
            // Clears the root's tag before setRootTag tags root with this binding; an exception in
            // these steps is logged and construction still completes.
            this.rootLayout.setTag((Object)null);
            this.setRootTag(root);
            this.invalidateAll();
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
