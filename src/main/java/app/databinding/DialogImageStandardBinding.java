/*
 * Abstract data binding for the dialog_image_standard layout. It holds final references to the
 * layout's root, content container, image, title and message texts, and two buttons. Static
 * factories either inflate that layout or bind an existing view tree. The short overloads pass
 * DataBindingUtil's default component to the overloads that take a component, and those give the
 * layout resource id to ViewDataBinding, which builds the concrete subclass that calls this
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogImageStandardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final BLTextView leftButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final BLTextView rightButton;

  @NonNull
  public final TextView titleText;

  /**
   * The base class receives the binding component, the root view and the count of observed local
   * fields, and each view reference is then stored exactly as passed.
   */
  public DialogImageStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout root, LinearLayout contentLayout, RoundImageView image, BLTextView leftButton,
      BLTextView rightButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.contentLayout = contentLayout;
    this.image = image;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogImageStandardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, attachToParent true adds the inflated tree to parent, while false
    // uses parent only to build layout parameters for the returned root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_image_standard, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogImageStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_image_standard, null, false, component);
  }

  @Deprecated
  public static DialogImageStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by the dialog_image_standard layout id, and the
    // result is then cast to this type.
    return (DialogImageStandardBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_image_standard);
  }
}
