/*
 * Concrete binding for the voice search item. A static table gives the content text view slot 1 by
 * id, and the constructor resolves a 2-slot array from the root, keeping the LinearLayout root
 * from slot 0 in mboundView0. It has no variables, includes or observed fields, so its state is
 * one dirty bit that invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class VoiceSearchSubBindingImpl extends VoiceSearchSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        try {
            sViewsWithIds.put(AppResources.ViewIds.tv_content, 1);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * The initial -1 marks all bits dirty until the constructor's invalidateAll narrows the value
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public VoiceSearchSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 2: slot 0 for the root and slot 1 for tv_content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public VoiceSearchSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BLTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        try {
            // The root's binding tag is cleared and the root tag set before the first rebind is
            // requested. Any exception is logged, and the object is still constructed.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
