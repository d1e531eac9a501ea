/*
 * Abstract binding for the fragment_upload_apk layout. It exposes two buttons, two text views and
 * the binding of an included title bar. A subclass supplies these references through the
 * constructor. The static factories inflate or bind the fixed layout id through ViewDataBinding,
 * and the short forms pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class FragmentUploadApkBinding extends ViewDataBinding {
  @NonNull
  public Button btnConfirm;

  @NonNull
  public Button btnUpload;

  /**
   * This is the binding of an included layout, so title properties are set through it rather than
   * on a view.
   */
  @NonNull
  public ItemTitleLayoutBinding itemTitle;

  @NonNull
  public TextView tvPick;

  @NonNull
  public TextView tvResult;

  /**
   * Stores each argument in the field of the same name. The caller decides which mapped view goes
   * into which parameter.
   */
  public FragmentUploadApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnUpload, ItemTitleLayoutBinding itemTitle, TextView tvPick,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.btnConfirm = btnConfirm;
      this.btnUpload = btnUpload;
      this.itemTitle = itemTitle;
      this.tvPick = tvPick;
      this.tvResult = tvResult;
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public static FragmentUploadApkBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadApkBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadApkBinding inflateIntoParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type. attachToRoot decides whether root becomes the parent or
    // only supplies layout params.
    return (FragmentUploadApkBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_upload_apk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUploadApkBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached.
    return (FragmentUploadApkBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_upload_apk, null, false, component);
  }

  public static FragmentUploadApkBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadApkBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from fragment_upload_apk instead of inflating one.
    return (FragmentUploadApkBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_upload_apk);
  }
}
