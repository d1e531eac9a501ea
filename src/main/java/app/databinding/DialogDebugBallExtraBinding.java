/*
 * Gives typed handles to the eight views of the dialog_debug_ball_extra layout and static ways to
 * get an instance from a layout inflater or from an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Callers read the
 * fields only after an inflate or bind call has returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public abstract class DialogDebugBallExtraBinding extends ViewDataBinding {
  @NonNull
  public EditText etRecordTime;

  @NonNull
  public EditText etTrackEventAmount;

  @NonNull
  public EditText etUrl;

  @NonNull
  public BLLinearLayout rootLayout;

  @NonNull
  public TextView tvBack;

  @NonNull
  public TextView tvRecordTime;

  @NonNull
  public TextView tvSaveTrackEventAmount;

  @NonNull
  public TextView tvToH5;

  /**
   * The view arguments arrive already located in the view tree, and the constructor only stores
   * them by position. Any exception raised while storing them goes to ErrorLogger.log instead of
   * leaving the constructor.
   */
  public DialogDebugBallExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRecordTime, EditText etTrackEventAmount, EditText etUrl, BLLinearLayout rootLayout,
      TextView tvBack, TextView tvRecordTime, TextView tvSaveTrackEventAmount, TextView tvToH5) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.etRecordTime = etRecordTime;
      this.etTrackEventAmount = etTrackEventAmount;
      this.etUrl = etUrl;
      this.rootLayout = rootLayout;
      this.tvBack = tvBack;
      this.tvRecordTime = tvRecordTime;
      this.tvSaveTrackEventAmount = tvSaveTrackEventAmount;
      this.tvToH5 = tvToH5;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @NonNull
  public static DialogDebugBallExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which passes root null and attachToRoot false, so the
    // returned view has no parent and no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDebugBallExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDebugBallExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDebugBallExtraBinding>inflateInternal(inflater, R.layout.dialog_debug_ball_extra, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDebugBallExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDebugBallExtraBinding>inflateInternal(inflater, R.layout.dialog_debug_ball_extra, null, false, component);
  }

  /**
   * Expects the root of an inflated dialog_debug_ball_extra layout, because the layout id passed
   * on is fixed to that layout.
   */
  public static DialogDebugBallExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDebugBallExtraBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDebugBallExtraBinding)bind(component, view, R.layout.dialog_debug_ball_extra);
  }
}
