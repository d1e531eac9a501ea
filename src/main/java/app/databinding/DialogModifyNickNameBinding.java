package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

/**
 * Base binding for dialog_modify_nick_name: a BLEditText for the nick name plus cancel and confirm
 * buttons.
 */
public abstract class DialogModifyNickNameBinding extends ViewDataBinding {

    @e.O_2
    public final BLTextView cancelButton;
    @e.O_2
    public final BLTextView confirmButton;
    @e.O_2
    public final BLEditText nickNameInput;

    /**
     * The order is input, cancel, confirm. This differs from the field order above and from
     * DialogLogoutBinding, so a subclass must pass the views in this order.
     */
    public DialogModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount, BLEditText nickNameInput, BLTextView cancelButton, BLTextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickNameInput = nickNameInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Deprecated
    @e.O_2
    public static DialogModifyNickNameBinding inflateModifyNickNameWithComponent(@e.O_2 LayoutInflater inflater, @e.Q Object component) {
        // Inflated with no parent and left detached. The caller adds the root to its dialog.
        return (DialogModifyNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_modify_nick_name, null, false, component);
    }

    @e.O_2
    public static DialogModifyNickNameBinding inflateModifyNickName(@e.O_2 LayoutInflater inflater) {
        return inflateModifyNickNameWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @e.O_2
    public static DialogModifyNickNameBinding inflateModifyNickNameInGroupWithComponent(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
        // When root is null, attachToRoot has no effect. With a parent given and attachToRoot
        // true, the view is added at once.
        return (DialogModifyNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_modify_nick_name, root, attachToRoot, component);
    }

    @e.O_2
    public static DialogModifyNickNameBinding inflateModifyNickNameInGroup(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot) {
        return inflateModifyNickNameInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogModifyNickNameBinding bindModifyNickNameWithComponent(@e.O_2 View root, @e.Q Object component) {
        // The root must come from dialog_modify_nick_name.
        return (DialogModifyNickNameBinding) ViewDataBinding.bind(component, root, R.layout.dialog_modify_nick_name);
    }

    public static DialogModifyNickNameBinding bindModifyNickName(@e.O_2 View root) {
        // Uses the DataBindingUtil default component, which is null unless one was set.
        return bindModifyNickNameWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
