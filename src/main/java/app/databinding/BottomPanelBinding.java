/*
 * Binds a layout whose mapped views are rl_title, tv_title, iv_close, the RecyclerView rv,
 * ll_bottom, tv_reset and tv_confirm. The static map gives each id a slot from 1 to 7, and
 * ViewDataBinding.mapBindings fills an eight-slot array with the root at slot 0. The array
 * constructor passes slots to the superclass and keeps the root. dirtyFlags is the only state:
 * invalidateAll sets it, and executeBindings clears it because there are no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public class BottomPanelBinding extends DialogVoiceAllSiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static SparseIntArray viewsWithIds;

    static {
        try {
            // view id -> index in the mapped bindings array
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(AppResources.ViewIds.rl_title, 1);
            viewsWithIds.put(AppResources.ViewIds.tv_title, 2);
            viewsWithIds.put(AppResources.ViewIds.iv_close, 3);
            viewsWithIds.put(AppResources.ViewIds.rv, 4);
            viewsWithIds.put(AppResources.ViewIds.ll_bottom, 5);
            viewsWithIds.put(AppResources.ViewIds.tv_reset, 6);
            viewsWithIds.put(AppResources.ViewIds.tv_confirm, 7);
        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }
    /**
     * Pending-change marker guarded by this object's monitor. It is -1 right after construction, 1
     * after invalidateAll and 0 after executeBindings, and hasPendingBindings is true for any
     * nonzero value.
     */
    public long dirtyFlags;
    // views
    @NonNull
    public BLRelativeLayout rootLayout;

    public BottomPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is the highest slot in viewsWithIds (7) plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    public BottomPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the ids' alphabetical order, not slot order: iv_close=3, ll_bottom=5,
        // rl_title=1, rv=4, tv_confirm=7, tv_reset=6, tv_title=2. Changing the map means updating
        // these indexes to match.
        super(bindingComponent, view, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (BLRelativeLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (BLTextView) bindings[7]
                , (BLTextView) bindings[6]
                , (TextView) bindings[2]
        );
        try {
            this.dirtyFlags = -1L;
            this.rootLayout = (BLRelativeLayout) bindings[0];
            this.rootLayout.setTag(null);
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
