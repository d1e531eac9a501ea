/*
 * Abstract binding for the dialog_modify_nick_name layout. It keeps references to a nickname edit
 * field and to cancel and confirm buttons, and offers static factories that inflate that layout or
 * bind a view already built from it. The factories without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated WithComponent methods, which
 * call ViewDataBinding and cast its result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

public abstract class DialogModifyNickNameBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BLTextView cancelButton;
    @androidx.annotation.NonNull
    public final BLTextView confirmButton;
    @androidx.annotation.NonNull
    public final BLEditText nickNameInput;

    /**
     * The parameter order (edit field first, then cancel and confirm) differs from the field
     * declaration order. A subclass must pass its views in this order, or the fields receive the
     * wrong views.
     */
    public DialogModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, BLEditText nickNameInput, BLTextView cancelButton, BLTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameInput = nickNameInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogModifyNickNameBinding inflateModifyNickNameWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DialogModifyNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_modify_nick_name, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DialogModifyNickNameBinding inflateModifyNickName(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateModifyNickNameWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogModifyNickNameBinding inflateModifyNickNameInGroupWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root. With
        // attachToRoot false, root only supplies layout parameters and the view stays detached.
        return (DialogModifyNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_modify_nick_name, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogModifyNickNameBinding inflateModifyNickNameInGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateModifyNickNameInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogModifyNickNameBinding bindModifyNickNameWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // Reuses an existing view tree instead of inflating one. The result is cast, so it must be
        // a DialogModifyNickNameBinding.
        return (DialogModifyNickNameBinding) ViewDataBinding.bind(component, root, R.layout.dialog_modify_nick_name);
    }

    public static DialogModifyNickNameBinding bindModifyNickName(@androidx.annotation.NonNull View root) {
        return bindModifyNickNameWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
