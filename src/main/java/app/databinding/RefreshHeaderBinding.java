/*
 * Wraps the by_refresh_header layout, whose only referenced view is the header image, and offers
 * static factories to inflate it or bind an existing view. Each short overload fills in the
 * default binding component and forwards to a deprecated overload. That overload passes the layout
 * id to ViewDataBinding, which creates the concrete binding and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.AppResources;

public abstract class RefreshHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView headerImage;

  /**
   * headerImage is the sole view field and is set once here.
   */
  public RefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. It goes through the deprecated overload and passes
    // androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated header is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RefreshHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.by_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RefreshHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.by_refresh_header, null, false, component);
  }

  public static RefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view uses the same layout id, so the view must have been inflated from
    // by_refresh_header.
    return (RefreshHeaderBinding)ViewDataBinding.bind(component, view, AppResources.layout.by_refresh_header);
  }
}
