/*
 * Declares the two typed views of the item_material_sort layout, an image and a duration label,
 * and the static factories that inflate or bind that layout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and the bind overloads into ViewDataBinding.bind, each with the
 * item_material_sort layout id. ItemMaterialSortBindingImpl supplies both views through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class ItemMaterialSortBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final BLTextView tvDuration;

  public ItemMaterialSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPic, BLTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ItemMaterialSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaterialSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaterialSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialSortBinding>inflateInternal(inflater, AppResources.layout.item_material_sort, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMaterialSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply to the root, and the caller
    // must attach getRoot() itself.
    return ViewDataBinding.<ItemMaterialSortBinding>inflateInternal(inflater, AppResources.layout.item_material_sort, null, false, component);
  }

  public static ItemMaterialSortBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created; the cast assumes that binding is a subclass
    // of this one.
    return (ItemMaterialSortBinding)bind(component, view, AppResources.layout.item_material_sort);
  }
}
