/*
 * Holds typed references to the views of the dialog_select_common layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * short overloads look up the default binding component and forward to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding, which builds the concrete binding whose constructor
 * fills the five final view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class DialogSelectCommonBinding extends ViewDataBinding {

  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this fixed order. Each field is final and assigned once here, so
   * a caller can keep a reference for the binding's lifetime.
   */
  public DialogSelectCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout root, BLTextView tvCancel, BLTextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is left
    // for the caller to add.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectCommonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_select_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSelectCommonBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_select_common, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogSelectCommonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectCommonBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_select_common);
  }
}
