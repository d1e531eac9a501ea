/*
 * Typed binding for the remote video clip record list fragment: a SmartRefreshLayout, a
 * RecyclerView, and the binding of an included network-error layout. It declares no variables. The
 * static inflate and bind overloads differ only in whether a parent, an attach flag and a binding
 * component are passed. They fill in DataBindingUtil.getDefaultComponent() when no component is
 * given, and all resolve against the fragment_video_clip_record_list_remote layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentVideoClipRecordListRemoteBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * A full binding rather than a view, so the include's own views are reached through it; the
   * subclass invalidates and executes it together with this one.
   */
  @NonNull
  public final ItemNetworkErrorBinding itemNetworkError;

  /**
   * Views come from the subclass after mapBindings has found them in the inflated tree.
   */
  public FragmentVideoClipRecordListRemoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv,
      ItemNetworkErrorBinding itemNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.itemNetworkError = itemNetworkError;
  }

  @NonNull
  public static FragmentVideoClipRecordListRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoClipRecordListRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the layout the parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoClipRecordListRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoClipRecordListRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_clip_record_list_remote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoClipRecordListRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout params in the layout XML are not applied.
    return (FragmentVideoClipRecordListRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_clip_record_list_remote, null, false, component);
  }

  public static FragmentVideoClipRecordListRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoClipRecordListRemoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding from an already inflated view of this layout instead of inflating a new
    // one.
    return (FragmentVideoClipRecordListRemoteBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_video_clip_record_list_remote);
  }
}
