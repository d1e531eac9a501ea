/*
 * Concrete binding for a layout whose root is a BLLinearLayout holding a tab indicator and a view
 * pager. mapBindings fills three slots: slot 0 is the root, kept in rootLayout, and slots 1 and 2
 * are found by id and passed to the superclass constructor. With no variables or observable
 * fields, the dirty flag only records that the initial pass is pending. executeBindings clears
 * that flag without touching any view.
 */
package app.databinding;

import android.view.View;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerBindingImpl extends VideoMaterialSelectionRemoteBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static android.util.SparseIntArray sViewsWithIds;
    static {
        try {
            try {
                sViewsWithIds = new android.util.SparseIntArray();
                // The slot numbers must match the indices that the constructor below reads; slot 0
                // is left to mapBindings as the root.
                sViewsWithIds.put(AppResources.ViewIds.tabs, 1);
                sViewsWithIds.put(AppResources.ViewIds.view_pager, 2);
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public long mDirtyFlags;
    // views
    @NonNull
    public com.noober.background.view.BLLinearLayout rootLayout;

    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        try {
            try {
                // Starts with all bits set. invalidateAll then narrows them to 0x1 and requests
                // the first pass, so hasPendingBindings reports true until that pass runs.
                this.mDirtyFlags = -1L;
                this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                setRootTag(root);
                invalidateAll();
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero observable fields were registered with the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause.
        throw (T) thrown;
    }
}
