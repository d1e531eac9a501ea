/*
 * Binds the agreement dialog layout to its views. The static table maps seven view ids to slots
 * 1–7, and the first constructor has mapBindings fill an 8-slot array with the root in slot 0. The
 * second constructor then hands the slots to the parent and keeps slot 0 as rootLayout. No
 * variables or observable fields are bound, so the dirty-flag methods only record whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources.ViewIds;

public class AgreementDialogBinding extends DialogPrivateProtocolBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Any exception while filling the table is logged instead of thrown, and entries added before
    // it stay in place.
    try {
      // view id -> index in the bindings array
      sViewsWithIds.put(ViewIds.tv_title, 1);
      sViewsWithIds.put(ViewIds.tv_tips, 2);
      sViewsWithIds.put(ViewIds.ll_agreement, 3);
      sViewsWithIds.put(ViewIds.cb_agreement, 4);
      sViewsWithIds.put(ViewIds.tv_agree, 5);
      sViewsWithIds.put(ViewIds.btn_cancel, 6);
      sViewsWithIds.put(ViewIds.btn_confirm, 7);
    } catch (Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  @NonNull
  public LinearLayout rootLayout;

  /**
   * Starts with all 64 bits set, so hasPendingBindings reports true until executeBindings clears
   * it.
   */
  public long mDirtyFlags = -1L;

  public AgreementDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is one root slot plus the seven indices in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
  }

  public AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the parent constructor's parameter order, not table order: btn_cancel (slot 6)
    // goes first as the BLTextView, and tv_title (slot 1) goes last.
    super(bindingComponent, root, 0, (BLTextView) bindings[6], (TextView) bindings[7],
        (CheckBox) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5],
        (TextView) bindings[2], (TextView) bindings[1]);
    try {
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root's tag, and setRootTag then links the root view to this binding so
      // DataBindingUtil.getBinding can find it.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      logging.ErrorLogger.log(e);
    }

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every change report is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
