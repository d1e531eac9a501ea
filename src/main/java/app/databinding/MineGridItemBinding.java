/*
 * Exposes the icon, text and root container of one item_mine_grid cell as final fields, and
 * provides factories that inflate the layout or bind to a view that already holds it. The short
 * methods resolve the default binding component and forward to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding, which returns the concrete binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.AppResources;

public abstract class MineGridItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  /**
   * The three views are stored once and never reassigned; the implementation passes them in the
   * order icon, root, text.
   */
  public MineGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static MineGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the cell is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineGridItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_mine_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineGridItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_mine_grid, null, false, component);
  }

  public static MineGridItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from item_mine_grid for the returned type to
    // match.
    return (MineGridItemBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_mine_grid);
  }
}
