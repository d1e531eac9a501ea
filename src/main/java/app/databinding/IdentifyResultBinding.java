/*
 * Gives typed access to five views of the layout AppResources.layout.fragment_identify_result: two
 * image views, a LinearLayout, a RecyclerView and a TextView. Callers get an instance through
 * inflate, which builds a new view tree from that layout, or through bind, which wraps a view
 * already inflated from it. Both paths go through ViewDataBinding, which builds the concrete
 * subclass and passes the resolved views into the constructor. The shorter overloads only add the
 * default binding component and then delegate to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.AppResources;

public abstract class IdentifyResultBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageFirst;

  @androidx.annotation.NonNull
  public final ImageView imageSecond;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * The views arrive already resolved by the concrete subclass; the constructor only stores them,
   * so each final field points at the same view for the life of the binding.
   */
  public IdentifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, LinearLayout container,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static IdentifyResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IdentifyResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set, and that value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static IdentifyResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters. The cast relies on the layout id mapping to a subclass of this type.
    return (IdentifyResultBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_identify_result, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static IdentifyResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (IdentifyResultBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_identify_result, null, false, component);
  }

  public static IdentifyResultBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that was already inflated from the same layout instead of creating new views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentifyResultBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (IdentifyResultBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_identify_result);
  }
}
