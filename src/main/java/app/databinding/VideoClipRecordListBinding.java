/*
 * Abstract binding for the fragment_video_clip_record_list layout, holding its RecyclerView and
 * the binding of an included network-error layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those give
 * ViewDataBinding the layout id so it returns the concrete subclass, which fills both fields
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

public abstract class VideoClipRecordListBinding extends ViewDataBinding {
  /**
   * The include is exposed as its own binding rather than as a view, so its views are reached
   * through networkError's fields.
   */
  @NonNull
  public final ItemNetworkErrorBinding networkError;

  @NonNull
  public final RecyclerView recyclerView;

  public VideoClipRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ItemNetworkErrorBinding networkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.networkError = networkError;
  }

  @NonNull
  public static VideoClipRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static VideoClipRecordListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoClipRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoClipRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_clip_record_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VideoClipRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_video_clip_record_list, null, false, component);
  }

  @Deprecated
  public static VideoClipRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_video_clip_record_list layout id, and the result is
    // cast to this type.
    return (VideoClipRecordListBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_video_clip_record_list);
  }
}
