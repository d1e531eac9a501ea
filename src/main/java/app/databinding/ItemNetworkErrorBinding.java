/*
 * Holds the root ConstraintLayout, image view and text view of the item_network_error layout, made
 * by inflating that layout or by binding a view already made from it. The convenience overloads
 * add DataBindingUtil's default component and call the deprecated ones. Those pass the layout id
 * to ViewDataBinding. The root view is a field of this abstract class and arrives through the
 * constructor, whereas AgreementProtocolDialogBinding has no root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class ItemNetworkErrorBinding extends ViewDataBinding {

  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  public ImageView ivError;

  @NonNull
  public TextView tvError;

  /**
   * Any exception from the assignments is sent to ErrorLogger, and construction still returns
   * normally.
   */
  public ItemNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivError, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.rootLayout = rootLayout;
      this.ivError = ivError;
      this.tvError = tvError;
    }catch (Exception e){
     ErrorLogger.log(e);
    }
  }

  @NonNull
  public static ItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the parent and attach choice given by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemNetworkErrorBinding>inflateInternal(inflater,AppResources.layout. item_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemNetworkErrorBinding>inflateInternal(inflater,AppResources.layout. item_network_error, null, false, component);
  }

  public static ItemNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_network_error.
    return (ItemNetworkErrorBinding)bind(component, view, AppResources.layout. item_network_error);
  }
}
