/*
 * Binds a banner item layout whose RelativeLayout root holds one mapped child, banner_image. The
 * two-argument constructor lets ViewDataBinding.mapBindings scan the view into a two-slot array,
 * with slot 0 the root and slot 1 the image. The three-argument constructor then hands the image
 * to the superclass and keeps the root. With no variables or observed fields, the dirtyFlags value
 * set by invalidateAll and cleared by executeBindings is the only rebinding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public class BannerItemBinding extends ItemHomeBannerBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    public long dirtyFlags;
    // views
    @NonNull
    public android.widget.RelativeLayout rootLayout;

    static {
        try {
            // view id -> index in the mapped bindings array
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(AppResources.ViewIds.banner_image, 1);
        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }

    public BannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 2 is the highest slot in viewsWithIds (1) plus one, because slot 0 holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[1]
        );
        try {
            this.dirtyFlags = -1L;
            this.rootLayout = (android.widget.RelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
            // Stores this binding on the root view so it can be found from that view later.
            setRootTag(view);
            invalidateAll();
        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        return variableSet;
    }

}
