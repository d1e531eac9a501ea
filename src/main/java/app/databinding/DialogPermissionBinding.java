/*
 * Gives typed access to the two text views of the dialog_permission layout, a title and a content
 * line, and offers static ways to get an instance. Overloads without a component fetch
 * DataBindingUtil's default component and pass it on. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the dialog_permission layout id, and bind does the same
 * lookup over a view that is already inflated. Subclasses find the concrete views and hand them to
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public TextView contentText;

    @NonNull
    public TextView titleText;

    /**
     * Stores views that a subclass has already located. localFieldCount goes to the base class as
     * the number of observed fields.
     */
    public DialogPermissionBinding(Object bindingComponent, View root, int localFieldCount
        , TextView contentText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        try {
        this.contentText = contentText;
        this.titleText = titleText;
        } catch (Exception e) {
           ErrorLogger.log(e);
        }
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, AppResources.layout.dialog_permission, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateInternal(inflater, AppResources.layout.dialog_permission, null, false, bindingComponent);
    }

    public static DialogPermissionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPermissionBinding)bind(bindingComponent, view, AppResources.layout.dialog_permission);
    }

}
