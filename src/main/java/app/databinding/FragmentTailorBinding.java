/*
 * Declares the view fields of the fragment_tailor layout and the static factories that create a
 * binding for it. The inflate overloads either inflate the layout or wrap a view that already
 * exists. Both paths resolve the binding component, using the default one from DataBindingUtil
 * when none is given, and end in ViewDataBinding calls keyed on the fragment_tailor layout id. A
 * subclass supplies the concrete views through the constructor, which assigns each final field
 * exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltatix.player.view.TailorView;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentTailorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TailorView tailorView;

  @NonNull
  public final BLTextView tvEnsure;

  @NonNull
  public final TextView tvReplace;

  /**
   * The subclass passes views already cast from their binding slots. The count of local fields
   * goes straight to ViewDataBinding.
   */
  public FragmentTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer, ImageView goBack, LinearLayout llTop, RelativeLayout rlBottom,
      TailorView tailorView, BLTextView tvEnsure, TextView tvReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.goBack = goBack;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.tailorView = tailorView;
    this.tvEnsure = tvEnsure;
    this.tvReplace = tvReplace;
  }

  @NonNull
  public static FragmentTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies the parent view. attachToRoot decides whether the inflated layout is added
   * to it or only measured against it.
   */
  @NonNull
  public static FragmentTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_tailor, so the binding returned is the one registered for
    // that layout.
    return ViewDataBinding.<FragmentTailorBinding>inflateInternal(inflater, AppResources.layout.fragment_tailor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTailorBinding>inflateInternal(inflater, AppResources.layout.fragment_tailor, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from fragment_tailor, rather than inflating it
   * again.
   */
  public static FragmentTailorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTailorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which this cast narrows to the layout's
    // type.
    return (FragmentTailorBinding)bind(component, view, AppResources.layout.fragment_tailor);
  }
}
