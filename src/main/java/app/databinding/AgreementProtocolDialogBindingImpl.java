/*
 * Concrete binding for the agreement dialog. A static table gives four view ids the slots 1 to 4,
 * and mapBindings fills a five-slot array that holds the root layout in slot 0. The constructor
 * casts the slots and hands them to the parent constructor. No variables or observed fields are
 * bound, so the rebind cycle only raises and clears dirtyFlags and never touches a view. The flags
 * are always read and written under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class AgreementProtocolDialogBindingImpl extends AgreementProtocolDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        // Slot numbers fix the array positions that the constructor reads. For example, tv_agree
        // is slot 2, so bindings[2] becomes tvAgree, and tv_title is slot 1, so bindings[1]
        // becomes tvTitle.
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_agree, 2);
            sViewsWithIds.put(AppResources.ViewIds.tv_confirm, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_cancel, 4);
        }catch (Exception e){
         ErrorLogger.log(e);
        }
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;

    // views
    @NonNull
    public com.noober.background.view.BLLinearLayout rootLayout;

    public AgreementProtocolDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // The array size 5 is the root plus the four ids in sViewsWithIds. sIncludes is null because
    // no included layouts are mapped.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }
    public AgreementProtocolDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts run while the super arguments are evaluated, outside the try block. A view of
        // the wrong type throws ClassCastException here and is not logged.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        try {
            // Starts with every bit set. invalidateAll below narrows the flags to 1 and schedules
            // a rebind.
            this.dirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            // Clears the root's own tag. setRootTag then stores this binding on the root view, so
            // that a later lookup of the binding for that view finds this instance.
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
            // Reads under the same lock that invalidateAll and executeBindings use, so the check
            // sees a value that is not in the middle of being changed.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is no change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binds nothing to views. Clearing the flags is what makes hasPendingBindings return
            // false after a rebind.
            this.dirtyFlags = 0;
        }
    }
}
