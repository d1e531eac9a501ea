/*
 * Holds typed references to the seven views of the dialog_private_protocol layout, among them a
 * CheckBox, a LinearLayout and several text views. Callers get an instance through the static
 * inflate or bind methods. Each of these ends in a ViewDataBinding call with the
 * dialog_private_protocol layout id and casts the result to this type. The overloads without a
 * component argument fetch DataBindingUtil's default component first and forward to the deprecated
 * overloads that take one. Field values come only from the constructor and are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class DialogPrivateProtocolBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView blTextView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    /**
     * The concrete subclass must pass views in exactly this order. Swapping two of the TextView
     * parameters would still compile but would point the fields at the wrong views.
     */
    public DialogPrivateProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView blTextView
        , TextView textView1
        , CheckBox checkBox
        , LinearLayout linearLayout
        , TextView textView2
        , TextView textView3
        , TextView textView4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blTextView = blTextView;
        this.textView1 = textView1;
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When given, root supplies layout parameters for the inflated view; with attachToRoot
        // true the view is also added to root.
        return (DialogPrivateProtocolBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_private_protocol, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogPrivateProtocolBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_private_protocol, null, false, component);
    }

    public static DialogPrivateProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivateProtocolBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from dialog_private_protocol; the cast fails for a
        // binding of any other class.
        return (DialogPrivateProtocolBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_private_protocol);
    }
}
