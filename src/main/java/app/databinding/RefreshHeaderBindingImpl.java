package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

/**
 * No includes and no extra view ids. The single ImageView is the root, so bindings has one slot.
 */
public class RefreshHeaderBindingImpl extends RefreshHeaderBinding {


  @Nullable
  public static final ViewDataBinding.i_2 sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags;
  public RefreshHeaderBindingImpl(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View[] roots) {
      // Built from a View array. The 1 is the slot count, and slot 0 becomes headerImage.
      this(bindingComponent, roots, ViewDataBinding.j0(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }
  public RefreshHeaderBindingImpl(androidx.databinding.l_2 bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[0]
        );
    try {
      // All bits are set until c0() replaces them with 0x1. If a step throws first, the error is
      // only logged and a0() keeps returning true.
      this.dirtyFlags = -1L;
      this.headerImage.setTag(null);
      O0(roots);
      c0();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public void o() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean a0() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void c0() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    B0();
  }

	@Override
  public boolean k0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean i1(int variable, @Nullable Object variableValue) {
    // Returns true for any variable id and keeps no value.
    return true;
  }
}
