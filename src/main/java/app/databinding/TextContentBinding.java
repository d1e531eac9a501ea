/*
 * Binds a text-content layout whose root is a LinearLayout, and passes a BLLinearLayout and a
 * BLTextView to ItemDialogVoiceOrderBinding. No variables are bindable. mDirtyFlags uses only bit
 * 0x1: the constructor's invalidateAll sets it, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether the bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class TextContentBinding extends ItemDialogVoiceOrderBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
        public static SparseIntArray sViewsWithIds;
            static {
                try {
        sViewsWithIds = new SparseIntArray();
            // ll_root and tv_content take slots 1 and 2; slot 0, the root, becomes rootLayout.
            sViewsWithIds.put(AppResources.ViewIds.ll_root, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_content, 2);
                } catch (Exception e) { ErrorLogger.log(e); }
            }
            // views
            @androidx.annotation.NonNull
            public android.widget.LinearLayout rootLayout;

            public long mDirtyFlags;

            public TextContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            // mapBindings fills three slots, matching indices 0 to 2 in the array constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
            }
            public TextContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
                // Slot 0 is cast to LinearLayout here, while slot 1 goes to the parent as a
                // BLLinearLayout. The -1 flags are replaced by invalidateAll below.
                try {   this.mDirtyFlags = -1L;
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
                // Accepts any id and returns true without storing anything, because this layout
                // declares no variables.
                boolean variableSet = true;
            return variableSet;
        }

        @Override
        public void executeBindings() {
            // Only clears the flag; the bound views stay as inflated.
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }

        // flag mapping
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
        }
