/*
 * Abstract binding for the item_voice_search_sub layout, exposing its one text view as content.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the overloads that take one. Those pass the layout id to ViewDataBinding to create the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VoiceSearchSubBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView content;

  /**
   * Only the content view is stored here, while the base class keeps the component, the root and
   * the observed-field count.
   */
  public VoiceSearchSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static VoiceSearchSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static VoiceSearchSubBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent, and false uses parent only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice_search_sub, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static VoiceSearchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice_search_sub, null, false, component);
  }

  @Deprecated
  public static VoiceSearchSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceSearchSubBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_voice_search_sub);
  }
}
