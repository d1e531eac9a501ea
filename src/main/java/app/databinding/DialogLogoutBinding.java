package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

/**
 * Base binding for dialog_logout: a title and two buttons. Every inflate and bind helper targets
 * that layout and casts the result to this type.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {

    @e.O_2
    public final BLTextView cancelButton;
    @e.O_2
    public final BLTextView confirmButton;
    @e.O_2
    public final TextView titleText;

    /**
     * Arguments come in the order cancel, confirm, title. Subclasses must pass the views in that
     * order.
     */
    public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView cancelButton, BLTextView confirmButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    @Deprecated
    @e.O_2
    public static DialogLogoutBinding inflateLogoutWithComponent(@e.O_2 LayoutInflater inflater, @e.Q Object component) {
        // Inflated with no parent and left detached. The caller must add the root to a view
        // itself.
        return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    @e.O_2
    public static DialogLogoutBinding inflateLogout(@e.O_2 LayoutInflater inflater) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflateLogoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @e.O_2
    public static DialogLogoutBinding inflateLogoutInGroupWithComponent(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
        return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    @e.O_2
    public static DialogLogoutBinding inflateLogoutInGroup(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot) {
        return inflateLogoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding bindLogoutWithComponent(@e.O_2 View root, @e.Q Object component) {
        // The root must have been inflated from dialog_logout.
        return (DialogLogoutBinding) ViewDataBinding.bind(component, root, R.layout.dialog_logout);
    }

    public static DialogLogoutBinding bindLogout(@e.O_2 View root) {
        return bindLogoutWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
