/*
 * Gives typed access to the single exposed view of item_home_hot_video_header, a LinearLayout held
 * in headerLayout. The inflate overloads build the tree from that layout id, and the bind
 * overloads wrap a tree that already exists. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding and cast the
 * result to this type.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.R;

public abstract class HomeHotVideoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A concrete subclass resolves headerLayout from the tree and passes it in once. localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public HomeHotVideoHeaderBinding(Object bindingComponent, View root, int localFieldCount
      , LinearLayout headerLayout
      ) {
      super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
  }

  /**
   * With attachToRoot false, the header gets root's layout params but is left for the caller to
   * add.
   */
  @NonNull
  public static HomeHotVideoHeaderBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout attributes are not resolved, and the view stays
   * detached.
   */
  @NonNull
  public static HomeHotVideoHeaderBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHotVideoHeaderBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeHotVideoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot_video_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static HomeHotVideoHeaderBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeHotVideoHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot_video_header, null, false, bindingComponent);
  }

  /**
   * contentView should be the root of an item_home_hot_video_header tree.
   */
  public static HomeHotVideoHeaderBinding bind (@NonNull View contentView) {
        return bind(contentView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHotVideoHeaderBinding bind (@NonNull View contentView, @Nullable Object bindingComponent) {
        return (HomeHotVideoHeaderBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, contentView, R.layout.item_home_hot_video_header);
  }

}
