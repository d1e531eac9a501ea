/*
 * Gives typed access to a MagicIndicator and a ViewPager from the layout
 * AppResources.layout.fragment_video_edit_material_selection_resource_local. An instance comes
 * from inflate, which creates new views from that layout, or from bind, which wraps views already
 * inflated from it. ViewDataBinding builds the concrete subclass in both cases and passes the two
 * resolved views into the constructor. Overloads without a component fetch the default component
 * and delegate to the deprecated ones that accept it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanleza.aivoice.AppResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LocalResourceSelectionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MagicIndicator indicator;

  @androidx.annotation.NonNull
  public final ViewPager pager;

  /**
   * Only stores the indicator and pager; both fields are final and keep the same views for the
   * binding's lifetime.
   */
  public LocalResourceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  @androidx.annotation.NonNull
  public static LocalResourceSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates without a parent, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LocalResourceSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered, and is forwarded as is.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LocalResourceSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters. The
    // cast relies on the layout id mapping to a subclass of this type.
    return (LocalResourceSelectionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_edit_material_selection_resource_local, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LocalResourceSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LocalResourceSelectionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_edit_material_selection_resource_local, null, false, component);
  }

  public static LocalResourceSelectionBinding bind(@androidx.annotation.NonNull View view) {
    // Binds to a view tree that already exists instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalResourceSelectionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates for the view.
    return (LocalResourceSelectionBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_video_edit_material_selection_resource_local);
  }
}
