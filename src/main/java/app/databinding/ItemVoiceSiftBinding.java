/*
 * Typed binding for the voice sift list item, with final fields for its ImageView icon,
 * BLLinearLayout container and BLTextView label. It declares no variables or observable fields.
 * Every static inflate and bind overload resolves against the item_voice_sift layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemVoiceSiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLLinearLayout llSift;

  @NonNull
  public final BLTextView tvSift;

  /**
   * The views are found during mapping and fixed here for the binding's lifetime.
   */
  public ItemVoiceSiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, BLLinearLayout llSift, BLTextView tvSift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llSift = llSift;
    this.tvSift = tvSift;
  }

  @NonNull
  public static ItemVoiceSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceSiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent with attachToRoot false to keep the parent's layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVoiceSiftBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice_sift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout params from the XML are not applied.
    return (ItemVoiceSiftBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice_sift, null, false, component);
  }

  public static ItemVoiceSiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceSiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an already inflated item_voice_sift view instead of inflating a
    // new one.
    return (ItemVoiceSiftBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_voice_sift);
  }
}
