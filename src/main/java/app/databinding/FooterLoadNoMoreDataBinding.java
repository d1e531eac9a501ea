/*
 * Abstract binding for the footer_load_no_more_data layout. It holds no view fields of its own, so
 * callers get only the root view. Its factories inflate or bind that single layout id through
 * ViewDataBinding, and the short overloads fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class FooterLoadNoMoreDataBinding extends ViewDataBinding {
  public FooterLoadNoMoreDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are stored here, so any view reference lives in the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FooterLoadNoMoreDataBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterLoadNoMoreDataBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoadNoMoreDataBinding inflateIntoParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding made for footer_load_no_more_data is of this type. root
    // is used as the parent or only for layout params, depending on attachToRoot.
    return (FooterLoadNoMoreDataBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.footer_load_no_more_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FooterLoadNoMoreDataBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated footer unattached and without parent layout params.
    return (FooterLoadNoMoreDataBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.footer_load_no_more_data, null, false, component);
  }

  public static FooterLoadNoMoreDataBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLoadNoMoreDataBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds an existing footer view rather than inflating one.
    return (FooterLoadNoMoreDataBinding)ViewDataBinding.bind(component, view, AppResources.layout.footer_load_no_more_data);
  }
}
