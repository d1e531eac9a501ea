/*
 * Abstract binding for the dialog_home_guide layout that exposes its single guideLayout view to
 * callers. A subclass finds that view and passes it to the constructor. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id. The shorter
 * overloads only supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class DialogHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public BLLinearLayout guideLayout;

  public DialogHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout guideLayout) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.guideLayout = guideLayout;
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public static DialogHomeGuideBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers that use no custom binding adapters can
    // skip that argument.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeGuideBinding inflateIntoParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeGuideBinding inflateIntoParentWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a DialogHomeGuideBinding.
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return (DialogHomeGuideBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_home_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeGuideBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and gets no
    // parent layout params.
    return (DialogHomeGuideBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_home_guide, null, false, component);
  }

  public static DialogHomeGuideBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeGuideBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_home_guide instead of inflating a new
    // one.
    return (DialogHomeGuideBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_home_guide);
  }
}
