/*
 * Binds a refresh-list layout: a BLLinearLayout root, plus a SmartRefreshLayout and a RecyclerView
 * handed to MaterialSelectionRemoteSubBinding. No variables are bindable. mDirtyFlags uses only
 * bit 0x1: the constructor's invalidateAll sets it and executeBindings clears it without updating
 * any view. hasPendingBindings is therefore true only from construction or an invalidateAll call
 * until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

/**
*功能作用： 刷新/加载更多/recyclerview
**/
public class RefreshListBinding extends MaterialSelectionRemoteSubBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
        public static SparseIntArray sViewsWithIds;
            static {
                try {
        sViewsWithIds = new SparseIntArray();
            // Slots 1 and 2 of the three-slot array go to the refresh layout and the list; slot 0
            // holds the root.
            sViewsWithIds.put(AppResources.ViewIds.refreshLayout, 1);
            sViewsWithIds.put(AppResources.ViewIds.rv, 2);
                } catch (Exception e) { ErrorLogger.log(e); }
            }
            // views
            @androidx.annotation.NonNull
            public com.noober.background.view.BLLinearLayout rootLayout;

            public long mDirtyFlags;

            public RefreshListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // mapBindings fills three slots, matching indices 0 to 2 in the array constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
            }
            public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
                // Only the root is kept in this class. Its tag is reset, the root view is tagged
                // with this binding, and invalidateAll queues the first, empty pass.
                try {   this.mDirtyFlags = -1L;
            this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
            this.rootLayout.setTag(null);

            setRootTag(root);
            invalidateAll();
                } catch (Exception e) { ErrorLogger.log(e); }
            }

        /**
         * 判断 数据 是否 有变动
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }

        /**
         * 标记全部数据为已变动，并请求重新绑定
         */
        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assigning 1 instead of OR-ing is enough because 0x1 is the only flag.
                mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
                // No variable ids are handled; every call returns true and stores nothing.
                boolean variableSet = true;
            return variableSet;
        }

        @Override
        public void executeBindings() {
            // Clearing the single flag is the whole pass, since no view reads a bound value.
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }

        // flag mapping
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        }
