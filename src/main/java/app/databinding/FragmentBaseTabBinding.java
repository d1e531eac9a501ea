/*
 * Abstract binding for the fragment_base_tab layout. It holds nine references: seven plain views
 * (the container, header, status bar, scroll area, tab indicator, divider and pager) and two
 * included layouts kept as their own bindings. A subclass that maps the inflated tree passes all
 * nine into the constructor in one fixed order. The static factories inflate or bind that layout
 * through ViewDataBinding, with an optional component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.StatusBarHeightView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import logging.ErrorLogger;

public abstract class FragmentBaseTabBinding extends ViewDataBinding {
  @NonNull
  public LinearLayout layoutContainer;

  /**
   * toolbar and itemTitle are bindings of included layouts, so their inner views are reached
   * through those bindings, not through fields here.
   */
  @NonNull
  public ItemNetworkErrorBinding toolbar;

  @NonNull
  public RelativeLayout rlHeader;

  @NonNull
  public StatusBarHeightView statusBar;

  @NonNull
  public NestedScrollView scrollContent;

  @NonNull
  public MagicIndicator magicIndicator;

  @NonNull
  public ItemTitleLayoutBinding itemTitle;

  /**
   * Typed as a plain View, so any view type can fill this field.
   */
  @NonNull
  public View divider;

  @NonNull
  public ViewPager viewPager;

  /**
   * Each argument is stored as given in the field of the same name. Which mapped slot feeds each
   * parameter is decided by the subclass's call.
   */
  public FragmentBaseTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, ItemNetworkErrorBinding toolbar, RelativeLayout rlHeader,
      StatusBarHeightView statusBar, NestedScrollView scrollContent, MagicIndicator magicIndicator,
      ItemTitleLayoutBinding itemTitle, View divider, ViewPager viewPager) {
    // The base constructor runs before the fields are set, so these fields are still null during
    // that call.
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.layoutContainer = layoutContainer;
      this.toolbar = toolbar;
      this.rlHeader = rlHeader;
      this.statusBar = statusBar;
      this.scrollContent = scrollContent;
      this.magicIndicator = magicIndicator;
      this.itemTitle = itemTitle;
      this.divider = divider;
      this.viewPager = viewPager;
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public static FragmentBaseTabBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseTabBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseTabBinding inflateIntoParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id resolves to a FragmentBaseTabBinding. attachToRoot decides
    // whether root becomes the parent or only supplies layout params.
    return (FragmentBaseTabBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_base_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseTabBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and is not attached.
    return (FragmentBaseTabBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_base_tab, null, false, component);
  }

  public static FragmentBaseTabBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseTabBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_base_tab instead of inflating a new one.
    return (FragmentBaseTabBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_base_tab);
  }
}
