/*
 * Implements ItemHomeHotMaterialBinding for a layout whose root view is the RecyclerView itself:
 * mapBindings fills a one-slot array, and no child ids are mapped. With no variables to bind,
 * dirtyFlags only marks a pending rebind, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import logging.ErrorLogger;

public class ItemHomeHotMaterialBindingImpl extends ItemHomeHotMaterialBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags;

  public ItemHomeHotMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Size 1 covers only slot 0, the root, and sViewsWithIds is null because no other views are
    // looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemHomeHotMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
      try {
          this.dirtyFlags = -1L;
          // rv comes from slot 0, the root view, so this acts on the same view that setRootTag
          // receives.
          this.rv.setTag(null);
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
