/*
 * Concrete binding for fragment_login that finds its views and keeps a single dirty flag. The
 * two-argument constructor has ViewDataBinding.mapBindings walk the root tree and fill a
 * sixteen-slot array: the root goes in slot 0 and each id listed in sViewsWithIds goes in its
 * slot. The array constructor then casts those slots into the parent's fields. The layout declares
 * no variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set and clear the flag and never write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 15 must match the indexes
     * the array constructor reads; for example btn_send goes to slot 15 and is read as
     * bindings[15] for btnSend.
     */
    @Nullable
    public static SparseIntArray sViewsWithIds;
    static {
        try {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(AppResources.ViewIds.iv_back, 1);
            sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
            sViewsWithIds.put(AppResources.ViewIds.ll_phone, 3);
            sViewsWithIds.put(AppResources.ViewIds.et_phone, 4);
            sViewsWithIds.put(AppResources.ViewIds.iv_clear, 5);
            sViewsWithIds.put(AppResources.ViewIds.tv_next, 6);
            sViewsWithIds.put(AppResources.ViewIds.ll_agreement, 7);
            sViewsWithIds.put(AppResources.ViewIds.cb_agreement, 8);
            sViewsWithIds.put(AppResources.ViewIds.tv_agree, 9);
            sViewsWithIds.put(AppResources.ViewIds.ll_other_mobile, 10);
            sViewsWithIds.put(AppResources.ViewIds.iv_wechat_login, 11);
            sViewsWithIds.put(AppResources.ViewIds.ll_code, 12);
            sViewsWithIds.put(AppResources.ViewIds.tv_tip, 13);
            sViewsWithIds.put(AppResources.ViewIds.et_phone_code, 14);
            sViewsWithIds.put(AppResources.ViewIds.btn_send, 15);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
    // non-zero while bindings are pending
    public long mDirtyFlags;
    // views
    @NonNull
    public android.widget.FrameLayout rootLayout;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always answering false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (com.lanleza.aivoice.view.VerifyCodeView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        try {
        // Starts fully dirty; invalidateAll below then sets the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because there is no variable to track on its own.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
