/*
 * Binds a tree whose root is a SmartRefreshLayout wrapping a RecyclerView, reusing the fields of
 * LearnCenterListBinding. mapBindings fills a two-slot array: slot 0 with the root and slot 1 with
 * the view whose id is rv. Both slots go straight to the parent constructor, so unlike similar
 * bindings this one keeps no separate root field. The root is tagged with this binding and then
 * marked dirty. The dirty value is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class RefreshRecyclerBinding extends LearnCenterListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        try {
            viewsWithIds = new SparseIntArray();
            // rv takes slot 1, the only slot besides the root, which matches the size 2 given to
            // mapBindings.
            viewsWithIds.put(AppResources.ViewIds.rv, 1);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public RefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to SmartRefreshLayout, so the layout's top element must
        // be that type or the cast throws before the try.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        try {
            this.dirtyFlags = -1L;
            // refreshLayout is the root view here, so this clears the root's layout tag before
            // setRootTag replaces it with this binding.
            this.refreshLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
