/*
 * Holds the three views of the cashier config dialog layout (a BLTextView button, a ListView and a
 * title TextView) and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument forwards to a deprecated
 * overload with DataBindingUtil's default component. Those overloads pass
 * AppResources.layout.dialog_cut_same_cashier_config_dialog to ViewDataBinding and cast the result
 * to this type. The class is abstract, so callers get an instance only through these factories.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

/**
*功能作用： 普通弹窗
**/
public abstract class CashierConfigDialogBinding extends androidx.databinding.ViewDataBinding {

        /**
         * The concrete subclass passes in views it has already found in the layout. The super call
         * must come first, and the try block only copies references, so a null argument ends up as
         * a null field despite the NonNull annotations.
         */
        public CashierConfigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.noober.background.view.BLTextView button
            , android.widget.ListView configList
            , android.widget.TextView titleText
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                try {    this.button = button;
        this.configList = configList;
        this.titleText = titleText;
                } catch (Exception e) { ErrorLogger.log(e); }
        }

        // views
        @androidx.annotation.NonNull
        public com.noober.background.view.BLTextView button;
        @androidx.annotation.NonNull
        public android.widget.ListView configList;
        @androidx.annotation.NonNull
        public android.widget.TextView titleText;

            @androidx.annotation.NonNull
            public static CashierConfigDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Forwards with the default component. When attachToRoot is true, the inflated dialog
            // view is added to root; when false, root only supplies layout parameters.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @androidx.annotation.NonNull
            public static CashierConfigDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            // Inflates with no parent and without attaching, through the two-argument component
            // overload below.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            public static CashierConfigDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
            // Wraps a view tree already inflated from the dialog layout instead of inflating a new
            // one.
            return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @androidx.annotation.NonNull
            public static CashierConfigDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // The layout resource id chosen here decides which concrete binding ViewDataBinding
            // builds.
            return (CashierConfigDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_cut_same_cashier_config_dialog, root, attachToRoot, component);
            }
            @Deprecated
            @androidx.annotation.NonNull
            public static CashierConfigDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return (CashierConfigDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_cut_same_cashier_config_dialog, null, false, component);
            }
            @Deprecated
            public static CashierConfigDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
            return (CashierConfigDialogBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_cut_same_cashier_config_dialog);
            }
        }
