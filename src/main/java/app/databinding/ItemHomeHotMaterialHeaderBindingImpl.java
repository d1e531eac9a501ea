/*
 * Binds the hot-material header row. A one-entry id table makes mapBindings collect the root into
 * slot 0 and the llAll view into slot 1. The constructor passes llAll to the parent and keeps the
 * root as rootLayout. There are no variables or observed fields, so the dirty flag only records
 * pending rebinds, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class ItemHomeHotMaterialHeaderBindingImpl extends ItemHomeHotMaterialHeaderBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
    try {
      sViewsWithIds = new SparseIntArray();
      // ll_all takes slot 1 because slot 0 is reserved for the root.
      sViewsWithIds.put(AppResources.ViewIds.ll_all, 1);
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public LinearLayout rootLayout;

  public long mDirtyFlags;

  public ItemHomeHotMaterialHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 2 covers the root plus the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemHomeHotMaterialHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
    try {
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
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
    // Any variable id is reported as handled and then discarded.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, because no bound expressions need writing.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
