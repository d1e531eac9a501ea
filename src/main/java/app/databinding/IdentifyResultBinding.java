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

/**
 * Abstract base for fragment_identify_result. A subclass supplies the five views through the
 * constructor.
 */
public abstract class IdentifyResultBinding extends ViewDataBinding {
  @e.O_2
  public final ImageView imageFirst;

  @e.O_2
  public final ImageView imageSecond;

  @e.O_2
  public final LinearLayout container;

  @e.O_2
  public final RecyclerView recyclerView;

  @e.O_2
  public final TextView titleText;

  /**
   * Views are matched by position. imageFirst and imageSecond share a type, so swapping them
   * compiles but binds the wrong view.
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

  @e.O_2
  public static IdentifyResultBinding inflate(@e.O_2 LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.O_2
  public static IdentifyResultBinding inflate(@e.O_2 LayoutInflater inflater,
      @e.Q ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.O_2
  @Deprecated
  public static IdentifyResultBinding inflate(@e.O_2 LayoutInflater inflater,
      @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
    // The cast fails with ClassCastException if the layout produces a binding of another type.
    return (IdentifyResultBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_identify_result, root, attachToRoot, component);
  }

  @e.O_2
  @Deprecated
  public static IdentifyResultBinding inflate(@e.O_2 LayoutInflater inflater,
      @e.Q Object component) {
    return (IdentifyResultBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_identify_result, null, false, component);
  }

  public static IdentifyResultBinding bind(@e.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentifyResultBinding bind(@e.O_2 View view, @e.Q Object component) {
    // Same cast rule: the view must come from fragment_identify_result.
    return (IdentifyResultBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_identify_result);
  }
}
