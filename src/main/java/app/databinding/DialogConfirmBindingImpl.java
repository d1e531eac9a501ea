/*
 * Implements the DialogDraftTipBinding view holder: the short constructor lets
 * ViewDataBinding.mapBindings collect the root and four id-tagged children into a five-slot array,
 * and the long constructor passes those views to the superclass. No variables or expressions
 * exist, so dirtyFlags only records a requested rebind: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class DialogConfirmBindingImpl extends DialogDraftTipBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray viewsWithIds = null;
    try {
      viewsWithIds = new SparseIntArray();
      // Slot 0 is the root, so the children take slots 1 to 4, and the constructor reads each view
      // back by these numbers.
      viewsWithIds.put(R.id.tv_content, 1);
      viewsWithIds.put(R.id.tv_cancel, 2);
      viewsWithIds.put(R.id.view_space, 3);
      viewsWithIds.put(R.id.tv_confirm, 4);
    }catch (Exception e){ErrorLogger.log(e);}
    sViewsWithIds = viewsWithIds;
  }

  public long dirtyFlags;

  public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The size 5 is one root slot plus the highest child slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order (0, 2, 4, 1, 3), not numeric order, so
    // any change to the slot map must be mirrored here.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLLinearLayout) bindings[0]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (com.noober.background.view.BLTextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
      try {
          this.dirtyFlags = -1L;
          this.rootLayout.setTag(null);
          setRootTag(root);
          invalidateAll();

      }catch (Exception e){ErrorLogger.log(e);}
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
