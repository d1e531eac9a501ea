/*
 * Fills VideoMaterialResourceLocalBinding from a layout with a BLLinearLayout root. Inside is a
 * RelativeLayout holding a RecyclerView, plus an ll_empty group with iv_empty and tv_tips.
 * mapBindings fills a six-slot array: the root at 0, then rl_p, rv, ll_empty, iv_empty and tv_tips
 * at 1 to 5. The array constructor passes them to the parent as image, empty group, relative
 * layout, list and tip text, which is slots 4, 3, 1, 2, 5. Only a dirty flag is kept, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class RecyclerEmptyLayoutBindingImpl extends VideoMaterialResourceLocalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.rl_p, 1);
            sViewsWithIds.put(AppResources.ViewIds.rv, 2);
            sViewsWithIds.put(AppResources.ViewIds.ll_empty, 3);
            sViewsWithIds.put(AppResources.ViewIds.iv_empty, 4);
            sViewsWithIds.put(AppResources.ViewIds.tv_tips, 5);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    // non-zero while bindings are pending
    public long mDirtyFlags;
    // views
    @NonNull
    public com.noober.background.view.BLLinearLayout rootLayout;

    public RecyclerEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecyclerEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. A mismatch raises ClassCastException
        // in this call, outside the try block below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        try {
        this.mDirtyFlags = -1L;
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count is 0 above), so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
