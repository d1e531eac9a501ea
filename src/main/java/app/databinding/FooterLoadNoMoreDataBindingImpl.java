/*
 * Binds the no-more-data footer, whose root view is itself the TextView. With no id table and no
 * includes, mapBindings fills a one-slot array that holds only that root. The dirty flag then only
 * records a pending rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import logging.ErrorLogger;

public class FooterLoadNoMoreDataBindingImpl extends FooterLoadNoMoreDataBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public TextView tvLoadNoMore;

  public long mDirtyFlags;

  public FooterLoadNoMoreDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 1 is enough because only the root is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public FooterLoadNoMoreDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    try {
      this.mDirtyFlags = -1L;
      // bindings[0] is the root view, so the footer layout's root must be a TextView or this cast
      // throws into the catch below.
      this.tvLoadNoMore = (TextView) bindings[0];
      this.tvLoadNoMore.setTag(null);
      setRootTag(root);
      // Leaves the flags at 1, so hasPendingBindings reports true until the first executeBindings.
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
    // Any variable id is reported as handled and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
