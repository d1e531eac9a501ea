/*
 * Concrete binding for the refresh header, built from an array of root views rather than a single
 * root, with the header image taken from slot 0 of the mapped bindings. It carries one dirty flag
 * that invalidateAll sets and executeBindings clears, since nothing is bound from expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class RefreshHeaderBindingImpl extends RefreshHeaderBinding {


  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id table is needed because the only mapped view sits in slot 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags;
  public RefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
      // A count of 1 gives a one-slot array; the first root view is also the one handed to the
      // parent as its root.
      this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  public RefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[0]
        );
    try {
      // All bits are set until invalidateAll() replaces them with 0x1. If a step throws first, the error is
      // only logged and hasPendingBindings() keeps returning true.
      this.dirtyFlags = -1L;
      // The image is the tagged view here, so its tag is cleared rather than a container's.
      this.headerImage.setTag(null);
      setRootTag(roots);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

	@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    return true;
  }
}
