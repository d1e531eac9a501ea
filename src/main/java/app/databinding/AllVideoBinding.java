/*
 * Binds a layout whose root LinearLayout holds one id-mapped child, ll_all_video, with no
 * variables or observed fields. The constructor maps the view tree into a two-slot array, hands
 * the child to the superclass, then marks the binding dirty and requests a rebind. The only state
 * is dirtyFlags, guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;

import logging.ErrorLogger;

public class AllVideoBinding extends HomeHotVideoHeaderBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public AllVideoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array. Slot 0 is read as the root layout, and slot 1 holds
        // the view whose id viewsWithIds maps to 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public AllVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        // Every bit is set, so hasPendingBindings() reports pending work until the first executeBindings() pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        try {
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception ex) {
            // Setup failures are logged rather than thrown, so the object is still built, possibly
            // with no rebind queued.
            ErrorLogger.log(ex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this single bit is ever used. executeBindings() has nothing to bind and only clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        return true;
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Index 1 must match the bindings[1] cast in the constructor, or that cast gets the wrong
        // view.
        viewsWithIds.put(R.id.ll_all_video, 1);
    }
}
