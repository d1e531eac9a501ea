/*
 * Keeps direct references to the five views of the dialog_draft_tip layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the concrete subclass the data binding library registers for the layout is cast back to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class DialogDraftTipBinding extends ViewDataBinding {
  @NonNull
    public BLLinearLayout rootLayout;

  @NonNull
    public BLTextView leftButton;

  @NonNull
    public BLTextView rightButton;

  @NonNull
    public TextView tipText;

  @NonNull
    public View divider;

  
  /**
   * Subclasses call this once they have collected the views. super must run first so the root is
   * registered, and then the five views are stored. Any exception during the assignments goes to
   * ErrorLogger instead of reaching the caller.
   */
  public DialogDraftTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout rootLayout, BLTextView leftButton, BLTextView rightButton, TextView tipText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.tipText = tipText;
        this.divider = divider;
    } catch (final Exception e) {
        ErrorLogger.log(e);
    }
  }

  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component and goes through the component overload, so the
    // tree is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return (DialogDraftTipBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_draft_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDraftTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDraftTipBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_draft_tip, null, false, component);
  }

  public static DialogDraftTipBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree inflated from dialog_draft_tip; the default component
    // fills the missing argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDraftTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDraftTipBinding)ViewDataBinding.bind(component, view, AppResources.layout.dialog_draft_tip);
  }
}
