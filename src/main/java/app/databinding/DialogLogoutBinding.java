/*
 * Abstract binding for the dialog_logout layout that holds its cancel and confirm buttons and its
 * title text. Its static factories create a binding either by inflating the layout or by binding a
 * view already inflated from it. Each short factory fetches DataBindingUtil's default component
 * and forwards to its deprecated WithComponent twin, which calls ViewDataBinding and casts the
 * result. DialogConfirmBinding2 is a concrete subclass that fills the three view fields through
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

public abstract class DialogLogoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BLTextView cancelButton;
    @androidx.annotation.NonNull
    public final BLTextView confirmButton;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored as given and stay fixed afterwards.
     */
    public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView cancelButton, BLTextView confirmButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogLogoutBinding inflateLogoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view. The cast succeeds
        // only if the binding created for dialog_logout extends this class.
        return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DialogLogoutBinding inflateLogout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLogoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogLogoutBinding inflateLogoutInGroupWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogLogoutBinding inflateLogoutInGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLogoutInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding bindLogoutWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // Binds a view that was already inflated from dialog_logout instead of inflating a new
        // one.
        return (DialogLogoutBinding) ViewDataBinding.bind(component, root, R.layout.dialog_logout);
    }

    public static DialogLogoutBinding bindLogout(@androidx.annotation.NonNull View root) {
        return bindLogoutWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
