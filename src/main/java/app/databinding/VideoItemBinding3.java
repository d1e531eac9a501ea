/*
 * Binds a video clip record item layout to a concrete binding. A static table assigns twelve view
 * ids to slots 1 to 12 of a thirteen-slot array, with the BLLinearLayout root in slot 0. The array
 * constructor passes those twelve views to the VideoClipRecordItemBinding constructor in an order
 * different from the slot numbering. No variables or observable fields are bound, so mDirtyFlags
 * only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class VideoItemBinding3 extends VideoClipRecordItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public BLLinearLayout rootLayout;

    // View ids mapped to their index in the bindings array
    static {
        try {
            sViewsWithIds = new SparseIntArray();
            // These slot numbers are what the array constructor reads. Adding or moving an id
            // requires updating both the count passed to mapBindings and the casts.
            sViewsWithIds.put(AppResources.ViewIds.iv_video, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_export, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_tag, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_name, 4);
            sViewsWithIds.put(AppResources.ViewIds.tv_time, 5);
            sViewsWithIds.put(AppResources.ViewIds.tv_size, 6);
            sViewsWithIds.put(AppResources.ViewIds.view_divide, 7);
            sViewsWithIds.put(AppResources.ViewIds.tv_duration, 8);
            sViewsWithIds.put(AppResources.ViewIds.iv_extra, 9);
            sViewsWithIds.put(AppResources.ViewIds.ll_up_remote, 10);
            sViewsWithIds.put(AppResources.ViewIds.iv_up_remote, 11);
            sViewsWithIds.put(AppResources.ViewIds.tv_up_remote, 12);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    public VideoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier flags; this single bit is the only dirty state the
            // class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing, since no variables are bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so observable changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, because no view values are computed.
            mDirtyFlags = 0;
        }
    }

    public VideoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters read slots 9, 3, 11, 1, 10, then 8, 2, 4, 6, 5, 12 and finally
        // 7. For example, the first ImageView is iv_extra from slot 9, the RoundImageView is
        // iv_video from slot 1, and the last View is view_divide from slot 7.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (com.noober.background.view.BLTextView) bindings[8]
                , (com.noober.background.view.BLTextView) bindings[2]
                , (com.noober.background.view.BLTextView) bindings[4]
                , (com.noober.background.view.BLTextView) bindings[6]
                , (com.noober.background.view.BLTextView) bindings[5]
                , (com.noober.background.view.BLTextView) bindings[12]
                , (android.view.View) bindings[7]
        );
        try {
            // The int -1 widens to long -1, setting every bit as in the other bindings, so the
            // item counts as pending until invalidateAll sets the flags to 1.
            this.mDirtyFlags = -1;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            // setRootTag attaches this binding to the root view, so the binding can later be
            // fetched from that view.
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

}
