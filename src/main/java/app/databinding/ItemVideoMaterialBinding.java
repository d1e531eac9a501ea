/*
 * Declares the three views of the item_video_edit_material_selection_imported layout: a delete
 * icon, a rounded picture and a duration label. It also provides static factories that create the
 * binding. The overloads that take no component pass DataBindingUtil's default component on to the
 * component overloads. Those call inflateInternal, or bind for a view that already exists, always
 * with that layout id. The field names differ from the layout ids, so the subclass maps each view
 * to the right field by slot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemVideoMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RoundImageView picImage;

  @NonNull
  public final BLTextView durationText;

  /**
   * The subclass supplies the views in this order, which does not match their slot order.
   */
  public ItemVideoMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, RoundImageView picImage, BLTextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.picImage = picImage;
    this.durationText = durationText;
  }

  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values are passed to inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is item_video_edit_material_selection_imported, not one named
    // after the class.
    return ViewDataBinding.<ItemVideoMaterialBinding>inflateInternal(inflater, AppResources.layout.item_video_edit_material_selection_imported, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoMaterialBinding>inflateInternal(inflater, AppResources.layout.item_video_edit_material_selection_imported, null, false, component);
  }

  /**
   * This wraps a view already inflated from that layout using the default component.
   */
  public static ItemVideoMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this binding type for the caller.
    return (ItemVideoMaterialBinding)bind(component, view, AppResources.layout.item_video_edit_material_selection_imported);
  }
}
