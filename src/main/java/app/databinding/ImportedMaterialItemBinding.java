/*
 * Gives typed access to seven views of the layout
 * AppResources.layout.item_material_selection_imported: a plain ImageView, a RoundImageView, a
 * BLLinearLayout, a RelativeLayout, two BLTextViews and a TextView. An instance is made either by
 * inflate, which creates the views from the layout, or by bind, which wraps an existing view tree
 * from that layout. In both cases ViewDataBinding creates the concrete subclass, which resolves
 * each view and hands it to the constructor here. The overloads without a component look up the
 * default component and forward to the deprecated overloads that take one.
 */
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

public abstract class ImportedMaterialItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView picture;

  @androidx.annotation.NonNull
  public final RoundImageView roundPicture;

  @androidx.annotation.NonNull
  public final BLLinearLayout orderLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final BLTextView durationView;

  @androidx.annotation.NonNull
  public final BLTextView lockView;

  @androidx.annotation.NonNull
  public final TextView indexText;

  /**
   * Stores the seven views in the order the concrete subclass passes them; the fields are final,
   * so a binding never switches to a different view.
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

  @androidx.annotation.NonNull
  public static ImportedMaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload, so the
    // returned root is detached until the caller adds it somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImportedMaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ImportedMaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root is used only
    // for layout parameters. The cast depends on the layout id mapping to a subclass of this type.
    return (ImportedMaterialItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_material_selection_imported, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ImportedMaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null and false here means the new tree has no parent after inflation.
    return (ImportedMaterialItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_material_selection_imported, null, false, component);
  }

  public static ImportedMaterialItemBinding bind(@androidx.annotation.NonNull View view) {
    // Reuses views already inflated from the layout rather than creating new ones.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportedMaterialItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds around the view.
    return (ImportedMaterialItemBinding) ViewDataBinding.bind(component, view, AppResources.layout.item_material_selection_imported);
  }
}
