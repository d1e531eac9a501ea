/*
 * Holds typed handles to the five views of the item_video_edit_material_selection_local_sub
 * layout: a RoundImageView, a BLTextView, a TextView, a BLRelativeLayout container and a plain
 * View. The static overloads form two chains. Those without a component add
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The constructor
 * only stores the views it is given, in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;
import com.lanleza.aivoice.view.round.RoundImageView;
import logging.ErrorLogger;

public abstract class ItemVideoEditMaterialSelectionLocalSubBinding extends ViewDataBinding {
  @NonNull
  public RoundImageView avatarImage;

  @NonNull
  public BLTextView btnSelect;

  @NonNull
  public TextView textDescription;

  @NonNull
  public BLRelativeLayout itemLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public View viewSplitLine;

  public ItemVideoEditMaterialSelectionLocalSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, BLTextView btnSelect,
      TextView textDescription, BLRelativeLayout itemLayout, View viewSplitLine) {
    // The root and component go to the superclass before the five views are stored. A failure
    // while storing them is logged through ErrorLogger.log and not rethrown.
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.avatarImage = avatarImage;
      this.btnSelect = btnSelect;
      this.textDescription = textDescription;
      this.itemLayout = itemLayout;
      this.viewSplitLine = viewSplitLine;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @NonNull
  public static ItemVideoEditMaterialSelectionLocalSubBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. For list items,
    // the overload that takes the parent with attachToRoot false lets the layout's own size
    // attributes apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoEditMaterialSelectionLocalSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoEditMaterialSelectionLocalSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both component-taking inflate overloads end here, with the layout id fixed.
    return ViewDataBinding.<ItemVideoEditMaterialSelectionLocalSubBinding>inflateInternal(inflater, R.layout.item_video_edit_material_selection_local_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoEditMaterialSelectionLocalSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoEditMaterialSelectionLocalSubBinding>inflateInternal(inflater, R.layout.item_video_edit_material_selection_local_sub, null, false, component);
  }

  public static ItemVideoEditMaterialSelectionLocalSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoEditMaterialSelectionLocalSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_video_edit_material_selection_local_sub, since
    // that layout id is the one passed to ViewDataBinding.bind.
    return (ItemVideoEditMaterialSelectionLocalSubBinding)bind(component, view, R.layout.item_video_edit_material_selection_local_sub);
  }
}
