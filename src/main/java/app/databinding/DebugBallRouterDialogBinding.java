/*
 * Base binding for the dialog_debug_ball_router_dialog layout, holding its container, EditText,
 * title and action views as public fields. Static bind and inflate overloads route to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id and cast the result
 * to this type. Overloads without a component supply DataBindingUtil's default component. The
 * constructor only stores the views a concrete subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class DebugBallRouterDialogBinding extends ViewDataBinding {
    @NonNull
    public com.noober.background.view.BLLinearLayout container;
    @NonNull
    public android.widget.EditText inputText;
    @NonNull
    public android.widget.TextView titleView;
    @NonNull
    public android.widget.TextView actionView;

    /**
     * Views arrive in the order inputText, container, titleView, actionView, which differs from
     * the field declaration order, so subclasses must pass them in exactly this sequence.
     */
    public DebugBallRouterDialogBinding(Object bindingComponent, View root, int localFieldId,
                                           android.widget.EditText inputText
            , com.noober.background.view.BLLinearLayout container
            , android.widget.TextView titleView
            , android.widget.TextView actionView
            ) {
        super(bindingComponent, root, localFieldId);
        // An exception while storing the views is logged through ErrorLogger and swallowed, so
        // construction still completes.
        try {
            this.inputText = inputText;
            this.container = container;
            this.titleView = titleView;
            this.actionView = actionView;

        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }

    public static DebugBallRouterDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout id resolves to a binding of this type; otherwise it throws
     * ClassCastException.
     */
    @Deprecated
    public static DebugBallRouterDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DebugBallRouterDialogBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dialog_debug_ball_router_dialog);
    }

    @NonNull
    public static DebugBallRouterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugBallRouterDialogBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebugBallRouterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DebugBallRouterDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_debug_ball_router_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent and attachToRoot false, so the caller adds the returned
     * root view itself.
     */
    @Deprecated
    @NonNull
    public static DebugBallRouterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DebugBallRouterDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_debug_ball_router_dialog, null, false, bindingComponent);
    }
}
