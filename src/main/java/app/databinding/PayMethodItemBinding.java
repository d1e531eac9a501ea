/*
 * Binds a payment-option row: an icon, a name and a radio button under a LinearLayout root, with
 * no data variables. mapBindings fills a four-slot array with the root in slot 0 and the ids from
 * viewsWithIds in slots 1 to 3. The array constructor hands slots 1, 2 and 3 to the parent in that
 * order, keeps the root and tags it with this binding. invalidateAll, executeBindings and
 * hasPendingBindings share one dirty value under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class PayMethodItemBinding extends PayListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public LinearLayout rootLayout;

    static {
        try {
            viewsWithIds = new SparseIntArray();
            // The three ids fill slots 1 to 3 of the four-slot array; slot 0 holds the root.
            viewsWithIds.put(AppResources.ViewIds.pay_icon, 1);
            viewsWithIds.put(AppResources.ViewIds.pay_name, 2);
            viewsWithIds.put(AppResources.ViewIds.radio_btn, 3);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public PayMethodItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    public PayMethodItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Here the slot order matches the parent's parameter order: icon, then name, then radio
        // button. The casts run outside the try block.
        super(component, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (RadioButton) objArr[3]);
        try {
            this.dirtyFlags = -1L;
            this.rootLayout = (LinearLayout) objArr[0];
            this.rootLayout.setTag(null);
            setRootTag(view);
            // invalidateAll sets the dirty value from -1 to 1 and asks for a rebind, so
            // hasPendingBindings reports true until executeBindings runs.
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every change, because the binding observes no fields and so has
        // nothing to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
