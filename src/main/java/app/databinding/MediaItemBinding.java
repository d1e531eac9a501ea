/*
 * Binds a media item layout whose RelativeLayout root, kept as rootLayout2, wraps five mapped
 * views: iv_pic, view_mask, view_select, tv_selected_num and tv_duration.
 * ViewDataBinding.mapBindings fills a six-slot array from the static id-to-slot map. The array
 * constructor casts slots 1 to 5 into the superclass and keeps slot 0 as the root. The only
 * rebinding state is dirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public class MediaItemBinding extends ItemVideoEditMaterialSelectionLocalSubBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static SparseIntArray viewsWithIds;

    static {
        try {
            // view id -> index in the mapped bindings array
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(AppResources.ViewIds.iv_pic, 1);
            viewsWithIds.put(AppResources.ViewIds.view_mask, 2);
            viewsWithIds.put(AppResources.ViewIds.view_select, 3);
            viewsWithIds.put(AppResources.ViewIds.tv_selected_num, 4);
            viewsWithIds.put(AppResources.ViewIds.tv_duration, 5);
        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }
    public long dirtyFlags;
    // views
    @NonNull
    public android.widget.RelativeLayout rootLayout2;

    public MediaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 covers slots 1 to 5 from the map plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    public MediaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow alphabetical id order rather than slot order: iv_pic=1, tv_duration=5,
        // tv_selected_num=4, view_mask=2, view_select=3. view_select is passed as a plain View.
        super(bindingComponent, view, 0
                , (com.lanleza.aivoice.view.round.RoundImageView) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.noober.background.view.BLRelativeLayout) bindings[2]
                , (View) bindings[3]
        );
        try {
            this.dirtyFlags = -1L;
            this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
            this.rootLayout2.setTag(null);
            // Registers this binding on the root view so it can later be retrieved from the view.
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

    /**
     * True while dirtyFlags is nonzero, that is, from invalidateAll until the next
     * executeBindings.
     */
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
