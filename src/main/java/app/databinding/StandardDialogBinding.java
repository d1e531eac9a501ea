/*
 * Holds the views of the dialog_standard_no_title layout: a BLLinearLayout container, left and
 * right BLTextView buttons, a message TextView and a divider View. Static factories inflate that
 * layout or bind an existing view. The no-component factories forward to the deprecated overloads
 * with DataBindingUtil's default component; those overloads hand the layout resource id to
 * ViewDataBinding and cast the result to this abstract type. No bindable variables are declared
 * here, so any content goes through the view fields directly.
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
public abstract class StandardDialogBinding extends androidx.databinding.ViewDataBinding {

        /**
         * Fields are assigned in parameter order after super. Both buttons have the BLTextView
         * type, so swapping their arguments would still compile but attach left and right the
         * wrong way round.
         */
        public StandardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.noober.background.view.BLLinearLayout container
            , com.noober.background.view.BLTextView leftButton
            , com.noober.background.view.BLTextView rightButton
            , android.widget.TextView messageText
            , android.view.View divider
        ) {
            // The super call must come first; a failure while assigning fields is only logged,
            // which leaves the remaining fields null.
            super(_bindingComponent, _root, _localFieldCount);
                try {    this.container = container;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageText = messageText;
        this.divider = divider;
                } catch (Exception e) { ErrorLogger.log(e); }
        }

        // views
        @androidx.annotation.NonNull
        public com.noober.background.view.BLLinearLayout container;
        @androidx.annotation.NonNull
        public com.noober.background.view.BLTextView leftButton;
        @androidx.annotation.NonNull
        public com.noober.background.view.BLTextView rightButton;
        @androidx.annotation.NonNull
        public android.widget.TextView messageText;
        @androidx.annotation.NonNull
        public android.view.View divider;

            @androidx.annotation.NonNull
            public static StandardDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // If attachToRoot is true, the dialog view is added to root; if false, root only
            // supplies layout parameters.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @androidx.annotation.NonNull
            public static StandardDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            // Passes a null root and false through the component overload.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }
            public static StandardDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
            // Binds a dialog view that is already inflated instead of inflating a new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
            }
            @Deprecated
            @androidx.annotation.NonNull
            public static StandardDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // Every factory refers to the same resource, dialog_standard_no_title.
            return (StandardDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_standard_no_title, root, attachToRoot, component);
            }
            @Deprecated
            @androidx.annotation.NonNull
            public static StandardDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return (StandardDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_standard_no_title, null, false, component);
            }
            @Deprecated
            public static StandardDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
            return (StandardDialogBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_standard_no_title);
            }
        }
