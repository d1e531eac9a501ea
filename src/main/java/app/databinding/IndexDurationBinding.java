/*
 * Binds a list item that shows an index and a duration. Two view ids fill slots 1 and 2 of a
 * 3-slot array, and slot 0 becomes rootLayout. With no bound variables, the dirty-flag methods
 * only track whether a rebind has been requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources.ViewIds;

public class IndexDurationBinding extends ItemMaterialSortBgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Exceptions here are logged, not rethrown.
    try {
      // view id -> index in the bindings array
      sViewsWithIds.put(ViewIds.tv_duration, 1);
      sViewsWithIds.put(ViewIds.tv_index, 2);
    } catch (Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  @NonNull
  public LinearLayout rootLayout;

  /**
   * All bits set at start, so a pending rebind shows until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public IndexDurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus tv_duration at 1 and tv_index at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  public IndexDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tv_duration (slot 1) is passed before tv_index (slot 2), matching the parent's parameter
    // order.
    super(bindingComponent, root, 0, (BLTextView) bindings[1], (BLTextView) bindings[2]);
    try {
      this.rootLayout = (LinearLayout) bindings[0];
      // Clears the root's tag, and setRootTag then associates this binding with the root view.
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
    // Reports success for every id while ignoring the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false; no observable fields are registered.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Resets the dirty flags; there are no expressions to evaluate.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
