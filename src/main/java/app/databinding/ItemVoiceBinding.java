/*
 * Exposes the eight views of the item_voice layout: three images, a root container, a RecyclerView
 * and three styled text views. Static factories inflate item_voice or bind an existing tree of it
 * through ViewDataBinding, and each one casts the registered subclass back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import logging.ErrorLogger;

public abstract class ItemVoiceBinding extends ViewDataBinding {
  @NonNull
    public ImageView collectionImage;

  @NonNull
    public ImageView hotImage;

  @NonNull
    public RoundImageView pictureImage;

  @NonNull
    public BLLinearLayout rootLayout;

  @NonNull
    public RecyclerView tagRecyclerView;

  @NonNull
    public BLTextView haveText;

  @NonNull
    public BLTextView roleText;

  @NonNull
    public BLTextView styleText;

  
  /**
   * super runs first with the root and local field count. The views are then stored in parameter
   * order, and an exception in that block reaches ErrorLogger instead of the caller.
   */
  public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectionImage, ImageView hotImage, RoundImageView pictureImage,
      BLLinearLayout rootLayout, RecyclerView tagRecyclerView, BLTextView haveText,
      BLTextView roleText, BLTextView styleText) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
        this.collectionImage = collectionImage;
        this.hotImage = hotImage;
        this.pictureImage = pictureImage;
        this.rootLayout = rootLayout;
        this.tagRecyclerView = tagRecyclerView;
        this.haveText = haveText;
        this.roleText = roleText;
        this.styleText = styleText;
    } catch (final Exception e) {
        ErrorLogger.log(e);
    }
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component, so nothing is attached to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the inflated view layout parameters from that
    // parent without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because item_voice is the layout id used for the lookup.
    return (ItemVoiceBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVoiceBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice, null, false, component);
  }

  public static ItemVoiceBinding bind(@NonNull View view) {
    // view must be the root of an item_voice tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_voice);
  }
}
