/*
 * Binds a list row layout with a title, a subtitle and a RecyclerView. The inflated root is mapped
 * into four slots, which are passed to VoiceSiftItemBinding in the order its constructor expects.
 * With no variables or observed fields, invalidateAll and executeBindings just set and clear one
 * dirty bit, and callers fill the title views and list through the base fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public class TitleListBinding extends VoiceSiftItemBinding {
  /**
   * This layout has no includes.
   */
  public static final @Nullable ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps tv_title, tv_title_sub and rv to slots 1 to 3; slot 0 is the root.
   */
  public static @Nullable SparseIntArray sViewsWithIds;

  static {
    try {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(AppResources.ViewIds.tv_title, 1);
      sViewsWithIds.put(AppResources.ViewIds.tv_title_sub, 2);
      sViewsWithIds.put(AppResources.ViewIds.rv, 3);
    } catch(Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  public long mDirtyFlags = -1L;

  public TitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 4 must cover the highest index used, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot order: root, list from slot 3, then title from slot 1 and subtitle
    // from slot 2.
    super(bindingComponent, root, 0
        , (BLLinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (BLTextView) bindings[1]
        , (BLTextView) bindings[2]
        );
    try {
      // Removes the layout marker tag from the root layout once it is mapped.
      this.rootLayout.setTag(null);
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
        // Sets one pending bit, which the next pass clears.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, with nothing stored.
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
    // A pass here only clears the flag; no view is touched.
    synchronized(this) {
          mDirtyFlags = 0;
    }
  }
}
