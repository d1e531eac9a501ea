/*
 * Concrete binding that locates four views in an inflated hierarchy and passes three of them to
 * TemplateVideoFragmentBinding: a back image, a top bar and a SampleCoverVideo. It keeps the root
 * itself as rootLayout. The static map gives ids slots 1 to 3, and mapBindings places the root in
 * slot 0. The second constructor casts each slot into the parent's order. mDirtyFlags, guarded by
 * the instance lock, marks a pending rebind. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.SampleCoverVideo;
import logging.ErrorLogger;

public class VideoPlayerPageBinding extends TemplateVideoFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Maps each view id to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // If a lookup throws, the error is logged and the ids after it stay unmapped, leaving
        // their slots null.
        try {
            sViewsWithIds.put(AppResources.ViewIds.ll_top, 1);
            sViewsWithIds.put(AppResources.ViewIds.go_back, 2);
            sViewsWithIds.put(AppResources.ViewIds.video, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Declared here because the parent has no field for the root, which comes from slot 0.
     */
    @NonNull
    public final BLRelativeLayout rootLayout;

    /**
     * Starts with all bits set, so a rebind counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public VideoPlayerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0 plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VideoPlayerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the index order: go_back in slot 2 goes first, ll_top in
        // slot 1 second, and the video in slot 3 last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (SampleCoverVideo) bindings[3]
        );
        // Assigned after super because Java runs the parent constructor first; setTag below needs
        // it.
        this.rootLayout = (BLRelativeLayout) bindings[0];
        // Clears the root's tag, tags the root with this binding, then schedules the first pass. A
        // throw is logged and skips the steps that remain.
        try {
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire pass, because no variables are written to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
