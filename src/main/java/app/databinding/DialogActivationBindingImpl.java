/*
 * Binds the activation dialog layout. A static id table tells the library's mapBindings which five
 * child views to collect into a six-slot array. The constructor hands those views to the parent
 * binding and keeps slot 0 as the root layout. There are no variables or observed fields, so the
 * dirty flag only records that a rebind was requested: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class DialogActivationBindingImpl extends DialogExchangeVipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
    try {
      // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these five
      // ids fill slots 1 to 5.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(AppResources.ViewIds.iv_close, 1);
      sViewsWithIds.put(AppResources.ViewIds.et_code, 2);
      sViewsWithIds.put(AppResources.ViewIds.tv_copy, 3);
      sViewsWithIds.put(AppResources.ViewIds.tv_clear, 4);
      sViewsWithIds.put(AppResources.ViewIds.tv_activation, 5);
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public BLLinearLayout rootLayout;

  public long mDirtyFlags;

  public DialogActivationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 6 must stay one more than the highest slot in sViewsWithIds, or reading
    // bindings[5] in the next constructor would go out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogActivationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The mapped views go to the parent in its parameter order, not slot order: bindings[2] is the
    // EditText, bindings[1] the ImageView, then slots 5, 4 and 3 as TextViews. The local field
    // count is 0 because nothing is observed.
    super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
    try {
      // -1 marks every bit dirty until invalidateAll, at the end of this block, narrows the flags
      // to 1.
      this.mDirtyFlags = -1L;
      this.rootLayout = (BLLinearLayout) bindings[0];
      // Clears the tag the inflated layout left on the root before setRootTag attaches this
      // binding to the root view.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as handled and discards the value, because there is no field to
    // store it in.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, because no expressions are bound and nothing has to be written to the
    // views.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
