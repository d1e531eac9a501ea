/*
 * Concrete binding for the privacy dialog. At construction it finds the root layout and the three
 * views named in sViewsWithIds, and hands those three views to DialogCutSamePrivacyBinding. The
 * layout binds no variables and no observable fields, so its only state is one dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class DialogCutSamePrivacyTipsBinding extends DialogCutSamePrivacyBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static{
        // If a put throws, the error is logged and the map keeps only the entries added before it.
        sViewsWithIds = new SparseIntArray();
        try {
            // view id -> index in the bindings array
            sViewsWithIds.put(AppResources.ViewIds.tv_tips, 1);
            sViewsWithIds.put(AppResources.ViewIds.btn_cancel, 2);
            sViewsWithIds.put(AppResources.ViewIds.btn_confirm, 3);
        }catch (Exception e){
            ErrorLogger.log(e);
        }
    }

    public long dirtyFlags;

    @androidx.annotation.NonNull
    public final BLLinearLayout rootLayout;

    public DialogCutSamePrivacyTipsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 4 slots, slot 0 for the root layout and slots 1 to 3 for the ids mapped
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCutSamePrivacyTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields; bindings[1] (tv_tips) becomes messageText, [2] becomes
        // cancelButton and [3] becomes confirmButton.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (TextView) bindings[1]
            );

        this.rootLayout = (BLLinearLayout) bindings[0];
        try {
            // invalidateAll below replaces this -1 with 1, so the binding starts with a pending
            // rebind.
            this.dirtyFlags = -1L;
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
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
