/*
 * Concrete binding for dialog_debug_ball_extra that finds the layout's views once, through a fixed
 * id-to-slot table, and hands them to the parent's fields. It has no variables or observed fields,
 * so mDirtyFlags only records whether a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class DialogDebugBallExtraDataBinding extends DialogDebugBallExtraBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  // Maps each view id to its slot in the bindings array
  static {
    try {
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is kept for the root view, so numbering starts at 1; the constructor reads the
      // slots by these numbers, and any change here must be matched there.
      sViewsWithIds.put(R.id.et_url, 1);
      sViewsWithIds.put(R.id.tv_to_h5, 2);
      sViewsWithIds.put(R.id.et_track_event_amount, 3);
      sViewsWithIds.put(R.id.tv_save_track_event_amount, 4);
      sViewsWithIds.put(R.id.et_record_time, 5);
      sViewsWithIds.put(R.id.tv_record_time, 6);
      sViewsWithIds.put(R.id.tv_back, 7);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  public DialogDebugBallExtraDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 entries: the root plus the seven ids registered in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogDebugBallExtraDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks its view by slot; for example, et_record_time was put at 5, so bindings[5]
    // becomes etRecordTime, and bindings[0] is the root layout. A local field count of 0 means
    // nothing is observed.
    super(bindingComponent, root, 0, (EditText) bindings[5], (EditText) bindings[3], (EditText) bindings[1], (BLLinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]
        );
    try {
      this.mDirtyFlags = -1l;
      this.rootLayout.setTag(null);
      // setRootTag stores this binding on root, and invalidateAll then narrows the all-ones flags
      // to 0x1 and requests a rebind.
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    // Returns true for any id and keeps no reference to the variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int index, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
