/*
 * Abstract binding for the item_home_hot_material_header layout that exposes one view, llAll, to
 * callers. A subclass maps the inflated tree and passes that view to the constructor. The static
 * factories inflate or bind this fixed layout id through ViewDataBinding, and the short forms
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class ItemHomeHotMaterialHeaderBinding extends ViewDataBinding {
  /**
   * This is a child of the header, not its root, so the root is held separately by the subclass.
   */
  @NonNull
  public LinearLayout llAll;

  /**
   * Stores the given view as llAll. The base class receives the local field count that the
   * subclass observes.
   */
  public ItemHomeHotMaterialHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAll) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.llAll = llAll;
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public static ItemHomeHotMaterialHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHotMaterialHeaderBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotMaterialHeaderBinding inflateIntoParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type. attachToRoot decides whether root becomes the parent or
    // only supplies layout params.
    return (ItemHomeHotMaterialHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_material_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotMaterialHeaderBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the header view is inflated detached and without parent layout params.
    return (ItemHomeHotMaterialHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_material_header, null, false, component);
  }

  public static ItemHomeHotMaterialHeaderBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotMaterialHeaderBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds a header view that was already inflated instead of inflating a new one.
    return (ItemHomeHotMaterialHeaderBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_home_hot_material_header);
  }
}
