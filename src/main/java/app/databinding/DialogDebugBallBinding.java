/*
 * Binds the debug-ball dialog layout: one root FrameLayout, three plain views, three included
 * sub-layouts and fourteen views located by id. The constructor collects them through mapBindings,
 * hands them to the parent and then starts a full rebind. Any change reported by an included
 * binding sets a bit in mDirtyFlags. executeBindings reads those bits, clears them, and then runs
 * the included bindings. Only the full-rebind bit causes work on this binding's own views, and
 * that work is turning on long-click-to-copy for three buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.base.BaseBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class DialogDebugBallBinding extends DebugBallDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 21 slots. Slot 0 is the root FrameLayout, and slots 1 to 3 are views with
        // no entry in sViewsWithIds. Slots 4 to 6 are the included layouts, and slots 7 to 20 are
        // the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Include index 0 means the three layouts sit inside the slot 0 view. Names, slots and
        // layout ids line up by position: dialog_debug_ball_standard_dialog is second, so its
        // binding lands in slot 5.
        sIncludes.setIncludes(0,
                new String[] {"dialog_debug_ball_extra", "dialog_debug_ball_standard_dialog", "dialog_debug_ball_router_dialog"},
                new int[] {4, 5, 6},
                new int[] {AppResources.layout.dialog_debug_ball_extra, AppResources.layout.dialog_debug_ball_standard_dialog, AppResources.layout.dialog_debug_ball_router_dialog});
        // Each view id maps to its slot, so mapBindings knows where to store it; for example,
        // tv_more goes to slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.root, 7);
        sViewsWithIds.put(AppResources.ViewIds.ll_server, 8);
        sViewsWithIds.put(AppResources.ViewIds.tv_cur_server, 9);
        sViewsWithIds.put(AppResources.ViewIds.tv_help, 10);
        sViewsWithIds.put(AppResources.ViewIds.tv_channel, 11);
        sViewsWithIds.put(AppResources.ViewIds.tv_build_date, 12);
        sViewsWithIds.put(AppResources.ViewIds.tv_chuck, 13);
        sViewsWithIds.put(AppResources.ViewIds.upload_apk, 14);
        sViewsWithIds.put(AppResources.ViewIds.switch_course_unlock, 15);
        sViewsWithIds.put(AppResources.ViewIds.tv_standard_dialog, 16);
        sViewsWithIds.put(AppResources.ViewIds.tv_clear_data, 17);
        sViewsWithIds.put(AppResources.ViewIds.tv_router_dialog, 18);
        sViewsWithIds.put(AppResources.ViewIds.tv_update, 19);
        sViewsWithIds.put(AppResources.ViewIds.tv_more, 20);
    }
    @NonNull
    public final android.widget.FrameLayout root;

    public DialogDebugBallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 21-slot array that the second constructor takes apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public DialogDebugBallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local fields, which are the three included bindings seen by
        // onFieldChange. Each argument is cast from its slot; for example, bindings[5] becomes the
        // DialogDebugBallStandardBinding.
        super(bindingComponent, root, 3
            , (DialogDebugBallStandardBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (DebugBallRouterDialogBinding) bindings[6]
            , (DialogDebugBallExtraBinding) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // The value -1 marks every bit dirty until invalidateAll below replaces it with the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Each included binding is linked to this one, which must happen before invalidateAll
        // calls into them.
        setContainedBinding(this.includedTitle);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        // These tags are cleared because mapBindings used them to locate the views, leaving the
        // tags free once binding is done.
        this.btnPrimary.setTag(null);
        this.btnTag.setTag(null);
        this.btnSecondary.setTag(null);
        // Here root is the constructor's View parameter, not the FrameLayout field of the same
        // name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 alone requests a full rebind. Each included binding is invalidated
                // as well, so the next pass refreshes every layout.
                mDirtyFlags = 0x8L;
        }
        includedFooter.invalidateAll();
        includedTitle.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check stops at the first dirty source, starting with this binding's own flags
            // and then the footer, title and header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        try {
            // If any assignment throws, the exception is logged and the remaining includes never
            // receive the owner.
            super.setLifecycleOwner(lifecycleOwner);
            includedFooter.setLifecycleOwner(lifecycleOwner);
            includedTitle.setLifecycleOwner(lifecycleOwner);
            includedHeader.setLifecycleOwner(lifecycleOwner);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the extra, standard and router includes, following the
        // slot order 4, 5, 6. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExtraDialog((DialogDebugBallExtraBinding) object, fieldId);
            case 1 :
                return onChangeStandardDialog((DialogDebugBallStandardBinding) object, fieldId);
            case 2 :
                return onChangeRouterDialog((DebugBallRouterDialogBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExtraDialog(DialogDebugBallExtraBinding ExtraDialog, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStandardDialog(DialogDebugBallStandardBinding StandardDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRouterDialog(DebugBallRouterDialogBinding RouterDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit causes work here. A pass with just 0x2, after a
        // standard-include change, skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            BaseBindingAdapter.setLongClickToCopy(this.btnPrimary, true);
            BaseBindingAdapter.setLongClickToCopy(this.btnTag, true);
            BaseBindingAdapter.setLongClickToCopy(this.btnSecondary, true);
        }
        // The included bindings run on every pass, whatever bits were set.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedTitle);
        executeBindingsOn(includedHeader);
    }
    // 0x1: extra include changed, 0x2: standard include changed, 0x4: router include changed, 0x8: full rebind
    public long mDirtyFlags;
}
