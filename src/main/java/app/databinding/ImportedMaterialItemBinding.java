package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

/**
 * Abstract base for item_material_selection_imported, holding seven views.
 */
public abstract class ImportedMaterialItemBinding extends ViewDataBinding {
  @e.O_2
  public final ImageView picture;

  @e.O_2
  public final RoundImageView roundPicture;

  @e.O_2
  public final BLLinearLayout orderLayout;

  @e.O_2
  public final RelativeLayout rootLayout;

  @e.O_2
  public final BLTextView durationView;

  @e.O_2
  public final BLTextView lockView;

  @e.O_2
  public final TextView indexText;

  /**
   * Views are matched by position. durationView and lockView are both BLTextView, so swapping them
   * compiles but binds each to the other's view.
   */
  public ImportedMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picture, RoundImageView roundPicture, BLLinearLayout orderLayout,
      RelativeLayout rootLayout, BLTextView durationView, BLTextView lockView,
      TextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.roundPicture = roundPicture;
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.durationView = durationView;
    this.lockView = lockView;
    this.indexText = indexText;
  }

  @e.O_2
  public static ImportedMaterialItemBinding inflate(@e.O_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.O_2
  public static ImportedMaterialItemBinding inflate(@e.O_2 LayoutInflater inflater,
      @e.Q ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Every overload ends in inflateInternal with this same layout.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.O_2
  @Deprecated
  public static ImportedMaterialItemBinding inflate(@e.O_2 LayoutInflater inflater,
      @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
    return (ImportedMaterialItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_material_selection_imported, root, attachToRoot, component);
  }

  @e.O_2
  @Deprecated
  public static ImportedMaterialItemBinding inflate(@e.O_2 LayoutInflater inflater,
      @e.Q Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return (ImportedMaterialItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_material_selection_imported, null, false, component);
  }

  public static ImportedMaterialItemBinding bind(@e.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportedMaterialItemBinding bind(@e.O_2 View view, @e.Q Object component) {
    // The cast fails with ClassCastException if the view yields a binding of another type.
    return (ImportedMaterialItemBinding) ViewDataBinding.bind(component, view, AppResources.layout.item_material_selection_imported);
  }
}
