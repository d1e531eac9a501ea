/*
 * Holds the views of fragment_video_clip_record_tab: a MagicIndicator, a ViewPager and tabBar.
 * tabBar is a nested ItemTitleLayoutBinding for an included layout, not a view. The inflate
 * overloads build the tree from that layout id, and the bind overloads wrap one that already
 * exists. The non-deprecated overloads forward with DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoClipRecordTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;
  /**
   * A binding object, not a View. Reach the included layout's views through its own fields.
   */
  @NonNull
  public final ItemTitleLayoutBinding tabBar;
  @NonNull
  public final ViewPager viewPager;

  /**
   * tabBar is taken as an already built binding, so the caller must create the included layout's
   * binding before calling this constructor.
   */
  public VideoClipRecordTabBinding(Object bindingComponent, View root, int localFieldCount
      , MagicIndicator magicIndicator
      , ItemTitleLayoutBinding tabBar
      , ViewPager viewPager
      ) {
      super(bindingComponent, root, localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot decides whether the tab tree joins root or is only given root's layout params.
   */
  @NonNull
  public static VideoClipRecordTabBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoClipRecordTabBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoClipRecordTabBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VideoClipRecordTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_clip_record_tab, root, attachToRoot, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static VideoClipRecordTabBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VideoClipRecordTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_clip_record_tab, null, false, bindingComponent);
  }

  public static VideoClipRecordTabBinding bind (@NonNull View contentView) {
        return bind(contentView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets the helper pick the binding class for this tree.
   */
  @Deprecated
  public static VideoClipRecordTabBinding bind (@NonNull View contentView, @Nullable Object bindingComponent) {
        return (VideoClipRecordTabBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, contentView, R.layout.fragment_video_clip_record_tab);
  }

}
