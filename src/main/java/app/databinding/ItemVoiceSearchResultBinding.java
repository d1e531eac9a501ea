/*
 * Abstract binding for the item_voice_search_result layout that exposes its BLTextView as
 * tvSearchResult. A subclass maps the inflated view and passes it to the constructor. The static
 * factories inflate or bind this fixed layout id through ViewDataBinding, with DataBindingUtil's
 * default component in the short forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class ItemVoiceSearchResultBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this field from the root view itself, so this field and the root
   * are the same object.
   */
  @NonNull
  public BLTextView tvSearchResult;

  /**
   * Stores the given view as tvSearchResult after the base constructor runs.
   */
  public ItemVoiceSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.tvSearchResult = tvSearchResult;
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public static ItemVoiceSearchResultBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceSearchResultBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSearchResultBinding inflateIntoParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type. attachToRoot decides whether root becomes the parent or
    // only supplies layout params.
    return (ItemVoiceSearchResultBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSearchResultBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row detached and without parent layout params.
    return (ItemVoiceSearchResultBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_voice_search_result, null, false, component);
  }

  public static ItemVoiceSearchResultBinding bindView(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceSearchResultBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view instead of inflating a new one.
    return (ItemVoiceSearchResultBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_voice_search_result);
  }
}
