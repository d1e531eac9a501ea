/*
 * Concrete binding for the share dialog. Eight view ids get the slots 1 to 8, and mapBindings
 * gathers the views into a nine-slot array with the root in slot 0. The constructor casts each
 * slot and passes the views to ShareDialogBinding in parameter order. The root is a plain
 * LinearLayout kept in this class. There are no variables or observed fields, so the rebind cycle
 * only sets, checks and clears dirtyFlags under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ShareDialogBindingImpl extends ShareDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        // The three LinearLayout slots must line up with their parameters. ll_wx_friends is 4,
        // ll_wx_moments is 5 and ll_collect is 6, so bindings[4], [5] and [6] become llWxFriends,
        // llWxMoments and llCollect.
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.rl_title, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_close, 3);
            sViewsWithIds.put(AppResources.ViewIds.ll_wx_friends, 4);
            sViewsWithIds.put(AppResources.ViewIds.ll_wx_moments, 5);
            sViewsWithIds.put(AppResources.ViewIds.ll_collect, 6);
            sViewsWithIds.put(AppResources.ViewIds.iv_collect, 7);
            sViewsWithIds.put(AppResources.ViewIds.tv_collect, 8);
        }catch (Exception e){
         ErrorLogger.log(e);
        }
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;

    // views
    @NonNull
    public android.widget.LinearLayout rootLayout;

    public ShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Nine slots: the root plus the eight ids. sIncludes is null, so no included layouts are
    // mapped.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }
    public ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts run while the super arguments are evaluated, before the try block. A type
        // mismatch throws ClassCastException and is not logged.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        try {
            // Starts with all bits set. invalidateAll lowers the flags to 1 and schedules a
            // rebind.
            this.dirtyFlags = -1L;
            // Unlike AgreementProtocolDialogBindingImpl, the root here is cast to
            // android.widget.LinearLayout. The cast fails if the layout's root changes to another
            // type.
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clears the root's tag. setRootTag then records this binding on the root, so a later
            // lookup for that view returns this instance.
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        }catch (Exception e){
         ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and executeBindings. The result is true from
            // construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The flags are set before requestRebind, so a pending check made in between already
        // reports true.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered because the local field count is 0, so this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views. Clearing the flags is the only effect, and it ends
            // the pending state.
            this.dirtyFlags = 0;
        }
    }
}
