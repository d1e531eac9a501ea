/*
 * Typed binding for the home hot-video list item: two RoundImageViews, the root LinearLayout, a
 * BLTextView and two plain TextViews. It declares no variables, so it only gives typed access to
 * views. The static inflate and bind overloads all resolve against the item_home_hot_video layout
 * and fill in DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeHotVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivSoundDistribution;

  @NonNull
  public final RoundImageView ivVideo;

  /**
   * The item's root view; the subclass passes slot 0 of the mapped bindings here.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final BLTextView tvSameParagraph;

  @NonNull
  public final TextView tvSoundDistribution;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order differs from the slot order, so the subclass constructor does the mapping.
   */
  public ItemHomeHotVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivSoundDistribution, RoundImageView ivVideo, LinearLayout llRoot,
      BLTextView tvSameParagraph, TextView tvSoundDistribution, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSoundDistribution = ivSoundDistribution;
    this.ivVideo = ivVideo;
    this.llRoot = llRoot;
    this.tvSameParagraph = tvSameParagraph;
    this.tvSoundDistribution = tvSoundDistribution;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeHotVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false so the item gets the parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeHotVideoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeHotVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout params in the item XML are not applied.
    return (ItemHomeHotVideoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_video, null, false, component);
  }

  public static ItemHomeHotVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from an already inflated item_home_hot_video view tree instead of
    // inflating a new one.
    return (ItemHomeHotVideoBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_home_hot_video);
  }
}
