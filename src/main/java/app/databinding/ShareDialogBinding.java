/*
 * Gives typed access to eight views of the dialog_share layout: two ImageViews, three
 * LinearLayouts, a BLRelativeLayout and two TextViews. An instance is made by inflating
 * dialog_share, optionally under a parent, or by binding a view already inflated from it. Every
 * route uses that one layout id and falls back to DataBindingUtil's default component when none is
 * given. The root view is not a field here. ShareDialogBindingImpl keeps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class ShareDialogBinding extends ViewDataBinding {

  @NonNull
  public ImageView ivClose;

  @NonNull
  public ImageView ivCollect;

  @NonNull
  public LinearLayout llCollect;

  @NonNull
  public LinearLayout llWxFriends;

  @NonNull
  public LinearLayout llWxMoments;

  @NonNull
  public BLRelativeLayout rlTitle;

  @NonNull
  public TextView tvCollect;

  @NonNull
  public TextView tvTitle;

  /**
   * The views arrive already cast by the subclass. Three LinearLayout parameters and two TextView
   * parameters share a type, so putting them in the wrong order would still compile but swap
   * fields. Argument order must follow the parameter names.
   */
  public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCollect, LinearLayout llCollect, LinearLayout llWxFriends,
      LinearLayout llWxMoments, BLRelativeLayout rlTitle, TextView tvCollect, TextView tvTitle) {
    // Any exception from the assignments below is sent to ErrorLogger and is not rethrown.
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.ivClose = ivClose;
      this.ivCollect = ivCollect;
      this.llCollect = llCollect;
      this.llWxFriends = llWxFriends;
      this.llWxMoments = llWxMoments;
      this.rlTitle = rlTitle;
      this.tvCollect = tvCollect;
      this.tvTitle = tvTitle;
    }catch (Exception e){
     ErrorLogger.log(e);
    }
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated view is
    // added to it.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater,AppResources.layout. dialog_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no container supplies layout parameters.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater,AppResources.layout. dialog_share, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's root to have come from dialog_share.
    return (ShareDialogBinding)bind(component, view, AppResources.layout. dialog_share);
  }
}
