/*
 * Gives typed access to three BLTextViews in the layout AppResources.layout.dialog_newer_welfare.
 * inflate creates a new view tree from that layout and bind wraps a tree already inflated from it;
 * in both cases ViewDataBinding builds the concrete subclass and passes the three views into the
 * constructor. The overloads without a component add the default one and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class NewerWelfareDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BLTextView textOne;

  @androidx.annotation.NonNull
  public final BLTextView textTwo;

  @androidx.annotation.NonNull
  public final BLTextView textThree;

  /**
   * Stores the three views; as final fields they never change after construction.
   */
  public NewerWelfareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView textOne, BLTextView textTwo, BLTextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @androidx.annotation.NonNull
  public static NewerWelfareDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, so the caller must
    // attach getRoot().
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NewerWelfareDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NewerWelfareDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters. The
    // cast relies on the layout id mapping to a subclass of this type.
    return (NewerWelfareDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_newer_welfare, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NewerWelfareDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (NewerWelfareDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_newer_welfare, null, false, component);
  }

  public static NewerWelfareDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view tree from the same layout instead of inflating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewerWelfareDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id chooses the binding class built for the view.
    return (NewerWelfareDialogBinding) ViewDataBinding.bind(component, view, AppResources.layout.dialog_newer_welfare);
  }
}
