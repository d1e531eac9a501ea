/*
 * Declares typed references to the dialog_update layout's title, message, icon and confirm button,
 * plus static factories that inflate or bind that layout into this type. The constructor only
 * stores the views handed in by a subclass. The factories without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;

public abstract class UpdateDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.noober.background.view.BLTextView btnConfirm;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses must pass the views in this order, title, message, icon, button, which differs
     * from the field declaration order.
     */
    public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvMessage
        , android.widget.ImageView ivIcon
        , com.noober.background.view.BLTextView btnConfirm
    ) {
        // The local field count goes to the base class, which uses it to size its observer
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.ivIcon = ivIcon;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and shares the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding for dialog_update.
        return (UpdateDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the root view comes back detached.
        return (UpdateDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    public static UpdateDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from dialog_update for the cast to succeed.
        return (UpdateDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_update);
    }
}
