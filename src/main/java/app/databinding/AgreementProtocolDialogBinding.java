/*
 * Gives typed access to the four text views of the dialog_agreement_protocol layout, made either
 * by inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in inflateInternal or the static bind with that one layout id. The overloads
 * without a component argument use DataBindingUtil's default component.
 * AgreementProtocolDialogBindingImpl finds the views and passes them into the constructor.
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

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class AgreementProtocolDialogBinding extends ViewDataBinding {

  @NonNull
  public TextView tvAgree;

  @NonNull
  public TextView tvCancel;

  @NonNull
  public BLTextView tvConfirm;

  @NonNull
  public TextView tvTitle;

  /**
   * Runs the superclass constructor first, then only stores the references. Any exception from the
   * assignments goes to ErrorLogger and is not rethrown.
   */
  public AgreementProtocolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvCancel, BLTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.tvAgree = tvAgree;
      this.tvCancel = tvCancel;
      this.tvConfirm = tvConfirm;
      this.tvTitle = tvTitle;
    }catch (Exception e){
     ErrorLogger.log(e);
    }
  }

  @NonNull
  public static AgreementProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreementProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, the view is added to root.
    return ViewDataBinding.<AgreementProtocolDialogBinding>inflateInternal(inflater,AppResources.layout. dialog_agreement_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AgreementProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated standalone and gets no layout parameters
    // from a container.
    return ViewDataBinding.<AgreementProtocolDialogBinding>inflateInternal(inflater,AppResources.layout. dialog_agreement_protocol, null, false, component);
  }

  public static AgreementProtocolDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementProtocolDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view whose root was inflated from dialog_agreement_protocol.
    return (AgreementProtocolDialogBinding)bind(component, view, AppResources.layout. dialog_agreement_protocol);
  }
}
