/*
 * Declares the typed view holder for the dialog_voice_single_sift layout: a close image, a
 * BLRelativeLayout title row, a RecyclerView and a title text, each a final field that the
 * constructor sets once. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads attach to a view that is already inflated. The shorter
 * overload of each pair substitutes DataBindingUtil.getDefaultComponent for the component.
 * Construction happens through a subclass, since the class is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.R;

/**
 * A ViewDataBinding for dialog_voice_single_sift.xml
 */
public abstract class DialogVoiceSingleSiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLRelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  public DialogVoiceSingleSiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, BLRelativeLayout rlTitle, RecyclerView rv, TextView tvTitle) {
    // The view fields are set after super returns, so the ViewDataBinding constructor cannot see
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVoiceSingleSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceSingleSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceSingleSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the result is a detached layout, which is what the
    // two-argument overload below relies on.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_single_sift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceSingleSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_single_sift, null, false, component);
  }

  public static DialogVoiceSingleSiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceSingleSiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to a different binding class.
    return (DialogVoiceSingleSiftBinding)ViewDataBinding.bind(component, view, R.layout.dialog_voice_single_sift);
  }
}
