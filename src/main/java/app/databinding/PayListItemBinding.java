/*
 * Gives typed access to an ImageView, a TextView and a RadioButton in the layout
 * AppResources.layout.pay_list_item. inflate creates new views from that layout and bind wraps
 * views already inflated from it; ViewDataBinding builds the concrete subclass either way and
 * hands the views to the constructor. The component-free overloads add the default component and
 * delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class PayListItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final RadioButton radioButton;

  /**
   * Only stores the three views in final fields, fixed for the binding's lifetime.
   */
  public PayListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.radioButton = radioButton;
  }

  @androidx.annotation.NonNull
  public static PayListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates without a parent, so the root must be
    // attached by the caller.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PayListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, possibly null, is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PayListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters. The
    // cast relies on the layout id mapping to a subclass of this type.
    return (PayListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.pay_list_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PayListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PayListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.pay_list_item, null, false, component);
  }

  public static PayListItemBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayListItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create.
    return (PayListItemBinding) ViewDataBinding.bind(component, view, AppResources.layout.pay_list_item);
  }
}
