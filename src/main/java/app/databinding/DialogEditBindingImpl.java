/*
 * Binds an edit dialog layout to a superclass that takes three EditTexts, a container and two
 * TextViews. The static table gives five view ids slots 1 to 5, and mapBindings fills a six-slot
 * array with the root in slot 0. The constructor passes those slots to the superclass. With no
 * variables, the only state is mDirtyFlags: construction leaves it pending, requestRebind leads to
 * executeBindings, and that call clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class DialogEditBindingImpl extends DialogDebugBallStandardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;

    static {
        try {
            // Maps each view id to its slot in the array that mapBindings fills; slot 0 is
            // reserved for the root, which is why size 6 is passed below.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.et_dialog_bg, 1);
            sViewsWithIds.put(AppResources.ViewIds.et_dialog_title, 2);
            sViewsWithIds.put(AppResources.ViewIds.et_dialog_content, 3);
            sViewsWithIds.put(AppResources.ViewIds.tv_back, 4);
            sViewsWithIds.put(AppResources.ViewIds.tv_gen_dialog, 5);
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    // non-zero while bindings are pending
    public long mDirtyFlags;

    public DialogEditBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogEditBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order is not slot order: slots 1, 3 and 2 feed the three EditText parameters,
        // slot 0 the container, and slots 4 and 5 the two TextViews.
        super(bindingComponent, root, 0, (EditText) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (BLLinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        try {
            mDirtyFlags = -1L;
            // The container's tag is reset before setRootTag stores this binding on the root view.
            container.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the -1 set at construction, counts as pending.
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
        // Returns true for every id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
