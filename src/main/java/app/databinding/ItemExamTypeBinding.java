/*
 * Holds the single TextView of the item_exam_type layout and provides static factories that
 * inflate that layout or bind an existing view. Every inflate overload without a component passes
 * DataBindingUtil's default component on to the component overload. That overload then calls
 * inflateInternal with the item_exam_type layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemExamTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView examTypeText;

  /**
   * The subclass passes the TextView that it casts from its only binding slot.
   */
  public ItemExamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView examTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examTypeText = examTypeText;
  }

  @NonNull
  public static ItemExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot values are passed to inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamTypeBinding>inflateInternal(inflater, AppResources.layout.item_exam_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamTypeBinding>inflateInternal(inflater, AppResources.layout.item_exam_type, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_exam_type using the default component.
   */
  public static ItemExamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which this cast narrows to the layout's
    // type.
    return (ItemExamTypeBinding)bind(component, view, AppResources.layout.item_exam_type);
  }
}
