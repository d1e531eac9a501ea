/*
 * Concrete binding for a dialog layout with a title and two buttons, built on the view fields of
 * DialogLogoutBinding. The view tree is mapped into a four-slot array whose entries go to the
 * parent constructor, after which the binding marks itself dirty and queues a rebind. There are no
 * variables or observed fields, so dirtyFlags, locked on this object, only records whether the
 * empty executeBindings pass has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

import logging.ErrorLogger;

public class DialogConfirmBinding2 extends DialogLogoutBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final BLLinearLayout rootLayout;

    public DialogConfirmBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public DialogConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map through viewsWithIds: tv_cancel at 2 becomes cancelButton, tv_confirm at 3
        // becomes confirmButton, and tv_title at 1 becomes titleText, which matches the parent's
        // parameter order.
        super(bindingComponent, root, 0, (BLTextView) bindings[2], (BLTextView) bindings[3], (TextView) bindings[1]);
        // Every bit is set, so hasPendingBindings() reports pending work until the first executeBindings() pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (BLLinearLayout) bindings[0];
        try {
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used. executeBindings() binds nothing and only clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Every variable id is reported as handled and the value is dropped, so no set call marks
        // anything dirty.
        return true;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_cancel, 2);
        viewsWithIds.put(R.id.tv_confirm, 3);
    }
}
