/*
 * Concrete binding for the export-success layout. The static block assigns twelve view ids to
 * fixed slots. The first constructor has the data binding library collect the views into a 13-slot
 * array, and the second constructor passes those slots to the parent class as typed view fields.
 * No variables are bound, so the dirty flag only records whether a rebind has been requested since
 * the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ExportSuccessBindingImpl extends FragmentExportSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        try {
            // Slot numbers here must match the array indexes the second constructor casts. Slot 0
            // is absent because it holds the root view, and the 13 passed to mapBindings is one
            // more than the highest slot used, 12.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.rl_export_image, 1);
            sViewsWithIds.put(AppResources.ViewIds.iv_image, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_play, 3);
            sViewsWithIds.put(AppResources.ViewIds.ll_export_complete, 4);
            sViewsWithIds.put(AppResources.ViewIds.wx, 5);
            sViewsWithIds.put(AppResources.ViewIds.circle, 6);
            sViewsWithIds.put(AppResources.ViewIds.dy, 7);
            sViewsWithIds.put(AppResources.ViewIds.ks, 8);
            sViewsWithIds.put(AppResources.ViewIds.xhs, 9);
            sViewsWithIds.put(AppResources.ViewIds.tv_complete, 10);
            sViewsWithIds.put(AppResources.ViewIds.ll_top, 11);
            sViewsWithIds.put(AppResources.ViewIds.go_back, 12);
        } catch (Exception e) {
            logging.ErrorLogger.log(e);
            // The error is logged and then rethrown, so class initialisation still fails rather
            // than leaving sViewsWithIds unset.
            throw e;
        }
    }

    public long mDirtyFlags;

    // views
    @NonNull
    public final com.noober.background.view.BLRelativeLayout rootRelativeLayout;

    public ExportSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ExportSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot assigned in the static block. For example, go_back was put
        // at slot 12, so bindings[12] is cast to ImageView and passed third, where the parent
        // stores it as goBackButton. The leading 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[2]
            , (com.lanleza.aivoice.view.round.RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.noober.background.view.BLRelativeLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
        );
        try {
            // -1L marks every bit dirty until invalidateAll below narrows the flags to 1L and
            // schedules the first rebind.
            this.mDirtyFlags = -1L;
            this.rootRelativeLayout = (com.noober.background.view.BLRelativeLayout) bindings[0];
            // Clears the tag the root view carried at inflation. setRootTag then stores this
            // binding on the root so it can be looked up from the view later.
            this.rootRelativeLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
            throw e;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1L, counts as pending; only
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses, so hasPendingBindings
            // reports true until the scheduled rebind clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the result is true whatever the id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed and every change is reported as
        // not handled.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
