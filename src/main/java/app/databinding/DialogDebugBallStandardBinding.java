/*
 * Abstract binding for the dialog_debug_ball_standard_dialog layout that keeps its three edit
 * fields, its container and two text views as final fields. Callers create one through an inflate
 * overload, or attach one to an existing hierarchy through bind. The shorter overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones. Those call ViewDataBinding
 * to inflate or bind and cast the result to this type. The data binding library picks the concrete
 * subclass from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

public abstract class DialogDebugBallStandardBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    public final BLLinearLayout container;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;

    /**
     * Only stores the views. A subclass locates them, and _localFieldCount is the number of
     * observable fields the base class will track.
     */
    public DialogDebugBallStandardBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText firstEdit, EditText secondEdit, EditText thirdEdit, BLLinearLayout container, TextView confirmText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.container = container;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static DialogDebugBallStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and its
        // XML layout params are not resolved against any parent.
        return (DialogDebugBallStandardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_debug_ball_standard_dialog, null, false, component);
    }

    @NonNull
    public static DialogDebugBallStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component overload, but uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDebugBallStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root, and the binding is built
        // from those added views.
        return (DialogDebugBallStandardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_debug_ball_standard_dialog, root, attachToRoot, component);
    }

    public static DialogDebugBallStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDebugBallStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id tells the library which binding
        // class to build, and the cast expects the view to come from this layout.
        return (DialogDebugBallStandardBinding) ViewDataBinding.bind(component, view, AppResources.layout.dialog_debug_ball_standard_dialog);
    }
}
