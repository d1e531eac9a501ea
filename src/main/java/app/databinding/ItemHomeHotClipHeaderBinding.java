/*
 * Binding for the item_home_hot_clip_header layout, exposing a single LinearLayout. Static
 * factories inflate that layout or bind an existing tree of it through ViewDataBinding and cast
 * the result to this type.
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

public abstract class ItemHomeHotClipHeaderBinding extends ViewDataBinding {
  @NonNull
    public LinearLayout rootLayout;

  
  /**
   * super must run before the field is stored; an exception in the assignment is logged, not
   * thrown.
   */
  public ItemHomeHotClipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
        this.rootLayout = rootLayout;
    } catch (final Exception e) {
        ErrorLogger.log(e);
    }
  }

  @NonNull
  public static ItemHomeHotClipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHotClipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotClipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return (ItemHomeHotClipHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_clip_header, root, attachToRoot,
      component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeHotClipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeHotClipHeaderBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_clip_header, null, false, component);
  }

  public static ItemHomeHotClipHeaderBinding bind(@NonNull View view) {
    // view has to be the root of an item_home_hot_clip_header tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotClipHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeHotClipHeaderBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_home_hot_clip_header);
  }
}
