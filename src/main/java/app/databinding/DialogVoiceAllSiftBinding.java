/*
 * Gives typed handles to seven views of the dialog_voice_all_sift layout, a RecyclerView among
 * them, plus static factories for getting an instance. The inflate overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() down to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with this layout id. bind goes the same way through
 * ViewDataBinding.bind. The constructor receives views that are already located, so every field is
 * set before any factory returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public abstract class DialogVoiceAllSiftBinding extends ViewDataBinding {
  @NonNull
  public ImageView imageView;

  @NonNull
  public LinearLayout llContent;

  @NonNull
  public BLRelativeLayout rvSift;

  /**
   * Holds a RecyclerView, not a TextView, while rvSift above holds a BLRelativeLayout.
   */
  @NonNull
  public RecyclerView tvRecyclerView;

  @NonNull
  public BLTextView tvSelect;

  @NonNull
  public BLTextView tvShotStyle;

  @NonNull
  public TextView vSpace;

  public DialogVoiceAllSiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout llContent, BLRelativeLayout rvSift,
      RecyclerView tvRecyclerView, BLTextView tvSelect, BLTextView tvShotStyle, TextView vSpace) {
    // The superclass gets the binding component, the root and the observed-field count first. Only
    // then are the view references stored, and any exception is handed to ErrorLogger.log.
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.imageView = imageView;
      this.llContent = llContent;
      this.rvSift = rvSift;
      this.tvRecyclerView = tvRecyclerView;
      this.tvSelect = tvSelect;
      this.tvShotStyle = tvShotStyle;
      this.vSpace = vSpace;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @NonNull
  public static DialogVoiceAllSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVoiceAllSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, attachToRoot has no effect, and the layout is inflated without parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceAllSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceAllSiftBinding>inflateInternal(inflater, R.layout.dialog_voice_all_sift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceAllSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceAllSiftBinding>inflateInternal(inflater, R.layout.dialog_voice_all_sift, null, false, component);
  }

  public static DialogVoiceAllSiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceAllSiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVoiceAllSiftBinding)bind(component, view, R.layout.dialog_voice_all_sift);
  }
}
