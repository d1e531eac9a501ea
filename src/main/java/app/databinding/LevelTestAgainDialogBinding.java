/*
 * Exposes the views of dialog_level_test_again as four final fields: the title TextView, a
 * CheckBox and two BLTextView fields. The static inflate methods build the tree from that layout
 * id, and the bind methods attach to a tree that is already built. Each path ends in a
 * ViewDataBinding helper whose result is cast to this type. Only the deprecated overloads take a
 * binding component; the others pass DataBindingUtil's default.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

public abstract class LevelTestAgainDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgain;
  @NonNull
  public final BLTextView tvCancel;
  @NonNull
  public final BLTextView tvConfirm;
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional, in field-name order. tvCancel and tvConfirm share a type, so
   * swapping them would still compile and bind each field to the other's view.
   */
  public LevelTestAgainDialogBinding(Object bindingComponent, View root, int localFieldCount
      , CheckBox cbAgain
      , BLTextView tvCancel
      , BLTextView tvConfirm
      , TextView tvTitle
      ) {
      super(bindingComponent, root, localFieldCount);
    this.cbAgain = cbAgain;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the dialog tree is added to root or only given root's layout
   * params.
   */
  @NonNull
  public static LevelTestAgainDialogBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent against which to resolve the root's layout attributes.
   */
  @NonNull
  public static LevelTestAgainDialogBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelTestAgainDialogBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LevelTestAgainDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_level_test_again, root, attachToRoot, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static LevelTestAgainDialogBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LevelTestAgainDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_level_test_again, null, false, bindingComponent);
  }

  public static LevelTestAgainDialogBinding bind (@NonNull View contentView) {
        return bind(contentView, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. It goes first in the ViewDataBinding.bind call, before the view and
   * the layout id.
   */
  @Deprecated
  public static LevelTestAgainDialogBinding bind (@NonNull View contentView, @Nullable Object bindingComponent) {
        return (LevelTestAgainDialogBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, contentView, R.layout.dialog_level_test_again);
  }

}
