/*
 * Abstract binding for the item_home_hot_material_sub layout, exposing its image, duration text
 * and title text as final fields. The static inflate and bind overloads without a component fill
 * in DataBindingUtil's default component. They then call the overloads that take one, which give
 * the layout resource id to ViewDataBinding so it can build the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HotMaterialSubBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final BLTextView duration;

  @NonNull
  public final BLTextView title;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the three views
   * are stored as given.
   */
  public HotMaterialSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, BLTextView duration, BLTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.duration = duration;
    this.title = title;
  }

  @NonNull
  public static HotMaterialSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HotMaterialSubBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotMaterialSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotMaterialSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_material_sub, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HotMaterialSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is attached nowhere and has
    // no parent layout parameters, so the caller has to add it to a container.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_material_sub, null, false, component);
  }

  @Deprecated
  public static HotMaterialSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotMaterialSubBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_home_hot_material_sub);
  }
}
