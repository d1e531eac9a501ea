/*
 * Binds a dialog layout with a content text, cancel and confirm buttons and a spacer view. The
 * five mapped slots are cast and handed to StandardDialogBinding. The binding carries no variables
 * or observed fields, so a pass only clears the single dirty bit that invalidateAll sets in the
 * constructor, and the views are then driven directly through the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public class StandardDialogBindingImpl extends StandardDialogBinding {
  /**
   * No included layouts.
   */
  public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Assigns slots 1 to 4 to the child views; slot 0 is the container root.
   */
  public static @Nullable SparseIntArray sViewsWithIds;

  static {
    try {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(AppResources.ViewIds.tv_content, 1);
      sViewsWithIds.put(AppResources.ViewIds.tv_cancel, 2);
      sViewsWithIds.put(AppResources.ViewIds.view_space, 3);
      sViewsWithIds.put(AppResources.ViewIds.tv_confirm, 4);
    } catch(Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  public long mDirtyFlags = -1L;

  public StandardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public StandardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. The cast order follows the slot numbers, so view_space (slot 3)
    // arrives as a plain View.
    super(bindingComponent, root, 0
        , (BLLinearLayout) bindings[0]
        , (BLTextView) bindings[2]
        , (BLTextView) bindings[4]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    try {
      // Clears the binding marker left on the container, which has no id entry in the table.
      this.container.setTag(null);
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
        // A single bit stands for all pending work here.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false, because no field is ever observed.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag under the lock, since there are no expressions to evaluate.
    synchronized(this) {
          mDirtyFlags = 0;
    }
  }
}
