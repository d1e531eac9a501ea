/*
 * Concrete binding for the photo-choice dialog. It maps the layout's views into an array, passes
 * the three TextViews up to the abstract parent, and keeps the root LinearLayout itself. It
 * declares no variables and tracks no observable fields, so its only state is dirtyFlags, which
 * every method reads or writes under the instance lock. The constructor marks the binding dirty
 * and requests a rebind. executeBindings then only clears the flag, because no values are copied
 * into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class DialogChoosePhotoBindingImpl extends DialogChoosePhotoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. The
        // constructor reads slot 0 as the root, so ids start at slot 1.
        viewsWithIds = new SparseIntArray();
        try {
            viewsWithIds.put(AppResources.ViewIds.tv_camera, 1);
            viewsWithIds.put(AppResources.ViewIds.tv_album, 2);
            viewsWithIds.put(AppResources.ViewIds.tv_cancel, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public DialogChoosePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 4 sizes the array as the root plus the three id-mapped TextViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {

                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings already
            // reports true once the rebind has been scheduled.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object view, int pendingNotes) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    public DialogChoosePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes album, camera, cancel in that order. So slot 2 (tv_album) comes first,
        // then slot 1 (tv_camera), then slot 3 (tv_cancel).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Starts with every bit set; invalidateAll below then replaces this with 1 and requests a
        // rebind.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        // Any failure while tagging or invalidating is logged and not rethrown, so the constructor
        // still returns a binding.
        try {
            rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
