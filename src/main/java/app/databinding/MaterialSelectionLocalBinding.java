/*
 * Gives typed access to the tab indicator and view pager of the
 * fragment_material_selection_resource_local layout, plus static factories to inflate it or bind
 * an existing view. The short overloads fetch the default binding component and delegate to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which creates the concrete binding
 * that supplies tabs and viewPager to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.AppResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MaterialSelectionLocalBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The root layout is not a field here; the implementation keeps it separately, so only the
   * indicator and pager are shared through this type.
   */
  public MaterialSelectionLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MaterialSelectionLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialSelectionLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialSelectionLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MaterialSelectionLocalBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_material_selection_resource_local, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialSelectionLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // the caller adds it.
    return (MaterialSelectionLocalBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_material_selection_resource_local, null, false, component);
  }

  public static MaterialSelectionLocalBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialSelectionLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (MaterialSelectionLocalBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_material_selection_resource_local);
  }
}
