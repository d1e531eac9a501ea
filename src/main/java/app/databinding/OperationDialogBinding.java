/*
 * Holds typed references to a RoundImageView and a BLRelativeLayout from dialog_operation, and
 * offers static bind and inflate entry points for that layout. Every entry point ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id. The result is
 * cast to this abstract type, so the binding produced for dialog_operation must extend it. The
 * overloads without a component look up DataBindingUtil's default component and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;
import logging.ErrorLogger;

public abstract class OperationDialogBinding extends ViewDataBinding {
    @NonNull
    public RoundImageView iconImage;
    @NonNull
    public BLRelativeLayout rootLayout;

    /**
     * The localFieldCount goes to the base class, which sizes its observable-field tracking from
     * it; the two views are stored in the order given.
     */
    public OperationDialogBinding(Object component, View view, int localFieldCount,
                                  RoundImageView iconImage, BLRelativeLayout rootLayout) {
        super(component, view, localFieldCount);
        try {
            this.iconImage = iconImage;
            this.rootLayout = rootLayout;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static OperationDialogBinding bindView(@NonNull View root) {
        // The root passed in must be the top of a dialog_operation tree for ViewDataBinding.bind
        // to produce this binding type.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OperationDialogBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        return (OperationDialogBinding) ViewDataBinding.bind(component, root,
                AppResources.layout.dialog_operation);
    }

    @NonNull
    public static OperationDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so layout parameters from the layout's
        // root element are not applied until the view is added somewhere.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OperationDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which is null when none has been set.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OperationDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent,
                                                              @Nullable Object component) {
        return (OperationDialogBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.dialog_operation, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static OperationDialogBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Same as inflateWithComponent with parent null and attachToParent false.
        return (OperationDialogBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.dialog_operation, null, false, component);
    }
}
