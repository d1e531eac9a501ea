/*
 * Binds a dialog layout with a price text, a ListView and a confirm button. The four mapped view
 * slots are split so that slots 1 to 3 go to CashierConfigDialogBinding and slot 0 is kept here as
 * payRoot. The class declares no variables and no observed fields, so executeBindings has nothing
 * to apply and only clears the flag that invalidateAll set in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public class PayDialogBinding extends CashierConfigDialogBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the three child view ids to slots 1 to 3; the root occupies slot 0.
   */
  public static @Nullable SparseIntArray sViewsWithIds;

  static {
    try {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(AppResources.ViewIds.tv_pay_price, 1);
      sViewsWithIds.put(AppResources.ViewIds.pay_items, 2);
      sViewsWithIds.put(AppResources.ViewIds.btn_confirm, 3);
    } catch(Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  @NonNull
  public BLLinearLayout payRoot;

  public long mDirtyFlags = -1L;

  public PayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 covers slot 0 for the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange below has no cases to handle.
    super(bindingComponent, root, 0
        , (BLTextView) bindings[3]
        , (ListView) bindings[2]
        , (TextView) bindings[1]
        );
    try {
      // The root is kept here because the base class receives only slots 1 to 3.
      this.payRoot = (BLLinearLayout) bindings[0];
      this.payRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch(Exception e) {
      logging.ErrorLogger.log(e);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only work marker; executeBindings clears it without touching any view.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing the value.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock makes hasPendingBindings return false until invalidateAll runs
    // again.
    synchronized(this) {
          mDirtyFlags = 0;
    }
  }
}
