/*
 * Concrete binding on the DialogVoiceOrderBinding superclass for a layout with rl_title, tv_title,
 * iv_close and rv views. These four ids take slots 1 to 4, and mapBindings returns a five-slot
 * array with the root in slot 0. The constructor gives slots 1 to 4 to the superclass and keeps
 * the root in this class's own rootLayout. mDirtyFlags is the only binding state; invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class TitleRecyclerBindingImpl extends DialogVoiceOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.rl_title, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
            sViewsWithIds.put(AppResources.ViewIds.iv_close, 3);
            sViewsWithIds.put(AppResources.ViewIds.rv, 4);
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    public BLRelativeLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags;

    public TitleRecyclerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 5 covers the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleRecyclerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives, in order, slot 3 (iv_close), slot 1 (rl_title), slot 4 (rv) and
        // slot 2 (tv_title).
        super(bindingComponent, root, 0, (ImageView) bindings[3]
                , (BLRelativeLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        try {
            mDirtyFlags = -1L;
            rootLayout = (BLRelativeLayout) bindings[0];
            // The tag is reset before setRootTag stores this binding on the root view.
            rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value, such as the -1 from construction or the 1 from invalidateAll,
            // means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
