/*
 * Binds a dialog layout whose root FrameLayout is in slot 0 and whose eight id'd views fill slots
 * 1 to 8: two tip texts, confirm and cancel buttons, an agreement row with checkbox and label, and
 * a close icon. The eight views go to the parent binding's constructor and the root is kept as
 * rootLayout. No variables or observable fields are bound, so rebinding only clears a single dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class PrivacyDialogBinding extends DialogCutSamePublishDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Starts as null so an exception while filling the map is logged and leaves the field null
        // instead of breaking class initialization.
        SparseIntArray viewsWithIds = null;
        try {
            viewsWithIds = new SparseIntArray();
            // The numbers are the slots the constructor casts from the bindings array. Each id
            // needs a distinct slot from 1 to 8, since slot 0 is the root.
            viewsWithIds.put(R.id.tv_tip1, 1);
            viewsWithIds.put(R.id.tv_tip2, 2);
            viewsWithIds.put(R.id.btn_confirm, 3);
            viewsWithIds.put(R.id.btn_cancel, 4);
            viewsWithIds.put(R.id.ll_agreement, 5);
            viewsWithIds.put(R.id.cb_agreement, 6);
            viewsWithIds.put(R.id.tv_agree, 7);
            viewsWithIds.put(R.id.iv_close, 8);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public final FrameLayout rootLayout;

    public PrivacyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PrivacyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: btn_cancel (slot 4) comes before
        // btn_confirm (slot 3), then cb_agreement 6, iv_close 8, ll_agreement 5, tv_agree 7,
        // tv_tip1 1 and tv_tip2 2.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        FrameLayout rootLayout = null;
        try {
            // All bits set mark the binding as pending until invalidateAll sets bit 0. If a cast
            // fails, the exception is logged and rootLayout stays null.
            this.dirtyFlags = 0xffffffffffffffffL;
            rootLayout = (android.widget.FrameLayout) bindings[0];
            rootLayout.setTag(null);
            // Stores this binding as the root view's tag, after the root's own tag has been
            // cleared.
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; requestRebind schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so executing only clears the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
