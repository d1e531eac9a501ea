/*
 * Concrete binding for the material fragment layout. It passes all seven mapped views, including
 * the root in slot 0, to the FragmentMaterialSelectionBinding superclass instead of keeping its
 * own root field. The static block assigns slots 1 to 6 to view_pager, ll_material_selected,
 * tv_material_number, tv_material_done, rv_material and tabs, and the first constructor asks
 * mapBindings for a seven-slot array. mDirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.UnScrolledViewPager;
import logging.ErrorLogger;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMaterialBinding extends FragmentMaterialSelectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FragmentMaterialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2
        // (ll_material_selected), slot 0 (the root), 5 (rv_material), 6 (tabs), 4
        // (tv_material_done), 3 (tv_material_number), 1 (view_pager).
        super(bindingComponent, root, 0
            , (BLLinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (MagicIndicator) bindings[6]
            , (BLTextView) bindings[4]
            , (BLTextView) bindings[3]
            , (UnScrolledViewPager) bindings[1]
            );
        try {
            // This assignment sits inside the try but comes first, so any later failure still
            // leaves -1 and hasPendingBindings returns true.
            this.mDirtyFlags = -1L;
            // the root view is held by the inherited field
            this.contentLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        try {
            synchronized(this) {
                        mDirtyFlags = 0x1L;
            }
        } finally {
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        try {
            synchronized(this) {
                mDirtyFlags = 0x0;
            }
        } finally {
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; executeBindings reads no variables.
        return true;
    }

    static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        try {
                  sViewsWithIds.put(AppResources.ViewIds.view_pager, 1);
                sViewsWithIds.put(AppResources.ViewIds.ll_material_selected, 2);
                sViewsWithIds.put(AppResources.ViewIds.tv_material_number, 3);
                sViewsWithIds.put(AppResources.ViewIds.tv_material_done, 4);
                sViewsWithIds.put(AppResources.ViewIds.rv_material, 5);
                sViewsWithIds.put(AppResources.ViewIds.tabs, 6);
          } catch (Exception e) {
                ErrorLogger.log(e);
          }
    }
}
