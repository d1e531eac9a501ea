/*
 * Declares the binding type for the material selection fragment layout: a back button, a tab row,
 * a MagicIndicator and a ViewPager. The inflate overloads all end in inflateInternal with
 * fragment_material_selection_resource. The bind overloads wrap an already inflated view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass built for the layout supplies the fields through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.UnScrolledViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MaterialSelectionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final UnScrolledViewPager viewPager;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking from
   * it.
   */
  public MaterialSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llTabs, MagicIndicator magicIndicator,
      UnScrolledViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTabs = llTabs;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;

  }

  @NonNull
  public static MaterialSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding created for this layout is a MaterialSelectionBinding; any
    // other type fails here with ClassCastException.
    return (MaterialSelectionBinding)ViewDataBinding.<MaterialSelectionBinding>inflateInternal(inflater, AppResources.layout.fragment_material_selection_resource, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MaterialSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root is created unattached.
    return (MaterialSelectionBinding)ViewDataBinding.<MaterialSelectionBinding>inflateInternal(inflater, AppResources.layout.fragment_material_selection_resource, null, false, component);
  }

  public static MaterialSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id to build or return the binding for an
    // existing view.
    return (MaterialSelectionBinding)bind(component, view, AppResources.layout.fragment_material_selection_resource);
  }
}
